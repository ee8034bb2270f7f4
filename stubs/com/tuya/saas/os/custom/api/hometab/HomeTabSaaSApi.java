// Stand-in for the customisation kit's home-tab API (com.tuya.saas.os.custom.api.hometab.HomeTabSaaSApi):
// whether a customised home tab is on.
package com.tuya.saas.os.custom.api.hometab;

public interface HomeTabSaaSApi {
    boolean isEnabled();
}
