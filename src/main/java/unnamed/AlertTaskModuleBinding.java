/*
 * A view binding for the alert task home card that keeps only its root view. inflate builds the
 * layout and adds it to parent when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskLayout;

/**
 * The home card of alert tasks (its message view is looked up by id).
 */
public final class AlertTaskModuleBinding implements ViewBinding {
    private final View rootView;

    private AlertTaskModuleBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertTaskModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent supplies the layout params; passing true for
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(AlertTaskLayout.alert_task_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlertTaskModuleBinding(root);
    }
}
