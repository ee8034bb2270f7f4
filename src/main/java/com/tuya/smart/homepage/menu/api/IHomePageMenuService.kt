/*
 * Empty interface kept only as a deprecated type; its deprecation message directs new work
 * elsewhere.
 */
package com.tuya.smart.homepage.menu.api

@Deprecated("此文件已废弃，修改业务逻辑或者SAAS、KA定制请使用最新的业务逻辑代码")
interface IHomePageMenuService {
}
