/*
 * Binds the icon and two text views of an elevator-call list item to typed fields, so callers
 * avoid repeated lookups. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each child by id in turn and builds the binding only when all three
 * exist. Otherwise it throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.widget.TYImageView;

public final class CallElevatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TYImageView ivElevatorIcon;

  @NonNull
  public final TextView tvCallElevator;

  @NonNull
  public final TextView tvElevatorName;

  private CallElevatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TYImageView ivElevatorIcon, @NonNull TextView tvCallElevator,
      @NonNull TextView tvElevatorName) {
    this.rootView = rootView;
    this.ivElevatorIcon = ivElevatorIcon;
    this.tvCallElevator = tvCallElevator;
    this.tvElevatorName = tvElevatorName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CallElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root instead of the parent, which bind needs; the
    // parent still supplies layout parameters, and adding happens separately below.
    View root = inflater.inflate(com.tuya.smart.workbench.LayoutRes.item_call_elevator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallElevatorItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, while id still holds the
    // id that was not found.
    missingId: {
      id = com.tuya.smart.workbench.IdRes.iv_elevator_icon;
      TYImageView ivElevatorIcon = rootView.findViewById(id);
      if (ivElevatorIcon == null) {
        break missingId;
      }

      id = com.tuya.smart.workbench.IdRes.tv_call_elevator;
      TextView tvCallElevator = rootView.findViewById(id);
      if (tvCallElevator == null) {
        break missingId;
      }

      id = com.tuya.smart.workbench.IdRes.tv_elevator_name;
      TextView tvElevatorName = rootView.findViewById(id);
      if (tvElevatorName == null) {
        break missingId;
      }

      return new CallElevatorItemBinding((ConstraintLayout) rootView, ivElevatorIcon,
          tvCallElevator, tvElevatorName);
    }
    // Reached only after a break. For example, if tv_call_elevator is absent, getResourceName
    // turns its id into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
