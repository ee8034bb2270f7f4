/*
 * Binds the views of the item_property_event_list layout to typed fields, so callers reach them
 * without repeated lookups. inflate creates the layout and passes its root to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws with the resource name of the first ID it could not find. getRoot exposes
 * the ConstraintLayout root through the ViewBinding interface.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.R;

public final class PropertyEventItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned by both getConstraintRoot and
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventAddressLabel;

  @NonNull
  public final TextView tvEventLevel;

  @NonNull
  public final TextView tvEventLevelLabel;

  @NonNull
  public final TextView tvEventPriority;

  @NonNull
  public final TextView tvEventPriorityLabel;

  @NonNull
  public final TextView tvEventStatus;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTimeLabel;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private PropertyEventItemBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull View line, @NonNull TextView tvEventAddress, @NonNull TextView tvEventAddressLabel,
      @NonNull TextView tvEventLevel, @NonNull TextView tvEventLevelLabel,
      @NonNull TextView tvEventPriority, @NonNull TextView tvEventPriorityLabel,
      @NonNull TextView tvEventStatus, @NonNull TextView tvEventTime,
      @NonNull TextView tvEventTimeLabel, @NonNull TextView tvEventTitle) {
    this.root = root;
    this.guideline = guideline;
    this.line = line;
    this.tvEventAddress = tvEventAddress;
    this.tvEventAddressLabel = tvEventAddressLabel;
    this.tvEventLevel = tvEventLevel;
    this.tvEventLevelLabel = tvEventLevelLabel;
    this.tvEventPriority = tvEventPriority;
    this.tvEventPriorityLabel = tvEventPriorityLabel;
    this.tvEventStatus = tvEventStatus;
    this.tvEventTime = tvEventTime;
    this.tvEventTimeLabel = tvEventTimeLabel;
    this.tvEventTitle = tvEventTitle;
  }

  public ConstraintLayout getConstraintRoot() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getConstraintRoot, typed as View to satisfy ViewBinding.
    return getConstraintRoot();
  }

  @NonNull
  public static PropertyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while
    // parent still supplies layout parameters. Attaching is then done separately.
    View root = inflater.inflate(R.layout.item_property_event_list, parent, false);
    if (attachToParent) {
      // Adds the root to parent only when the caller asked for it, after inflation.
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a missing view fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static PropertyEventItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every lookup breaks out of this block on null. Reaching its end means all twelve views were
    // found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_event_address;
      TextView tvEventAddress = rootView.findViewById(id);
      if (tvEventAddress == null) {
        break missingId;
      }

      id = R.id.tv_event_address_label;
      TextView tvEventAddressLabel = rootView.findViewById(id);
      if (tvEventAddressLabel == null) {
        break missingId;
      }

      // For example, if tv_event_level is absent, id equals R.id.tv_event_level when the break
      // happens, and the exception names that resource.
      id = R.id.tv_event_level;
      TextView tvEventLevel = rootView.findViewById(id);
      if (tvEventLevel == null) {
        break missingId;
      }

      id = R.id.tv_event_level_label;
      TextView tvEventLevelLabel = rootView.findViewById(id);
      if (tvEventLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_priority;
      TextView tvEventPriority = rootView.findViewById(id);
      if (tvEventPriority == null) {
        break missingId;
      }

      id = R.id.tv_event_priority_label;
      TextView tvEventPriorityLabel = rootView.findViewById(id);
      if (tvEventPriorityLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_status;
      TextView tvEventStatus = rootView.findViewById(id);
      if (tvEventStatus == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_time_label;
      TextView tvEventTimeLabel = rootView.findViewById(id);
      if (tvEventTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A root of another type fails this cast with
      // ClassCastException.
      return new PropertyEventItemBinding((ConstraintLayout) rootView, guideline, line,
          tvEventAddress, tvEventAddressLabel, tvEventLevel, tvEventLevelLabel, tvEventPriority,
          tvEventPriorityLabel, tvEventStatus, tvEventTime, tvEventTimeLabel, tvEventTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
