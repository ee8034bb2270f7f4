// Stand-in for the mini-app plugin kit's plugin base (vendor SDK, not served by any registry).
package com.tuya.android.universal.base;

public class BaseUniPlugin extends UniPlugin {
    public BaseUniPlugin(UniContext uniContext) {
        super(uniContext);
    }
}
