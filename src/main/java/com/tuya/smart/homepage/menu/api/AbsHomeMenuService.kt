/*
 * Abstract menu service combining the ApiServiceBase service base with the IMenuApi contract.
 */
package com.tuya.smart.homepage.menu.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeMenuService: ApiServiceBase(), IMenuApi {
}
