/*
 * Binds one exception list row: inflate builds the row layout and passes it to bind, which
 * requires six TextViews under a LinearLayout root and throws naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.eba.exceptionlog.view.R;

public final class ExceptionLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvLabel;

  private ExceptionLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvLevel, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvDuration, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when asked, so bind always receives the row's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_exception_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionLogItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the error path after the labeled block can name the view that
    // was missing.
    int id;
    // Lookups run in the order name, level, status, time, duration, label; a break at any of them
    // skips the rest.
    missingId: {
      id = R.id.tv_exception_log_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_exception_log_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }
      id = R.id.tv_exception_log_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_exception_log_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_exception_log_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tv_exception_log_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }
      // Reached only once all six are non-null; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ExceptionLogItemBinding((LinearLayout) rootView, tvName, tvLevel, tvStatus, tvTime, tvDuration, tvLabel);
    }
    // Builds the message from the resource name of the failing id, for example the name of
    // tv_exception_log_time when the row lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
