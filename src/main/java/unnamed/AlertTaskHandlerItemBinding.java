/*
 * A view binding for one handler row of an alert task. inflate builds the row layout and looks up
 * its name text and dial button by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskLayout;

/**
 * One person who may handle an alert: the name and a dial button.
 */
public final class AlertTaskHandlerItemBinding implements ViewBinding {
    private final View rootView;
    public final TextView resolveName;
    public final View phoneButton;

    private AlertTaskHandlerItemBinding(View rootView, TextView resolveName, View phoneButton) {
        this.rootView = rootView;
        this.resolveName = resolveName;
        this.phoneButton = phoneButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertTaskHandlerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent supplies its layout params. It is added
        // to parent afterwards only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(AlertTaskLayout.alert_task_handler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlertTaskHandlerItemBinding(root, root.findViewById(AlertTaskId.resolve_name),
                root.findViewById(AlertTaskId.phone_button));
    }
}
