/*
 * Holds the inflated event-list header and its sort text view, and the private constructor makes
 * inflate the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.R;

/**
 * View binding for property_event_list_header: the sort text above the pending events.
 */
public final class HeaderBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvEventCenterListFilter;

    private HeaderBinding(View rootView, TextView tvEventCenterListFilter) {
        this.rootView = rootView;
        this.tvEventCenterListFilter = tvEventCenterListFilter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes with no container to
        // resolve against, and the view is attached nowhere.
        View root = inflater.inflate(R.layout.property_event_list_header, null, false);
        return new HeaderBinding(root, (TextView) root.findViewById(R.id.tv_event_center_list_filter));
    }
}
