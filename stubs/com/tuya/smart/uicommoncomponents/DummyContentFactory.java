// Stand-in for the UI kit's resource-id holder (com.tuya.smart.uicommoncomponents.DummyContentFactory).
package com.tuya.smart.uicommoncomponents;

public final class DummyContentFactory {
    public static final int dp_48 = R.dimen.dp_48;

    private DummyContentFactory() {
    }
}
