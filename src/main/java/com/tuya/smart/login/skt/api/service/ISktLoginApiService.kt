/*
 * Joins ApiServiceBase with ITuyaLoginApiGroup, leaving the login API getters to subclasses.
 */
package com.tuya.smart.login.skt.api.service

import com.tuya.smart.api.service.ApiServiceBase

abstract class ISktLoginApiService : ApiServiceBase(), ITuyaLoginApiGroup {

    companion object
}
