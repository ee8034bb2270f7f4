// Stand-in for the vendor operator one-click login service (com.tuya.smart.cmccsso.api.AbsCmccSsoService):
// H(appKey, appSecret, listener) fetches the SIM's phone number. No implementation is registered.
package com.tuya.smart.cmccsso.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsCmccSsoService extends ApiServiceBase {
    public abstract void H(String appKey, String appSecret, CmccGetPhoneInfoListener listener);
}
