// Stand-in for the vendor Facebook sign-in plugin (com.tuya.smart.sociallogin_api.ITuyaFacebookLoginPlugin): a() gives
// its sign-in; no plugin is installed, so PluginManager finds none.
package com.tuya.smart.sociallogin_api;

public interface ITuyaFacebookLoginPlugin {
    ITuyaFacebookLogin a();
}
