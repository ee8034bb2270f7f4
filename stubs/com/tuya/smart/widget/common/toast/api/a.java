// Stand-in for the vendor UI-kit toast config (com.tuya.smart.widget.common.toast.api.a): the icon of a typed toast.
package com.tuya.smart.widget.common.toast.api;

public class a {
    public int drawabelRes;

    public a(int drawabelRes) {
        this.drawabelRes = drawabelRes;
    }
}
