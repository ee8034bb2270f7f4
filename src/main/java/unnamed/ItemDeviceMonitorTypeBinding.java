package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;

public final class ItemDeviceMonitorTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound to id sdv_equment_type.
   */
  @NonNull
  public final SimpleDraweeView installAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView catalogPath;

  private ItemDeviceMonitorTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView installAddress, @NonNull TextView deviceName,
      @NonNull TextView catalogPath) {
    this.rootView = rootView;
    this.installAddress = installAddress;
    this.deviceName = deviceName;
    this.catalogPath = catalogPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMonitorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, if asked for, happens on the next line.
    View root = inflater.inflate(LayoutResources.item_device_monitor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMonitorTypeBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so the exception names the first view that was not found.
    int id;
    // All three views are required. Any null lookup breaks out of this block to the throw below.
    missingId: {
      id = IdResources.sdv_equment_type;
      SimpleDraweeView installAddress = rootView.findViewById(id);
      if (installAddress == null) {
        break missingId;
      }

      id = IdResources.tv_equipment_num;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = IdResources.tv_equment_type;
      TextView catalogPath = rootView.findViewById(id);
      if (catalogPath == null) {
        break missingId;
      }

      return new ItemDeviceMonitorTypeBinding((ConstraintLayout) rootView, installAddress, deviceName,
          catalogPath);
    }
    // getResourceName gives the full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
