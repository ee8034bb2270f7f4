// Stand-in for the vendor UI-components service (com.tuya.smart.uibizcomponents.core.api), looked up by class name.
package com.tuya.smart.uibizcomponents.core.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsUiComponentsService extends ApiServiceBase {
    public abstract void updateUiConfig(String configJson);

    public abstract void resetUiConfig();
}
