/*
 * Declares an abstract ApiServiceBase subclass with no body, adding nothing to it.
 */
package com.tuya.smart.device.list.api.service

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsDeviceListService : ApiServiceBase()
