// Stand-in for the vendor back-press hook of tab pages (com.tuya.smart.api.tab.BackPressObserver).
package com.tuya.smart.api.tab;

public interface BackPressObserver {
    /** True when the page handled the back press. */
    boolean onBackPressed();
}
