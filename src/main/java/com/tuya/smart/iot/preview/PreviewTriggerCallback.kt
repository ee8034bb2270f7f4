/*
 * Lifecycle listener that IoTPreviewPipeline registers as a homepage trigger. It overrides nothing
 * and only looks up a service when constructed.
 */
package com.tuya.smart.iot.preview

import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.api.MicroContext

import unnamed.DefaultLifecycleListener

class PreviewTriggerCallback : DefaultLifecycleListener() {
    /**
     * Null when no AbsHomeCommonLogicService is registered.
     */
    private val commonLogicService: AbsHomeCommonLogicService? =
        MicroContext.findService<AbsHomeCommonLogicService>(AbsHomeCommonLogicService::class.java.name)
}
