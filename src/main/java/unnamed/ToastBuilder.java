/*
 * Collects toast settings into one ImageItem through chained setters. show then hands the context
 * and item to a new ToastRenderer and dispatches it. Instances come only from the static
 * factories.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.tuya.smart.widget.toast.api.ITYToast;
import com.tuya.smart.widget.toast.api.ITYToastBuilder;

/**
 * Builds a toast (text, optional icon, duration) and shows it through ToastRenderer. Made by
 * ToastBuilderProvider.create(context).
 */
public class ToastBuilder implements ITYToastBuilder {
    private final Context context;
    private final ImageItem item = new ImageItem();

    private ToastBuilder(Context context) {
        this.context = context;
        // A builder that never calls setDuration shows for Toast.LENGTH_SHORT.
        item.setDuration(Toast.LENGTH_SHORT);
    }

    @Override
    public ITYToastBuilder setMessage(String message) {
        item.setText(message);
        return this;
    }

    @Override
    public ITYToastBuilder setDuration(int duration) {
        item.setDuration(duration);
        return this;
    }

    @Override
    public ITYToastBuilder d(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public ITYToast show() {
        // Each show call makes and dispatches its own renderer, so calling show twice dispatches
        // two toasts built from the same item.
        ToastRenderer toast = new ToastRenderer(context, item);
        toast.dispatchToast();
        return toast;
    }

    public static ToastBuilder create(Context context) {
        return new ToastBuilder(context);
    }

    public static ToastBuilder with(Context context) {
        return create(context);
    }

    /**
     * Its create returns the builder typed as the ITYToastBuilder interface.
     */
    public static final class ToastBuilderProvider {
        private ToastBuilderProvider() {
        }

        public static ITYToastBuilder create(Context context) {
            return new ToastBuilder(context);
        }
    }
}
