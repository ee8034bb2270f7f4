/*
 * Base for ApiServiceBase subclasses that report, via one boolean, whether the guide is enabled.
 */
package com.tuya.smart.speech.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsTuyaAssisantGuideService extends ApiServiceBase {

    public abstract boolean isGuideEnabled();
}
