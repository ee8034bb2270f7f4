// Stand-in for the vendor upgrade module (com.tuya.smart.upgrade.UpdateUtil): c() is the latest upgrade info;
// the cloud stand-in has no upgrade service, so it is always an empty one (no upgrade).
package com.tuya.smart.upgrade;

import com.alibaba.fastjson.JSONObject;

public final class UpdateUtil {
    public static Object c() {
        return new JSONObject();
    }
}
