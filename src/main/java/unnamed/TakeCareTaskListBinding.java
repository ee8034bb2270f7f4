/*
 * Holds typed references to the views of a task-list screen: a root ConstraintLayout, an
 * empty-state group with its image and text, a RecyclerView, a swipe-to-load container with a
 * refresh header, and a load-more footer. The inflate overloads create the layout and hand its
 * root to bind. bind looks up each required view by id and builds the instance only if all of them
 * are found; otherwise it throws a NullPointerException naming the first view it could not find.
 * All fields are final and set once in the private constructor, so an instance never holds a
 * missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

/**
 * Implements ViewBinding, so getRoot returns the view that owners of this binding show on screen.
 */
public final class TakeCareTaskListBinding implements ViewBinding {
  /**
   * Set from bind's cast, which requires the inflated layout's top element to be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TYImageView emptyImage;

  @NonNull
  public final TYTextView emptyText;

  /**
   * Holds a nested binding that bind builds from the footer view, so the footer's own child views
   * are reached through this object rather than through the raw view.
   */
  @NonNull
  public final LoadMoreFooterBinding loadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final RecyclerView taskList;

  /**
   * Private, so instances come only from bind; the parameter order differs from the field order
   * and matches the single call in bind, so both must change together.
   */
  private TakeCareTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup,
      @NonNull TYImageView emptyImage, @NonNull RecyclerView taskList,
      @NonNull LoadMoreFooterBinding loadMoreFooter, @NonNull View swipeRefreshHeader,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TYTextView emptyText) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.taskList = taskList;
    this.loadMoreFooter = loadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.emptyText = emptyText;
  }

  /**
   * Returns the stored root with no lookup; this is the same object getRoot returns, typed as
   * ConstraintLayout for callers that need it.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    return rootView;
  }

  /**
   * Gets the root through getRootLayout and returns it unchanged, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    ConstraintLayout layout = getRootLayout();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    return layout;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, LayoutInflater does not build
   * LayoutParams from the layout root's layout_ attributes.
   */
  @NonNull
  public static TakeCareTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static TakeCareTaskListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    // Always inflates without attaching and then adds the view by hand. The parent is used only to
    // build LayoutParams, and the view passed to bind is the layout root, not the parent that
    // inflating with attach set to true would return.
    View root = inflater.inflate(LayoutIds.fragment_property_take_care_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the fixed order of lookups below; for example, if
   * rv_take_care_task is absent, the group and image are found first, but the error still names
   * only the RecyclerView.
   */
  @NonNull
  public static TakeCareTaskListBinding bind(@NonNull View rootView) {
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    Filler.step();
    Filler.pad(0);
    // Each lookup assigns id before calling findViewById, so when a break runs, id still holds the
    // id of the view that was not found, and the message after the block uses it.
    int id;
    // Each break leaves this labeled block and goes to the throw below; the block returns normally
    // only when all seven lookups succeed.
    missingId: {
      id = HouseHolderViewIds.group_take_care_empty;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = HouseHolderViewIds.iv_take_care_task_empty;
      TYImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = HouseHolderViewIds.rv_take_care_task;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      // The footer is found as a plain View and then wrapped in its own binding, which looks up
      // the footer's child views.
      id = HouseHolderViewIds.swipe_load_more_footer;
      View loadMoreFooter = rootView.findViewById(id);
      if (loadMoreFooter == null) {
        break missingId;
      }
      LoadMoreFooterBinding binding_loadMoreFooter = LoadMoreFooterBinding.bind(loadMoreFooter);

      id = HouseHolderViewIds.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = HouseHolderViewIds.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = HouseHolderViewIds.tv_take_care_task_empty;
      TYTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here rather than through the missing-id path.
      return new TakeCareTaskListBinding((ConstraintLayout) rootView, emptyGroup, emptyImage,
          taskList, binding_loadMoreFooter, swipeRefreshHeader, swipeToLoadLayout, emptyText);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the error shows a readable name; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
