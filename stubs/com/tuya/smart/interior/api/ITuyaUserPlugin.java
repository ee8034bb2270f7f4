// Stand-in for the vendor user plugin (com.tuya.smart.interior.api.ITuyaUserPlugin): getUserInstance gives the
// user instance. No plugin is registered for it.
package com.tuya.smart.interior.api;

import com.tuya.smart.sdk.api.ITuyaUser;

public interface ITuyaUserPlugin {
    ITuyaUser getUserInstance();
}
