/*
 * Inflates the event list fragment's layout and exposes its FrameLayout root, its list and its
 * empty view. The static inflate is the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.R;
import com.tuya.recyclerview.SmartRecyclerView;

/**
 * View binding for property_event_list_fragment: the event list and its empty view.
 */
public final class EventListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SmartRecyclerView recyclerView;
    public final View emptyView;

    private EventListBinding(FrameLayout rootView, SmartRecyclerView recyclerView, View emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EventListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root gets no container layout params. The
        // casts need the root to be a FrameLayout and recycler_view to be a SmartRecyclerView.
        View root = inflater.inflate(R.layout.property_event_list_fragment, null, false);
        return new EventListBinding((FrameLayout) root, (SmartRecyclerView) root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.empty_view));
    }
}
