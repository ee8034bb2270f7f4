/*
 * Binds a layout whose root is a LinearLayout to typed references for its two required child
 * views, an action bar view and a PagerTab. Either inflate overload produces the view tree and
 * hands its root to bind, which looks up both children by id and builds the binding through the
 * private constructor; callers may also call bind directly on a root inflated elsewhere. A missing
 * child stops construction with a NullPointerException naming the absent id, so a binding is only
 * ever built with both child references found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class ActivityDeviceTypeDetailBinding implements ViewBinding {
    /**
     * Looked up as a plain View, so any widget type is accepted at the action bar id.
     */
    public final View actionBarLayout;
    public final PagerTab eventCenterTab;
    /**
     * The same view passed to bind, kept so getRoot can return it.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private ActivityDeviceTypeDetailBinding(LinearLayout linearLayout, View view, PagerTab pagerTab) {
        this.rootView = linearLayout;
        this.actionBarLayout = view;
        this.eventCenterTab = pagerTab;
    }

    /**
     * Expects view to be the layout root itself, since it is cast to LinearLayout once both
     * children are found; any other root type throws ClassCastException there. Lookups run in
     * order, action bar first, so when both children are absent the message names the action bar
     * id.
     */
    public static ActivityDeviceTypeDetailBinding bind(View view) {
        int missingId;
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        View findViewById = view.findViewById(IdResources.action_bar_layout);
        if (findViewById == null) {
            missingId = IdResources.action_bar_layout;
        } else {
            // The cast assumes the view at this id is a PagerTab; a different widget type throws
            // ClassCastException instead of the NullPointerException below.
            PagerTab pagerTab = (PagerTab) view.findViewById(IdResources.tab_event_center);
            if (pagerTab == null) {
                missingId = IdResources.tab_event_center;
            } else {
                return new ActivityDeviceTypeDetailBinding((LinearLayout) view, findViewById, pagerTab);
            }
        }
        // missingId holds whichever lookup failed first, and getResourceName turns that numeric id
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Delegates with no parent and no attach, so the root is inflated without layout params from
     * any container.
     */
    public static ActivityDeviceTypeDetailBinding inflate(LayoutInflater layoutInflater) {
        Tracer.b(0);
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
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static ActivityDeviceTypeDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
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
        Tracer.a();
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
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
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
        Tracer.a();
        Tracer.a();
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
        Tracer.a();
        Tracer.a();
        // Inflates with attachToRoot false even when attaching, so this call returns the layout
        // root rather than the parent; the root is then added by hand below, and bind receives the
        // root it needs for its LinearLayout cast.
        View inflate = layoutInflater.inflate(LayoutResources.activity_device_type_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that bind received as its argument.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
