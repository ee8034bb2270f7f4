/*
 * Gives typed access to the views of the device monitor type screen, whose layout root is a
 * ConstraintLayout. The inflate overloads build the tree from
 * R.layout.activity_device_monitor_type and pass its root to bind. bind looks up the empty-state
 * container, the RecyclerView, the empty tip and the toolbar by id and wraps them in one instance.
 * A layout lacking any of those ids fails inside bind, not later when a field is read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class ActivityDeviceMonitorTypeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    
    public final LinearLayout emptyLayout;

    
    public final RecyclerView deviceList;

    
    public final TYTextView emptyTip;

    
    public final TYCommonToolbar toolbar;

    
    /**
     * Private so that instances come only from bind, which has already checked each view for null.
     */
    private ActivityDeviceMonitorTypeBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout emptyLayout,
                                             @NonNull RecyclerView deviceList,
                                             @NonNull TYTextView emptyTip,
                                             @NonNull TYCommonToolbar toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.deviceList = deviceList;
        this.emptyTip = emptyTip;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same ConstraintLayout as getRootView, typed as View to meet the ViewBinding
     * contract.
     */
    @Override
    
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivityDeviceMonitorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceMonitorTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                           
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent still supplies layout
        // params, and addView does the attaching only when asked.
        View root = inflater.inflate(R.layout.activity_device_monitor_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceMonitorTypeBinding bind(@NonNull View rootView) {
        
        int id;
        // Each failed lookup stores its id and breaks out of this block, so only the first missing
        // view in this order is reported.
        missingId:
        {
            LinearLayout emptyLayout = rootView.findViewById(R.id.ll_device_monitor_empty);
            if (emptyLayout == null) {
                id = R.id.ll_device_monitor_empty;
                break missingId;
            }
            RecyclerView deviceList = rootView.findViewById(R.id.rv_equipment_type);
            if (deviceList == null) {
                id = R.id.rv_equipment_type;
                break missingId;
            }
            TYTextView emptyTip = rootView.findViewById(R.id.tv_empty_tip);
            if (emptyTip == null) {
                id = R.id.tv_empty_tip;
                break missingId;
            }
            TYCommonToolbar toolbar = rootView.findViewById(R.id.ty_toolbar_device_list);
            if (toolbar == null) {
                id = R.id.ty_toolbar_device_list;
                break missingId;
            }

            // The root itself is cast, so a tree whose root is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityDeviceMonitorTypeBinding((ConstraintLayout) rootView, emptyLayout,
                    deviceList, emptyTip, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
