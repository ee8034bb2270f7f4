/*
 * Holds typed references to the six child views of a house device list item whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. inflate builds the item from
 * the item_house_device layout and passes the new view to bind. bind looks up each child by id and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the resource of the first id that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;

public final class ItemHouseDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView deviceIcon;

    @NonNull
    public final LinearLayout guardObjectNameLayout;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceStatus;

    @NonNull
    public final TextView guardObjectName;

    @NonNull
    public final View deviceSplit;

    private ItemHouseDeviceBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SimpleDraweeView deviceIcon,
                                   @NonNull LinearLayout guardObjectNameLayout,
                                   @NonNull TextView deviceName,
                                   @NonNull TextView deviceStatus,
                                   @NonNull TextView guardObjectName,
                                   @NonNull View deviceSplit) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.guardObjectNameLayout = guardObjectNameLayout;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.guardObjectName = guardObjectName;
        this.deviceSplit = deviceSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, and id is set before each one, so after a miss it still holds
     * the id that failed. For example, if tv_device_name is absent, the nested ifs fall through
     * with id equal to tv_device_name, and that resource name ends the exception message. The cast
     * of rootView throws ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    public static ItemHouseDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = HouseHolderViewIds.iv_device_icon;
            SimpleDraweeView deviceIcon = rootView.findViewById(id);
            if (deviceIcon != null) {
                id = HouseHolderViewIds.ll_guard_object_name;
                LinearLayout guardObjectNameLayout = rootView.findViewById(id);
                if (guardObjectNameLayout != null) {
                    id = HouseHolderViewIds.tv_device_name;
                    TextView deviceName = rootView.findViewById(id);
                    if (deviceName != null) {
                        id = HouseHolderViewIds.tv_device_status;
                        TextView deviceStatus = rootView.findViewById(id);
                        if (deviceStatus != null) {
                            id = HouseHolderViewIds.tv_guard_object_name;
                            TextView guardObjectName = rootView.findViewById(id);
                            if (guardObjectName != null) {
                                id = HouseHolderViewIds.view_device_split;
                                View deviceSplit = rootView.findViewById(id);
                                if (deviceSplit != null) {
                                    return new ItemHouseDeviceBinding((ConstraintLayout) rootView, deviceIcon, guardObjectNameLayout, deviceName, deviceStatus, guardObjectName, deviceSplit);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; leaving the labelled block sends
            // control to the exception path below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHouseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which bind needs. When attachToParent is true, parent must be non-null,
        // because the root is added to it here.
        View root = inflater.inflate(LayoutIds.item_house_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
