/*
 * Holds direct references to the six text views of an inflated device monitor exception list item,
 * so callers can set text without repeated lookups. inflate builds the item view and passes it to
 * bind, which finds each child by id in a fixed order and only then builds the binding. All fields
 * are final and set once by the private constructor.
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
import com.tuya.smart.workbench.LayoutRes;
import com.tuya.smart.widget.TYTextView;

public final class DeviceMonitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TYTextView deviceNameView;

  @NonNull
  public final TYTextView exceptionContentView;

  @NonNull
  public final TYTextView exceptionDurationView;

  @NonNull
  public final TYTextView exceptionStatusView;

  @NonNull
  public final TYTextView exceptionTimeView;

  @NonNull
  public final TYTextView statusView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DeviceMonitorItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TYTextView deviceNameView, @NonNull TYTextView exceptionContentView,
      @NonNull TYTextView exceptionDurationView, @NonNull TYTextView exceptionStatusView,
      @NonNull TYTextView exceptionTimeView, @NonNull TYTextView statusView) {
    this.rootLayout = rootLayout;
    this.deviceNameView = deviceNameView;
    this.exceptionContentView = exceptionContentView;
    this.exceptionDurationView = exceptionDurationView;
    this.exceptionStatusView = exceptionStatusView;
    this.exceptionTimeView = exceptionTimeView;
    this.statusView = statusView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the same ConstraintLayout as getRootLayout.
    return getRootLayout();
  }

  @NonNull
  public static DeviceMonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the item layout itself rather than the parent;
    // parent is still passed so the root gets layout params suited to it. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.item_device_monitor_exception_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMonitorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id;
    // only when all six views are found does the block return.
    missingId: {
      id = IdResources.tv_device_monitor_name;
      TYTextView deviceNameView = rootView.findViewById(id);
      if (deviceNameView == null) {
        break missingId;
      }

      id = IdResources.tv_exception_content;
      TYTextView exceptionContentView = rootView.findViewById(id);
      if (exceptionContentView == null) {
        break missingId;
      }

      id = IdResources.tv_exception_duration;
      TYTextView exceptionDurationView = rootView.findViewById(id);
      if (exceptionDurationView == null) {
        break missingId;
      }

      id = IdResources.tv_exception_status;
      TYTextView exceptionStatusView = rootView.findViewById(id);
      if (exceptionStatusView == null) {
        break missingId;
      }

      id = IdResources.tv_exception_time;
      TYTextView exceptionTimeView = rootView.findViewById(id);
      if (exceptionTimeView == null) {
        break missingId;
      }

      id = IdResources.tv_status;
      TYTextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DeviceMonitorItemBinding((ConstraintLayout) rootView, deviceNameView,
          exceptionContentView, exceptionDurationView, exceptionStatusView, exceptionTimeView,
          statusView);
    }
    // Reached only after a break: the numeric id becomes its full resource name, so a missing
    // status view is reported as tv_status rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
