/*
 * Binds an inflated task row layout to typed references for its device icon and four text views.
 * inflate always inflates without attaching, adds the root to the parent by hand only when asked,
 * then hands the root to bind. bind looks up each child by id in a fixed order, and the first one
 * not found aborts the binding with a NullPointerException naming that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.TYSimpleDraweeView;
import com.tuya.smart.widget.TYTextView;

public final class TakeCareTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TYSimpleDraweeView deviceIcon;

    public final TYTextView taskTitle;

    public final TYTextView deviceName;

    public final TYTextView taskStatus;

    public final TYTextView taskTime;

    private TakeCareTaskBinding(ConstraintLayout rootView, TYSimpleDraweeView deviceIcon,
                                TYTextView taskTitle, TYTextView deviceName, TYTextView taskStatus,
                                TYTextView taskTime) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.taskTitle = taskTitle;
        this.deviceName = deviceName;
        this.taskStatus = taskStatus;
        this.taskTime = taskTime;
    }

    /**
     * Typed accessor for the root; getRoot returns this same view widened to View.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static TakeCareTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, which bind needs. If attachToParent is true, parent must be non-null for addView
        // to work.
        View root = inflater.inflate(LayoutIds.item_property_take_care_task_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TakeCareTaskBinding bind(View rootView) {
        // Any missing view breaks out with its id left in "id" for the error message.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, so only a
        // complete set of views reaches the return.
        missingId: {
            id = HouseHolderViewIds.iv_device_icon;
            TYSimpleDraweeView deviceIcon = rootView.findViewById(id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_device_task_title;
            TYTextView taskTitle = rootView.findViewById(id);
            if (taskTitle == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_task_device_name;
            TYTextView deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_task_status;
            TYTextView taskStatus = rootView.findViewById(id);
            if (taskStatus == null) {
                break missingId;
            }

            id = HouseHolderViewIds.tv_task_time;
            TYTextView taskTime = rootView.findViewById(id);
            if (taskTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new TakeCareTaskBinding((ConstraintLayout) rootView, deviceIcon, taskTitle,
                    deviceName, taskStatus, taskTime);
        }
        // getResourceName turns the numeric id into its readable "package:type/entry" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
