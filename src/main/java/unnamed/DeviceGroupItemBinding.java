/*
 * Binds a device-group list item into a typed holder. The layout's root is a LinearLayout holding
 * one required TextView. inflate creates the view tree from the layout resource and hands it to
 * bind, which looks the TextView up by id and either builds the binding or throws an error naming
 * the missing id. Callers reach the label through the public field and the root through getRoot or
 * getRootLayout, which both return the same stored LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class DeviceGroupItemBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to LinearLayout and kept private behind the two root
     * accessors.
     */
    private final LinearLayout rootView;

    /**
     * The group name label found under the root. It is non-null on any instance, because bind
     * throws rather than construct a binding with a missing view.
     */
    public final TextView deviceGroupName;

    /**
     * Private, so instances come only from bind, after the lookup has succeeded.
     */
    private DeviceGroupItemBinding(LinearLayout rootView,
            TextView deviceGroupName) {
        this.rootView = rootView;
        this.deviceGroupName = deviceGroupName;
    }

    /**
     * Satisfies ViewBinding by returning the same object as getRootLayout, typed as a plain View.
     */
    @Override
    public View getRoot() {
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        return getRootLayout();
    }

    /**
     * Gives callers the root with its LinearLayout type, without a cast.
     */
    public LinearLayout getRootLayout() {
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so parent still supplies the layout params, then adds
     * the view itself only when asked. parent must be non-null when attachToParent is true, since
     * addView is called on it. The binding is built from the inflated root either way.
     */
    public static DeviceGroupItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_hosue_device_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the item's LinearLayout root; any other root type fails the cast with
     * ClassCastException, but only after the TextView lookup succeeds.
     */
    public static DeviceGroupItemBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past construction to the error path while id
        // still holds the id that was searched for.
        missingId: {
            id = HouseHolderViewIds.tv_device_group_name;
            TextView deviceGroupName = rootView.findViewById(id);
            if (deviceGroupName == null) {
                break missingId;
            }

            DeviceGroupItemBinding binding = new DeviceGroupItemBinding((LinearLayout) rootView, deviceGroupName);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            return binding;
        }
        // Turns the numeric id into its resource name for a readable message; getResourceName
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a binding with a null field.
        NullPointerException missingViewError = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        throw missingViewError;
    }
}
