/*
 * Interface extending IHomeProxy without adding members, so it inherits only that contract.
 */
package com.tuya.smart.homepage.repo.api

import com.tuya.smart.commonbiz.api.family.IHomeProxy

interface IHomeDeviceCoreProxy: IHomeProxy {
}
