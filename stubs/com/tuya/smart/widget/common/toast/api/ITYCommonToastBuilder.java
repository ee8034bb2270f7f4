// Stand-in for the vendor UI-kit typed toast builder (com.tuya.smart.widget.common.toast.api.ITYCommonToastBuilder):
// a(config) gives a toast builder with the config's icon; setType(type) does so with the type's icon.
package com.tuya.smart.widget.common.toast.api;

import com.tuya.smart.widget.toast.api.ITYToastBuilder;

public interface ITYCommonToastBuilder {
    ITYToastBuilder a(a config);

    default ITYToastBuilder setType(ToastType type) {
        return a(new a(type.drawableRes));
    }
}
