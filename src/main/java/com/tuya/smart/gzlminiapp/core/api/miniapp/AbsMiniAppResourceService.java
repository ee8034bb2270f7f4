package com.tuya.smart.gzlminiapp.core.api.miniapp;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Service that finds a resource of an opened mini-app on disk; looked up by its class name.
 */
public abstract class AbsMiniAppResourceService extends ApiServiceBase {
    /** The file path of a mini-app's resource path, or null when the mini-app is not open. */
    public abstract String getResourcePath(String miniAppId, String extraId, String path);
}
