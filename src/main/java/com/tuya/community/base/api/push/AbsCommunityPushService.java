/*
 * Abstract ApiServiceBase subclass; concrete services must implement argument-free startPush.
 */
package com.tuya.community.base.api.push;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsCommunityPushService extends ApiServiceBase {
    public abstract void startPush();
}
