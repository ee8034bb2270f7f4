/*
 * Declares an abstract ApiServiceBase subtype that has no members of its own.
 */
package com.tuya.smart.homepage

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeHubService : ApiServiceBase() {
}
