/*
 * The class wraps an already inflated view as a ViewBinding that exposes only its root. bind makes
 * no lookups and no checks, so any view passed in is accepted as the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the included exception-count block (layout_exception_count) of the device detail layout. */
public final class LayoutExceptionCountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutExceptionCountBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExceptionCountBinding bind(@NonNull View rootView) {
        return new LayoutExceptionCountBinding(rootView);
    }
}
