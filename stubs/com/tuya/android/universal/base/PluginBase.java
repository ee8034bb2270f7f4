// Stand-in for the mini-app plugin kit's plugin base (vendor SDK, not served by any registry).
package com.tuya.android.universal.base;

public class PluginBase extends UniPlugin {
    public PluginBase(UniContext uniContext) {
        super(uniContext);
    }
}
