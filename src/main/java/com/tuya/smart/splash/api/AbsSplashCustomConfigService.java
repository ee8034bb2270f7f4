package com.tuya.smart.splash.api;

import com.tuya.smart.api.service.ApiServiceBase;

/** The service through which an app variant customizes the splash. */
public abstract class AbsSplashCustomConfigService extends ApiServiceBase implements ISplashCustomConfig {
}
