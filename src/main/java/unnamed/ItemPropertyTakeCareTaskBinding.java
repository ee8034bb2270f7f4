/*
 * Wraps one inflated task list-item layout and holds typed references to its root ConstraintLayout
 * and nine child views. inflate builds the view tree and hands it to bind, which finds each child
 * by id in a fixed order and creates the binding only when every lookup succeeds. When a lookup
 * returns null, bind turns that view's id into its resource name and throws a NullPointerException
 * instead of returning a partly filled binding. All fields are final and are set once, by the
 * private constructor that bind calls.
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

/**
 * Instances come only from bind, or from inflate through bind, so each public field refers to a
 * view that was found under the same root.
 */
public final class ItemPropertyTakeCareTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers treat the whole item as one view.
   */
  private final ConstraintLayout root;

  public final TYSimpleDraweeView ivDeviceIcon;

  public final View line;

  public final TYTextView tvDeviceTaskTitle;

  public final TYTextView tvTaskDeviceName;

  public final TYTextView tvTaskHouseName;

  public final TYTextView tvTaskRoomName;

  public final TYTextView tvTaskStatus;

  public final TYTextView tvTaskTime;

  public final View viewTaskSplit;

  /**
   * Stores the references that bind has already checked as non-null; it does no lookups or checks
   * of its own.
   */
  private ItemPropertyTakeCareTaskBinding(ConstraintLayout root,
      TYSimpleDraweeView ivDeviceIcon, View line,
      TYTextView tvDeviceTaskTitle, TYTextView tvTaskDeviceName,
      TYTextView tvTaskHouseName, TYTextView tvTaskRoomName,
      TYTextView tvTaskStatus, TYTextView tvTaskTime,
      View viewTaskSplit) {
    this.root = root;
    this.ivDeviceIcon = ivDeviceIcon;
    this.line = line;
    this.tvDeviceTaskTitle = tvDeviceTaskTitle;
    this.tvTaskDeviceName = tvTaskDeviceName;
    this.tvTaskHouseName = tvTaskHouseName;
    this.tvTaskRoomName = tvTaskRoomName;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.viewTaskSplit = viewTaskSplit;
  }

  @Override
  public ConstraintLayout getRoot() {
    ConstraintLayout root = this.root;
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; when it is false, the
   * caller adds the returned root itself.
   */
  public static ItemPropertyTakeCareTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent without adding the view, so the attach decision stays with the check below.
    View root = inflater.inflate(LayoutIds.item_property_take_care_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw here, after the view may already have been added to
    // parent.
    ItemPropertyTakeCareTaskBinding binding = bind(root);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    return binding;
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains all nine ids; it can
   * rebind a view that was inflated elsewhere.
   */
  public static ItemPropertyTakeCareTaskBinding bind(View rootView) {
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    CallPadding.touch();
    CallPadding.touchWith(0);
    CallPadding.touch();
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; for example, if the status view is missing, id equals tv_task_status and the six
    // lookups before it have succeeded.
    int id;
    // Each break skips the remaining lookups and the constructor call, so control goes straight to
    // the error path below with the first missing id.
    missingId: {
      id = HouseHolderViewIds.iv_device_icon;
      TYSimpleDraweeView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = HouseHolderViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_device_task_title;
      TYTextView tvDeviceTaskTitle = rootView.findViewById(id);
      if (tvDeviceTaskTitle == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_device_name;
      TYTextView tvTaskDeviceName = rootView.findViewById(id);
      if (tvTaskDeviceName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_house_name;
      TYTextView tvTaskHouseName = rootView.findViewById(id);
      if (tvTaskHouseName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_room_name;
      TYTextView tvTaskRoomName = rootView.findViewById(id);
      if (tvTaskRoomName == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_status;
      TYTextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_task_time;
      TYTextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = HouseHolderViewIds.view_task_split;
      View viewTaskSplit = rootView.findViewById(id);
      if (viewTaskSplit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemPropertyTakeCareTaskBinding((ConstraintLayout) rootView, ivDeviceIcon, line,
          tvDeviceTaskTitle, tvTaskDeviceName, tvTaskHouseName, tvTaskRoomName, tvTaskStatus,
          tvTaskTime, viewTaskSplit);
    }
    // Converts the numeric id into its resource name so that the error names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing view is reported as soon
    // as the binding is made rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
