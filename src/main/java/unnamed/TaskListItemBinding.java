/*
 * Binds the task list item layout to typed fields: inflate creates the item view and passes it to
 * bind, which casts the root to ConstraintLayout and looks up six text views by id. Any absent
 * view ends the lookup with a NullPointerException naming its resource. The root is stored twice,
 * as rootLayout and as the public layout field, and getRoot reaches it through getLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskLayout;
import com.tuya.smart.widget.TYTextView;

public final class TaskListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the same object as rootLayout, since bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TYTextView tvDeviceErrorContent;

  @NonNull
  public final TYTextView tvDeviceErrorDegree;

  @NonNull
  public final TYTextView tvDeviceTime;

  @NonNull
  public final TYTextView tvDeviceTitle;

  @NonNull
  public final TYTextView tvStatus;

  @NonNull
  public final TYTextView tvTotalTime;

  private TaskListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull TYTextView tvDeviceErrorContent,
      @NonNull TYTextView tvDeviceErrorDegree, @NonNull TYTextView tvDeviceTime,
      @NonNull TYTextView tvDeviceTitle, @NonNull TYTextView tvStatus,
      @NonNull TYTextView tvTotalTime) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.tvDeviceErrorContent = tvDeviceErrorContent;
    this.tvDeviceErrorDegree = tvDeviceErrorDegree;
    this.tvDeviceTime = tvDeviceTime;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvStatus = tvStatus;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getLayout, so both accessors return rootLayout; getRoot only widens the type to
    // View.
    return getLayout();
  }

  @NonNull
  public ConstraintLayout getLayout() {
    return rootLayout;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item itself; with attachToParent true
    // it is added to parent here, which then must not be null.
    View root = inflater.inflate(AlertTaskLayout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each step records its id before the null check, so a break keeps the id of the first
      // missing view for getResourceName below.
      id = AlertTaskId.tv_device_error_content;
      TYTextView tvDeviceErrorContent = rootView.findViewById(id);
      if (tvDeviceErrorContent == null) {
        break missingId;
      }

      id = AlertTaskId.tv_device_error_degree;
      TYTextView tvDeviceErrorDegree = rootView.findViewById(id);
      if (tvDeviceErrorDegree == null) {
        break missingId;
      }

      id = AlertTaskId.tv_device_time;
      TYTextView tvDeviceTime = rootView.findViewById(id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = AlertTaskId.tv_device_title;
      TYTextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = AlertTaskId.tv_status;
      TYTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AlertTaskId.tv_total_time;
      TYTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new TaskListItemBinding((ConstraintLayout) rootView, layout, tvDeviceErrorContent,
          tvDeviceErrorDegree, tvDeviceTime, tvDeviceTitle, tvStatus, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
