/*
 * Binds the take-care main screen layout, whose root must be a LinearLayout holding one required
 * toolbar. Both inflate methods inflate that layout and pass its root to bind. bind looks the
 * toolbar up by id and builds the binding, or throws NullPointerException naming the missing id.
 * The binding keeps the root and the toolbar as fields, so callers reach the toolbar without
 * searching for it again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class TakeCareMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TYCommonToolbar toolbar;

    /**
     * Private, so instances come only from bind, after it has checked that the toolbar is present.
     */
    private TakeCareMainBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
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
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        return rootView;
    }

    @NonNull
    public static TakeCareMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeCareMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params. Attaching is done by hand below, so the returned view is the layout root rather
        // than the parent.
        View root = inflater.inflate(LayoutIds.activity_smart_take_care_main, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeCareMainBinding bind(@NonNull View rootView) {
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
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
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
        Tracer.a();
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
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        int id;
        missingId:
        {
            // id is declared outside the labeled block, so the error path after the block can
            // still name it.
            id = HouseHolderViewIds.ty_toolbar_take_care_main;
            TYCommonToolbar toolbar = rootView.findViewById(id);
            // A null lookup leaves the block early and falls through to the exception below. A
            // successful lookup returns from inside the block.
            if (toolbar == null) {
                break missingId;
            }
            // This cast requires the layout's root view to be a LinearLayout.
            TakeCareMainBinding takeCareMainBinding = new TakeCareMainBinding((LinearLayout) rootView, toolbar);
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
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            return takeCareMainBinding;
        }
        // getResourceName turns the numeric id into its resource name for the message. An id with
        // no resource behind it would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException _exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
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
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        throw _exception;
    }
}
