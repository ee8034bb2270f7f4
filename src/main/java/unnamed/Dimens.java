package unnamed;

import com.tuya.smart.R;

/** Names for the theme size resources that the code reads. */
public final class Dimens {
    public static final int T4 = R.dimen.ty_theme_dimen_t4;

    private Dimens() {
    }
}
