/*
 * Binds the device state list layout to typed view references. inflate builds the layout's view
 * tree and hands it to bind, which looks up the empty-state container, the recycler list and the
 * empty tip text by id and wraps them together with the root. The root must be a ConstraintLayout,
 * because bind casts it without checking. All fields are final and are set once by the private
 * constructor, so instances come only from bind or inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.eba.chart.view.R;
import com.tuya.smart.widget.TYTextView;

@SuppressWarnings("ALL")
public final class DeviceStateListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout emptyLayout;

    public final CommunitySmartRecyclerView stateRecyclerView;

    public final TYTextView emptyTip;

    private DeviceStateListBinding(ConstraintLayout rootView, LinearLayout emptyLayout, CommunitySmartRecyclerView stateRecyclerView, TYTextView emptyTip) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.stateRecyclerView = stateRecyclerView;
        this.emptyTip = emptyTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeviceStateListBinding bind(View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the view it
        // could not find. Reaching the return means all three views exist.
        missingId: {
            id = R.id.ll_state_list_empty;
            LinearLayout emptyLayout = view.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.srl_equipent_state_list;
            CommunitySmartRecyclerView stateRecyclerView = view.findViewById(id);
            if (stateRecyclerView == null) {
                break missingId;
            }
            id = R.id.tv_empty_tip;
            TYTextView emptyTip = view.findViewById(id);
            if (emptyTip == null) {
                break missingId;
            }
            return new DeviceStateListBinding((ConstraintLayout) view, emptyLayout, stateRecyclerView, emptyTip);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeviceStateListBinding inflate(LayoutInflater  inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceStateListBinding inflate(LayoutInflater  inflater, ViewGroup  parent, boolean  attachToParent) {
        // The view is inflated with attachToParent false and then added by hand, so the returned
        // view is always the layout root and not the parent. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_device_state_list_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
