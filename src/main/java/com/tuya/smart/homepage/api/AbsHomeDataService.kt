/*
 * An abstract ApiServiceBase subtype with an empty body, so it adds nothing to its base.
 */
package com.tuya.smart.homepage.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeDataService : ApiServiceBase() {

}
