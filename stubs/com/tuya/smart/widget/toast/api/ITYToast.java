// Stand-in for the vendor UI-kit toast (com.tuya.smart.widget.toast.api.ITYToast).
package com.tuya.smart.widget.toast.api;

public interface ITYToast {
    void dispatchToast();
}
