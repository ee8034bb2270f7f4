/*
 * Wraps one inflated list-item layout whose root is a ConstraintLayout holding two TextViews, one
 * for a parameter name and one for its value. inflate creates the view tree from the
 * LayoutInflater, attaches it to the parent only when asked, and then passes the root to bind.
 * bind finds each child by ID in a fixed order and builds the instance through the private
 * constructor. If a child is missing, bind throws a NullPointerException that names the missing
 * ID. getRoot returns the same root view that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;

/**
 * Instances come only from bind, because the constructor is private, so a binding never holds a
 * null child view.
 */
public final class CustomParamsItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root view to it; a root of any other type
     * fails in bind with ClassCastException before a binding exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Public and final so callers can set the name text directly; the reference cannot be swapped
     * after construction.
     */
    public final TextView tvCustomParamsName;

    public final TextView tvCustomParamsValue;

    /**
     * Does no checking of its own; bind calls it only after both lookups have returned non-null
     * views.
     */
    private CustomParamsItemBinding(ConstraintLayout rootView, TextView tvCustomParamsName,
                                    TextView tvCustomParamsValue) {
        this.rootView = rootView;
        this.tvCustomParamsName = tvCustomParamsName;
        this.tvCustomParamsValue = tvCustomParamsValue;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, which Java allows
     * as a covariant override, so callers get the concrete type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls
     * parent.addView.
     */
    public static CustomParamsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it, so the returned view is the layout's own root, which bind
        // then casts.
        View root = inflater.inflate(LayoutResources.item_device_custom_params, parent, false);
        // The view is attached before bind runs, so a layout that then fails binding has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }

        CustomParamsItemBinding binding = bind(root);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        return binding;
    }

    /**
     * Checks the name view first and then the value view. The local id always holds the ID of the
     * lookup in progress, so after a failed lookup it names the view that was not found.
     */
    public static CustomParamsItemBinding bind(View rootView) {
        int id = IdResources.tv_custom_params_name;
        TextView tvCustomParamsName = (TextView) rootView.findViewById(id);
        if (tvCustomParamsName != null) {
            // Reassigned before the second lookup, so a missing value view is reported by its own
            // ID and not by the name view's ID.
            id = IdResources.tv_custom_params_value;
            TextView tvCustomParamsValue = (TextView) rootView.findViewById(id);
            if (tvCustomParamsValue != null) {
                // The root itself is cast, so bind expects the ConstraintLayout as the top view
                // that was passed in, not a child found inside it.
                CustomParamsItemBinding binding = new CustomParamsItemBinding((ConstraintLayout) rootView, tvCustomParamsName, tvCustomParamsValue);
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP();
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP();
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                Tracer.TP();
                Tracer.TP(0);
                return binding;
            }
        }

        // Reached only when a lookup returns null. getResourceName turns the int ID into its
        // "package:type/entry" form, which makes the message readable. An ID unknown to the
        // resources would throw Resources.NotFoundException here instead.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // An unchecked exception, so neither bind nor inflate needs a throws clause, and callers
        // must not expect a null return.
        NullPointerException exception = new NullPointerException(message);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        throw exception;
    }
}
