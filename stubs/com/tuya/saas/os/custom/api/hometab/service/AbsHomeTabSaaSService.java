// Stand-in for the customisation kit's home-tab service (com.tuya.saas.os.custom.api.hometab.service),
// found through MicroContext; none is registered, so the app's default (off) is used.
package com.tuya.saas.os.custom.api.hometab.service;

import com.tuya.saas.os.custom.api.hometab.HomeTabSaaSApi;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsHomeTabSaaSService extends ApiServiceBase implements HomeTabSaaSApi {
}
