// Stand-in for the vendor theme service (com.tuya.smart.theme.api.AbsThemeService), looked up by class name.
package com.tuya.smart.theme.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsThemeService extends ApiServiceBase {
    public abstract void updateTheme(String themeJson);

    public abstract void resetTheme();
}
