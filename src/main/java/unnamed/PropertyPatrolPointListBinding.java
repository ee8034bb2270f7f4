/*
 * Binds the patrol-point list layout, exposing its recycler view and description text view as
 * final fields alongside the root ConstraintLayout. Either inflate overload inflates the layout
 * unattached, optionally adds it to the parent, and hands the root to bind. bind finds both
 * children by ID and throws if either is absent. getRoot delegates to getRootLayout, so both
 * return the same stored root, and instances are created only inside bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.TYTextView;

public final class PropertyPatrolPointListBinding implements ViewBinding {

    /**
     * Root passed to bind; getRootLayout returns it and getRoot forwards to that.
     */
    private final ConstraintLayout rootView;

    /**
     * Non-null by construction, because bind creates a binding only after this lookup has
     * succeeded.
     */
    @NonNull
    public final SmartRecyclerView rvPatrolPoint;

    @NonNull
    public final TYTextView tvPatrolDesc;

    /**
     * Private so instances come only from bind; there are no null checks here because bind has
     * already verified both children.
     */
    private PropertyPatrolPointListBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull SmartRecyclerView rvPatrolPoint,
                                           @NonNull TYTextView tvPatrolDesc) {
        this.rootView = rootView;
        this.rvPatrolPoint = rvPatrolPoint;
        this.tvPatrolDesc = tvPatrolDesc;
    }

    @NonNull
    @Override
    public View getRoot() {
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        Tracer.a();
        ConstraintLayout root = this.rootView;
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        return root;
    }

    @NonNull
    public static PropertyPatrolPointListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyPatrolPointListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        // Passing false stops LayoutInflater from attaching and returning the parent, so root is
        // always the layout's own root. A non-null parent is still used to build the root's layout
        // params.
        final View root = inflater.inflate(PatrolLayouts.fragment_property_patrol_point_list, parent,
                false);
        // The view is attached before bind runs, so if a child is missing, the view stays added to
        // parent even though bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws rather than returning null, so binding is always non-null when this method
        // returns.
        PropertyPatrolPointListBinding binding = bind(root);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        return binding;
    }

    @NonNull
    public static PropertyPatrolPointListBinding bind(@NonNull View rootView) {
        int id = PatrolIds.rv_patrol_point;
        SmartRecyclerView rvPatrolPoint = rootView.findViewById(id);
        if (rvPatrolPoint != null) {
            id = PatrolIds.tv_patrol_desc;
            TYTextView tvPatrolDesc = rootView.findViewById(id);
            if (tvPatrolDesc != null) {
                // The cast runs only after both lookups have succeeded; a root that is not a
                // ConstraintLayout throws ClassCastException here.
                PropertyPatrolPointListBinding binding =
                        new PropertyPatrolPointListBinding((ConstraintLayout) rootView, rvPatrolPoint, tvPatrolDesc);
                Tracer.b(0);
                Tracer.b(0);
                return binding;
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the int ID into its full
        // resource name for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        // The exception is built first and thrown at the end, so the calls in between do not
        // change which ID is reported.
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        throw ex;
    }
}
