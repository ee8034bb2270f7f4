// Stand-in for the vendor UI-kit loading toast (com.tuya.smart.widget.loading.api.ITYLoadingToastController):
// a(time) dismiss time, b(dim) dim behind, c(text) tip.
package com.tuya.smart.widget.loading.api;

import android.content.Context;

public interface ITYLoadingToastController {
    ITYLoadingToastController a(int time);

    ITYLoadingToastController b(boolean dimBehind);

    ITYLoadingToastController c(String content);

    default ITYLoadingToastController setText(String content) {
        return c(content);
    }

    default ITYLoadingToastController setDuration(int time) {
        return a(time);
    }

    default ITYLoadingToastController setMask(boolean dimBehind) {
        return b(dimBehind);
    }

    void show(Context context);

    void dismiss();
}
