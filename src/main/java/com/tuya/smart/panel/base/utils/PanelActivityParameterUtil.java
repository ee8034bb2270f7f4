package com.tuya.smart.panel.base.utils;

import android.os.Bundle;

/**
 * Reads the panel parameters a panel page is opened with.
 */
public final class PanelActivityParameterUtil {
    private PanelActivityParameterUtil() {
    }

    /** The id that names this opening of the panel (set by TYPanelContainerFragment.newInstance). */
    public static String getRequiredId(Bundle bundle) {
        return bundle.getString("panel_required_id");
    }
}
