package com.tuya.smart.tuyamall.api;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Abstract ApiServiceBase subclass that adds no members of its own.
 */
public abstract class TuyaMallCardConfigService extends ApiServiceBase {
}
