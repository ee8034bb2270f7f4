/*
 * Typed holder for the patrol list screen: a PagerTab indicator above a ViewPager. inflate builds
 * the layout and can add it to a parent, and bind resolves both views once and keeps them in final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class PropertyPatrolListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PagerTab tabIndicator;
    public final ViewPager viewPager;

    private PropertyPatrolListBinding(ConstraintLayout rootView, PagerTab tabIndicator, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PropertyPatrolListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent applies its layout params; adding happens only when
     * attachToParent is true, and then parent must not be null.
     */
    public static PropertyPatrolListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PatrolLayouts.activity_property_patrol_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PropertyPatrolListBinding bind(View rootView) {
        PagerTab tabIndicator = rootView.findViewById(PatrolIds.tab_indicator);
        ViewPager viewPager = rootView.findViewById(PatrolIds.view_pager);
        // Either view missing aborts with the layout's name instead of returning a half-filled
        // binding.
        if (tabIndicator == null || viewPager == null) {
            throw new NullPointerException("Missing required view in activity_property_patrol_list");
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new PropertyPatrolListBinding((ConstraintLayout) rootView, tabIndicator, viewPager);
    }
}
