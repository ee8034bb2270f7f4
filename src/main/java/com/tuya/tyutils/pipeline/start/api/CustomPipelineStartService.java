/*
 * Declares an abstract ApiServiceBase subclass whose implementations must supply startPipeline for
 * a bizCode string.
 */
package com.tuya.tyutils.pipeline.start.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class CustomPipelineStartService extends ApiServiceBase {

    public abstract void startPipeline(String bizCode);
}
