package unnamed;

import android.content.Context;

/**
 * A short message to the user (a toast).
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void showMessage(Context context, String message) {
        UiSpecsToastUtils.showToast(context, message);
    }
}
