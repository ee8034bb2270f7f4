// Stand-in for the vendor Wechat sign-in plugin (com.tuya.smart.sociallogin_api.ITuyaWechatLoginPlugin): a() gives
// its sign-in; no plugin is installed, so PluginManager finds none.
package com.tuya.smart.sociallogin_api;

public interface ITuyaWechatLoginPlugin {
    ITuyaWechatLogin a();
}
