/*
 * Inflates the alert task list layout and wraps its root with three child views looked up by id.
 * Unlike bindings that check each lookup, this one stores whatever findViewById returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskLayout;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

/**
 * Views of one alert task list page: the pull-to-refresh layout, its list and the empty view.
 */
public final class FragmentAlertTaskListBinding implements ViewBinding {
    private final View rootView;
    public final SwipeToLoadLayout refreshLayout;
    public final SmartRecyclerView recyclerView;
    /**
     * Bound to the view with id empty_view.
     */
    public final View loadingView;

    private FragmentAlertTaskListBinding(View rootView, SwipeToLoadLayout refreshLayout,
            SmartRecyclerView recyclerView, View loadingView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root. When attaching is
        // asked for, addView does it, and the parent must then be non-null.
        View root = inflater.inflate(AlertTaskLayout.fragment_alert_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No null checks: a layout lacking refresh_layout, recycler_view or empty_view leaves that
        // field null, so callers see the problem only when they use it.
        return new FragmentAlertTaskListBinding(root, root.findViewById(AlertTaskId.refresh_layout),
                root.findViewById(AlertTaskId.recycler_view), root.findViewById(AlertTaskId.empty_view));
    }
}
