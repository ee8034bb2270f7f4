/*
 * An abstract service class extending ApiServiceBase that has no members of its own.
 */
package com.tuya.smart.homepage.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeLogicService : ApiServiceBase() {

}
