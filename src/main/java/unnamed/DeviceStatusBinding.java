/*
 * Wraps an already-inflated device status layout, exposing its model and status text views as
 * typed fields. Only bind creates instances: it looks up both views in order, builds the binding
 * when both exist, and otherwise throws naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView deviceStatusText;

  private DeviceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceModelText, @NonNull TextView deviceStatusText) {
    this.rootView = rootView;
    this.deviceModelText = deviceModelText;
    this.deviceStatusText = deviceStatusText;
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
  public static DeviceStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and leaves id set to the failed lookup, so if
    // tv_device_model is missing the status view is never searched for.
    missingId: {
      id = com.tuya.property.eba.device.monitor.view.IdResources.tv_device_model;
      TextView deviceModelText = rootView.findViewById(id);
      if (deviceModelText == null) {
        break missingId;
      }

      id = com.tuya.property.eba.device.monitor.view.IdResources.tv_device_status;
      TextView deviceStatusText = rootView.findViewById(id);
      if (deviceStatusText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, since it is cast directly rather than found by
      // id.
      return new DeviceStatusBinding((ConstraintLayout) rootView, deviceModelText,
          deviceStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
