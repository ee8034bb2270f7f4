/*
 * Declares an abstract ApiServiceBase subclass with nothing beyond what it inherits.
 */
package com.tuya.smart.homepage.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeToolbarService : ApiServiceBase() {
}
