// Stand-in for the vendor operator one-click login service (com.tuya.smart.cmccsso.api.AbsCmccSsoService):
// H(appKey, appSecret, listener) fetches the SIM's phone number; I(appKey, appSecret, listener) asks for a sign-in
// token, J() closes its page, G(context) the network type, K(theme) themes its page. No implementation is registered.
package com.tuya.smart.cmccsso.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsCmccSsoService extends ApiServiceBase {
    public abstract void H(String appKey, String appSecret, CmccGetPhoneInfoListener listener);

    public abstract void I(String appKey, String appSecret, CmccGetTokenListener listener);

    public abstract void J();

    public abstract com.tuya.smart.cmccsso.bean.NetworkTypeBean G(android.content.Context context);

    public abstract void K(com.tuya.smart.cmccsso.bean.AuthThemeConfig.Builder builder);
}
