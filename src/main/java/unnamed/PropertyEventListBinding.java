/*
 * Binds an inflated root and three child views: an action bar, a pager tab and a scrollable view
 * pager, all found by resource ID. The one-argument inflate delegates to the three-argument one.
 * That method inflates the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind checks the children one by one and throws a NullPointerException
 * that names the exact missing ID. Otherwise it wraps them with the root, which getRoot later
 * returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.EventCenterIds;
import com.tuya.property.eventcenter.view.EventCenterLayouts;
import com.tuya.smart.uispecs.component.ScrollViewPager;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class PropertyEventListBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts any view class under this ID. The other children are
     * cast to their declared types.
     */
    public final View actionBarLayout;
    public final PagerTab eventCenterTab;
    /**
     * The view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final ScrollViewPager tabsPager;

    /**
     * Private, so instances come only from bind, and every argument has already been checked for
     * null.
     */
    private PropertyEventListBinding(ConstraintLayout constraintLayout, View view, PagerTab pagerTab, ScrollViewPager scrollViewPager) {
        this.rootLayout = constraintLayout;
        this.actionBarLayout = view;
        this.eventCenterTab = pagerTab;
        this.tabsPager = scrollViewPager;
    }

    /**
     * Checks the action bar first, then the tab, then the pager. Each failure throws straight away
     * with its own ID instead of tracking a shared id variable.
     */
    public static PropertyEventListBinding bind(View view) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        // No cast here, so the only way this step fails is a missing view.
        View actionBarView = view.findViewById(EventCenterIds.action_bar_layout);
        if (actionBarView == null) {
            // Throwing now means neither the tab nor the pager is looked up when the action bar is
            // absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(EventCenterIds.action_bar_layout)));
        }
        // A view under this ID that is not a PagerTab fails with ClassCastException, not with the
        // missing-view message.
        PagerTab pagerTab = (PagerTab) view.findViewById(EventCenterIds.tab_event_center);
        if (pagerTab != null) {
            ScrollViewPager scrollViewPager = (ScrollViewPager) view.findViewById(EventCenterIds.tabs_viewpager);
            if (scrollViewPager != null) {
                // The root cast runs only after all three children were found, so a wrong root
                // type surfaces here.
                return new PropertyEventListBinding((ConstraintLayout) view, actionBarView, pagerTab, scrollViewPager);
            }
            // Reached when the tab was found but the pager was not.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(EventCenterIds.tabs_viewpager)));
        }
        // Reached when the action bar was found but the tab was not; the pager was never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(EventCenterIds.tab_event_center)));
    }

    /**
     * Passes no parent, so the caller must attach getRoot() to a hierarchy itself.
     */
    public static PropertyEventListBinding inflate(LayoutInflater layoutInflater) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate only so that layout parameters can come from it.
     * attachToParent is forced to false there, so the inflater returns the layout's own root,
     * which bind expects. When attachToParent is true, viewGroup must be non-null or addView
     * throws.
     */
    public static PropertyEventListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        View view = layoutInflater.inflate(EventCenterLayouts.activity_property_event_list, viewGroup, false);
        // Attaching happens before bind, so if a required child is missing, the exception comes
        // after the view is already in the parent.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        ConstraintLayout constraintLayout = this.rootLayout;
        Tracer.step();
        return constraintLayout;
    }
}
