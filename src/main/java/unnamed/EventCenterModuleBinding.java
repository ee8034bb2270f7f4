/*
 * Binds the event-center module layout to typed view references. The inflate method creates the
 * layout and then delegates to bind. The bind method looks up seven required child views by id and
 * fails with the resource name of the first one it can't find. The root must be a
 * ConstraintLayout, and every public field is final once bind succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eventcenter.view.Ids;

public final class EventCenterModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final Group rightContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessageEmpty;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessagePrefix;

  @NonNull
  public final TextView tvMessageSuffix;

  private EventCenterModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupContent, @NonNull Group rightContent, @NonNull TextView title,
      @NonNull TextView tvMessageEmpty, @NonNull TextView tvMessageNum,
      @NonNull TextView tvMessagePrefix, @NonNull TextView tvMessageSuffix) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.rightContent = rightContent;
    this.title = title;
    this.tvMessageEmpty = tvMessageEmpty;
    this.tvMessageNum = tvMessageNum;
    this.tvMessagePrefix = tvMessagePrefix;
    this.tvMessageSuffix = tvMessageSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCenterModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(com.tuya.property.eventcenter.view.Layouts.include_home_event_center_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    EventCenterModuleBinding _ret = bind(root);
    return _ret;
  }

  @NonNull
  public static EventCenterModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Each successful lookup falls through to the next one, and only a complete set reaches the
    // return. A break skips to the code after the block with id still holding the failing lookup's
    // id.
    missingId: {
      id = Ids.group_content;
      LinearLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = Ids.rightContent;
      Group rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = Ids.tv_message_empty;
      TextView tvMessageEmpty = rootView.findViewById(id);
      if (tvMessageEmpty == null) {
        break missingId;
      }

      id = Ids.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = Ids.tv_message_prefix;
      TextView tvMessagePrefix = rootView.findViewById(id);
      if (tvMessagePrefix == null) {
        break missingId;
      }

      id = Ids.tv_message_suffix;
      TextView tvMessageSuffix = rootView.findViewById(id);
      if (tvMessageSuffix == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new EventCenterModuleBinding((ConstraintLayout) rootView, groupContent, rightContent,
          title, tvMessageEmpty, tvMessageNum, tvMessagePrefix, tvMessageSuffix);
    }
    // The id is turned into its full resource name so that the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
