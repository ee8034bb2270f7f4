// Stand-in for the vendor QQ sign-in plugin (com.tuya.smart.sociallogin_api.ITuyaQQLoginPlugin): a() gives
// its sign-in; no plugin is installed, so PluginManager finds none.
package com.tuya.smart.sociallogin_api;

public interface ITuyaQQLoginPlugin {
    ITuyaQQLogin a();
}
