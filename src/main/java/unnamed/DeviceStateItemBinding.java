/*
 * Binds the device state list item layout: inflate creates the item view and hands it to bind,
 * which finds the three text views and the state view by id and keeps them in final fields. If any
 * of them is absent, bind throws a NullPointerException naming the missing resource, so callers
 * get either a complete binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.chart.view.ChartViewId;
import com.tuya.property.eba.chart.view.ChartViewLayout;
import com.tuya.smart.widget.TYTextView;

public final class DeviceStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TYTextView tvEquipmentLocation;

  @NonNull
  public final TYTextView tvEquipmentName;

  @NonNull
  public final TYTextView tvEquipmentType;

  @NonNull
  public final View viewState;

  private DeviceStateItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TYTextView tvEquipmentLocation, @NonNull TYTextView tvEquipmentName,
      @NonNull TYTextView tvEquipmentType, @NonNull View viewState) {
    this.rootLayout = rootLayout;
    this.tvEquipmentLocation = tvEquipmentLocation;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentType = tvEquipmentType;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeviceStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so root is the item view itself, not the
    // parent, and parent only supplies layout parameters. When attachToParent is true the view is
    // added here, which needs a non-null parent.
    View root = inflater.inflate(ChartViewLayout.item_device_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking it, so breaking out of this block leaves
    // the id of the first missing view for the message below.
    missingId: {
      id = ChartViewId.tv_equipment_location;
      TYTextView tvEquipmentLocation = rootView.findViewById(id);
      if (tvEquipmentLocation == null) {
        break missingId;
      }

      id = ChartViewId.tv_equipment_name;
      TYTextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = ChartViewId.tv_equipment_type;
      TYTextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = ChartViewId.view_state;
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new DeviceStateItemBinding((ConstraintLayout) rootView, tvEquipmentLocation,
          tvEquipmentName, tvEquipmentType, viewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
