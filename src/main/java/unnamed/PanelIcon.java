/*
 * Maps each toolbar back icon to its drawable resource, which getResId returns for the view.
 */
package unnamed;

import com.tuya.smart.R;

/**
 * Toolbar icons of the panels.
 */
public enum PanelIcon {
    BACK(R.drawable.panel_icon_back),
    BACK_WHITE(R.drawable.panel_icon_back_white);

    private final int resId;

    PanelIcon(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
