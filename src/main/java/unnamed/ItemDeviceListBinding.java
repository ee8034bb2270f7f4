/*
 * Holds the views of one device list row: a ConstraintLayout root with a status image and a name
 * text. inflate builds the row from its layout without attaching, optionally adds it to the
 * parent, and passes it to bind. bind finds both children by id and fails with the missing id's
 * resource name if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TYImageView statusImage;

  @NonNull
  public final TYTextView nameText;

  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TYImageView statusImage, @NonNull TYTextView nameText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so parent must be non-null when it is true.
    View root = inflater.inflate(LayoutResources.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A missing status image breaks out with id still pointing at iv_equipment_status, so that
    // name is what the exception reports.
    missingId: {
      id = IdResources.iv_equipment_status;
      TYImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = IdResources.tv_device_name;
      TYTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDeviceListBinding((ConstraintLayout) rootView, statusImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
