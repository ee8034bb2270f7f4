// Stand-in for the vendor upgrade module (com.tuya.smart.upgrade.UpdateUtil): c() is the latest upgrade info, none
// here (no upgrade service in the cloud stand-in).
package com.tuya.smart.upgrade;

public final class UpdateUtil {
    public static Object c() {
        return null;
    }
}
