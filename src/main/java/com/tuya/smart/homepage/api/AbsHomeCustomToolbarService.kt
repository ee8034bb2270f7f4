/*
 * An abstract ApiServiceBase subclass that declares no members for subclasses to supply.
 */
package com.tuya.smart.homepage.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeCustomToolbarService : ApiServiceBase() {

}
