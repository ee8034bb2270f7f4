package unnamed;

import com.tuya.smart.R;

/** The icons an icon toast can show. */
public enum ToastResource {
    RIGHT(R.drawable.ty_toast_icon_success);

    private final int resId;

    ToastResource(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
