package com.tuya.smart.homepage.menu.api

/**
 * 菜单功能描述类
 */
interface IMenuApi {

}
