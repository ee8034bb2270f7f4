/*
 * Abstract repository service on ApiServiceBase that adds no members of its own.
 */
package com.tuya.smart.homepage.repo.api

import com.tuya.smart.api.service.ApiServiceBase

abstract class AbsHomeRepoService: ApiServiceBase() {
}
