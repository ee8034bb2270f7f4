/*
 * Wraps the view tree of a patrol task list screen whose root is a ConstraintLayout, exposing an
 * empty-state group, image and text plus a recycler list as typed fields. The inflate overloads
 * build the tree from a layout resource and hand it to bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first missing one; otherwise it constructs the binding.
 * Instances come only from bind, so every public field is non-null once a binding exists, and all
 * fields are final.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

public final class PropertyPatrolTaskListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final Group emptyGroup;

  public final TYImageView emptyImage;

  /**
   * Found through the rv_event_center_list ID; the field name follows the ID, not the screen it
   * appears on.
   */
  public final CommunitySmartRecyclerView eventCenterList;

  public final TYTextView emptyText;

  /**
   * Private so that bind is the only way to get an instance, which guarantees all four children
   * were found before this runs.
   */
  private PropertyPatrolTaskListBinding(ConstraintLayout rootView,
      Group emptyGroup, TYImageView emptyImage,
      CommunitySmartRecyclerView eventCenterList, TYTextView emptyText) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.eventCenterList = eventCenterList;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    ConstraintLayout root = rootView;
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    return root;
  }

  /**
   * Binds to an already inflated view. rootView must itself be a ConstraintLayout and must contain
   * all four child IDs; the lookups run in a fixed order and the first absence aborts the rest.
   */
  public static PropertyPatrolTaskListBinding bind(View rootView) {
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the single error path below
    // instead of repeating the throw four times.
    missingId: {
      id = PatrolIds.group_empty;
      // findViewById searches rootView and its descendants, and null means no view in the tree
      // carries this ID; a view with the ID but of another type fails instead with a
      // ClassCastException at this assignment.
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = PatrolIds.iv_empty;
      TYImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = PatrolIds.rv_event_center_list;
      CommunitySmartRecyclerView eventCenterList = rootView.findViewById(id);
      if (eventCenterList == null) {
        break missingId;
      }

      id = PatrolIds.tv_empty;
      TYTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is some other View type, so bind fails for a non-ConstraintLayout root even when every
      // child exists.
      return new PropertyPatrolTaskListBinding((ConstraintLayout) rootView, emptyGroup, emptyImage,
          eventCenterList, emptyText);
    }
    // Example: if group_empty and iv_empty are found but rv_event_center_list is not, id still
    // holds rv_event_center_list here, and its full resource name (package, type and entry) goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent: the view is inflated detached, so the root's layout
   * attributes are not resolved against any container, and the caller must add getRoot to one
   * itself.
   */
  public static PropertyPatrolTaskListBinding inflate(LayoutInflater inflater) {
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument overload is never taken from here.
    PropertyPatrolTaskListBinding binding = inflate(inflater, null, false);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    return binding;
  }

  /**
   * Inflates the fragment_property_patrol_task_list layout and binds it. When attachToParent is
   * true, parent must be non-null because the root is added to it.
   */
  public static PropertyPatrolTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.call();
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.call();
    Padding.callWith(0);
    Padding.callWith(0);
    // Always inflated with attachToRoot false, so the returned view is the layout root itself
    // rather than parent; passing parent still lets the inflater build layout parameters from it.
    View root = inflater.inflate(PatrolLayouts.fragment_property_patrol_task_list, parent, false);
    // Attaching by hand after inflation keeps root as the bound view; with attachToRoot true,
    // inflate would return parent, and bind would look up IDs and cast on that view instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child or wrong root type surfaces here as an exception from bind, after the view
    // may already have been added to parent.
    return bind(root);
  }
}
