// Stand-in for the UI kit's function block of a home device card
// (com.tuya.smart.uibizcomponents.homedevicefunction.TYHomeDeviceFunction): a column of three texts (name,
// status, description) set through getUIBean(); the icon is kept, not drawn.
package com.tuya.smart.uibizcomponents.homedevicefunction;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TYHomeDeviceFunction extends LinearLayout {
    private final TextView name;
    private final TextView status;
    private final TextView description;
    private final UIBean uiBean = new UIBean();

    public TYHomeDeviceFunction(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int gap = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, 0, gap, 0);
        name = new TextView(context);
        status = new TextView(context);
        description = new TextView(context);
        addView(name);
        addView(status);
        addView(description);
    }

    public UIBean getUIBean() {
        return uiBean;
    }

    public class UIBean {
        private String icon;
        private int iconColor;

        public void setFunctionTypeface(Typeface typeface) {
            name.setTypeface(typeface);
            status.setTypeface(typeface);
        }

        public void setFunctionIcon(String icon) {
            this.icon = icon;
        }

        public void setFunctionIconColor(int iconColor) {
            this.iconColor = iconColor;
        }

        public void setFunctionName(String text) {
            name.setText(text);
        }

        public void setFunctionNameColor(int color) {
            name.setTextColor(color);
        }

        public void setFunctionStatus(String text) {
            status.setText(text);
        }

        public void setFunctionStatusColor(int color) {
            status.setTextColor(color);
        }

        public void setDescription(String text) {
            description.setText(text);
        }
    }
}
