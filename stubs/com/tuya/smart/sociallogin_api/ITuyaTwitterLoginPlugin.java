// Stand-in for the vendor Twitter sign-in plugin (com.tuya.smart.sociallogin_api.ITuyaTwitterLoginPlugin): a() gives
// its sign-in; no plugin is installed, so PluginManager finds none.
package com.tuya.smart.sociallogin_api;

public interface ITuyaTwitterLoginPlugin {
    ITuyaTwitterLogin a();
}
