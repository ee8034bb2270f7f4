/*
 * Provides the registered AbsPropertyProjectService as a function object: invoking the provider or
 * calling getProjectService runs the same by-name lookup each time.
 */
package com.tuya.property.take.care.view.viewmodel

import com.tuya.property.project.api.AbsPropertyProjectService

// Looks up the project service through the micro-service registry
internal object ProjectServiceProvider : () -> AbsPropertyProjectService {

    override operator fun invoke(): AbsPropertyProjectService {
        return getProjectService()
    }

    fun getProjectService(): AbsPropertyProjectService {
        // The unchecked as cast throws at runtime if the lookup yields null or an object of
        // another type.
        return com.tuya.smart.api.service.ServiceFinder.getInstance().findService(AbsPropertyProjectService::class.java.name) as AbsPropertyProjectService
    }

}
