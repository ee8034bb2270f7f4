// Stand-in for the vendor UI-kit toast style hook that a toast config may carry (background and text style).
package com.tuya.smart.widget.toast.api;

public interface ITYToastStyle {
}
