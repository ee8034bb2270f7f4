/*
 * Binds the views of the device-list fragment layout: a NestedScrollView root containing an
 * empty-state layout and icon, the device RecyclerView, and the online, offline and exception
 * count labels with their tips. The inflate methods build the view hierarchy from
 * DeviceMonitorLayouts.fragment_device_list and pass its root to bind. bind looks up each child by
 * ID and either returns a binding holding all of them or throws, naming the first ID it could not
 * find. Callers then reach the views through the public final fields and the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.DeviceMonitorIds;
import com.tuya.property.eba.device.monitor.view.DeviceMonitorLayouts;
import com.tuya.smart.widget.TYTextView;

/**
 * Instances are created only inside bind, so every field is non-null once a binding exists.
 */
public final class DeviceListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final TYTextView exceptionDeviceNum;

    @NonNull
    public final TYTextView exceptionDeviceNumTip;

    @NonNull
    public final TYTextView offlineDeviceNum;

    @NonNull
    public final TYTextView offlineDeviceNumTip;

    @NonNull
    public final TYTextView onlineDeviceNum;

    @NonNull
    public final TYTextView onlineDeviceNumTip;

    /**
     * Private, so no binding can be built without passing the lookups in bind.
     */
    private DeviceListBinding(@NonNull NestedScrollView rootView,
                              @NonNull ConstraintLayout emptyLayout,
                              @NonNull ImageView emptyIcon,
                              @NonNull RecyclerView deviceList,
                              @NonNull TYTextView exceptionDeviceNum,
                              @NonNull TYTextView exceptionDeviceNumTip,
                              @NonNull TYTextView offlineDeviceNum,
                              @NonNull TYTextView offlineDeviceNumTip,
                              @NonNull TYTextView onlineDeviceNum,
                              @NonNull TYTextView onlineDeviceNumTip) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.deviceList = deviceList;
        this.exceptionDeviceNum = exceptionDeviceNum;
        this.exceptionDeviceNumTip = exceptionDeviceNumTip;
        this.offlineDeviceNum = offlineDeviceNum;
        this.offlineDeviceNumTip = offlineDeviceNumTip;
        this.onlineDeviceNum = onlineDeviceNum;
        this.onlineDeviceNumTip = onlineDeviceNumTip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root view is returned detached from any
     * container.
     */
    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view in a separate step, so parent still
        // supplies layout parameters during inflation; when attachToParent is true, parent must
        // not be null or addView throws.
        View root = inflater.inflate(DeviceMonitorLayouts.fragment_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceListBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so that after a break the code below the block
        // can name the view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on null; reaching the return means all
        // nine child views were found.
        missingId: {
            id = DeviceMonitorIds.csl_device_list_empty;
            ConstraintLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = DeviceMonitorIds.iv_empty_icon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = DeviceMonitorIds.rv_device_list;
            RecyclerView deviceList = rootView.findViewById(id);
            if (deviceList == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_exception_device_num;
            TYTextView exceptionDeviceNum = rootView.findViewById(id);
            if (exceptionDeviceNum == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_exception_device_num_tip;
            TYTextView exceptionDeviceNumTip = rootView.findViewById(id);
            if (exceptionDeviceNumTip == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_offline_device_num;
            TYTextView offlineDeviceNum = rootView.findViewById(id);
            if (offlineDeviceNum == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_offline_device_num_tip;
            TYTextView offlineDeviceNumTip = rootView.findViewById(id);
            if (offlineDeviceNumTip == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_online_device_num;
            TYTextView onlineDeviceNum = rootView.findViewById(id);
            if (onlineDeviceNum == null) {
                break missingId;
            }

            id = DeviceMonitorIds.tv_online_device_num_tip;
            TYTextView onlineDeviceNumTip = rootView.findViewById(id);
            if (onlineDeviceNumTip == null) {
                break missingId;
            }

            // The view passed to bind must be a NestedScrollView; any other root type fails here
            // with a ClassCastException.
            return new DeviceListBinding((NestedScrollView) rootView, emptyLayout, emptyIcon, deviceList,
                    exceptionDeviceNum, exceptionDeviceNumTip, offlineDeviceNum, offlineDeviceNumTip,
                    onlineDeviceNum, onlineDeviceNumTip);
        }
        // Resolves the numeric ID to its resource name, so the message names the layout entry
        // rather than giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message carries that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
