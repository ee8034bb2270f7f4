/*
 * Holds typed references to the views of the elevator-call content layout, so callers reach them
 * without repeated lookups. Instances are created through inflate, which inflates the layout
 * resource and passes its root to bind. bind looks up eight child views by ID in a fixed order and
 * either builds the binding with all of them or throws an exception naming the first ID it could
 * not find. The one-argument inflate delegates to the three-argument form with no parent, and
 * every field is final and set once in the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.common.custom.widget.CommunitySmartRecyclerView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.workbench.IdRes;
import com.tuya.smart.workbench.LayoutRes;

public final class CallElevatorContentBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every public view field is non-null once a binding exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout defaultEmptyLayout;

  @NonNull
  public final ConstraintLayout searchEmptyLayout;

  @NonNull
  public final TYImageView defaultEmptyImage;

  @NonNull
  public final CommunitySmartRecyclerView elevatorDefaultList;

  @NonNull
  public final CommunitySmartRecyclerView elevatorSearchList;

  @NonNull
  public final TYTextView defaultEmptyMarksText;

  @NonNull
  public final TYTextView elevatorSearchMarksText;

  @NonNull
  public final TYTextView elevatorSearchTipText;

  /**
   * Private, so instances come only from bind, after all nine views have been found; the
   * constructor only stores the references.
   */
  private CallElevatorContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout defaultEmptyLayout, @NonNull ConstraintLayout searchEmptyLayout,
      @NonNull TYImageView defaultEmptyImage,
      @NonNull CommunitySmartRecyclerView elevatorDefaultList,
      @NonNull CommunitySmartRecyclerView elevatorSearchList,
      @NonNull TYTextView defaultEmptyMarksText, @NonNull TYTextView elevatorSearchMarksText,
      @NonNull TYTextView elevatorSearchTipText) {
    this.rootLayout = rootLayout;
    this.defaultEmptyLayout = defaultEmptyLayout;
    this.searchEmptyLayout = searchEmptyLayout;
    this.defaultEmptyImage = defaultEmptyImage;
    this.elevatorDefaultList = elevatorDefaultList;
    this.elevatorSearchList = elevatorSearchList;
    this.defaultEmptyMarksText = defaultEmptyMarksText;
    this.elevatorSearchMarksText = elevatorSearchMarksText;
    this.elevatorSearchTipText = elevatorSearchTipText;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, which is the
   * inflated layout root when the binding was built through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attach, so layout_ attributes on the root are not resolved
   * against any parent, and the caller must add the root to a container itself.
   */
  @NonNull
  public static CallElevatorContentBinding inflate(@NonNull LayoutInflater inflater) {
    CallElevatorContentBinding binding = inflate(inflater, null, false);
    Filler.step();
    Filler.mark(0);
    return binding;
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static CallElevatorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent is still passed so the root gets
    // layout params generated by that parent; attaching is done explicitly just below.
    View root = inflater.inflate(LayoutRes.layout_call_elevator_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    CallElevatorContentBinding binding = bind(root);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    return binding;
  }

  /**
   * Also usable on a view inflated elsewhere: rootView must contain all eight IDs and must itself
   * be a ConstraintLayout, otherwise a NullPointerException or ClassCastException results.
   */
  @NonNull
  public static CallElevatorContentBinding bind(@NonNull View rootView) {
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    // id always holds the ID tried most recently, so the error path after the block can name the
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and only a fully
    // successful run returns from inside. For example, if cl_search_empty is absent, id equals
    // IdRes.cl_search_empty at the break, so the message names that resource.
    missingId: {
      // Lookups stop at the first miss, so only one missing view is reported even when several are
      // absent, and the order here decides which one.
      id = IdRes.cl_default_empty;
      ConstraintLayout defaultEmptyLayout = rootView.findViewById(id);
      if (defaultEmptyLayout == null) {
        break missingId;
      }

      id = IdRes.cl_search_empty;
      ConstraintLayout searchEmptyLayout = rootView.findViewById(id);
      if (searchEmptyLayout == null) {
        break missingId;
      }

      id = IdRes.iv_default_empty;
      TYImageView defaultEmptyImage = rootView.findViewById(id);
      if (defaultEmptyImage == null) {
        break missingId;
      }

      id = IdRes.rv_elevator_default;
      CommunitySmartRecyclerView elevatorDefaultList = rootView.findViewById(id);
      if (elevatorDefaultList == null) {
        break missingId;
      }

      id = IdRes.rv_elevator_search;
      CommunitySmartRecyclerView elevatorSearchList = rootView.findViewById(id);
      if (elevatorSearchList == null) {
        break missingId;
      }

      id = IdRes.tv_default_empty_marks;
      TYTextView defaultEmptyMarksText = rootView.findViewById(id);
      if (defaultEmptyMarksText == null) {
        break missingId;
      }

      id = IdRes.tv_elevator_search_marks;
      TYTextView elevatorSearchMarksText = rootView.findViewById(id);
      if (elevatorSearchMarksText == null) {
        break missingId;
      }

      id = IdRes.tv_elevator_search_tip;
      TYTextView elevatorSearchTipText = rootView.findViewById(id);
      if (elevatorSearchTipText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new CallElevatorContentBinding((ConstraintLayout) rootView, defaultEmptyLayout,
          searchEmptyLayout, defaultEmptyImage, elevatorDefaultList, elevatorSearchList,
          defaultEmptyMarksText, elevatorSearchMarksText, elevatorSearchTipText);
    }
    // getResourceName turns the numeric ID into the resource's full package, type and entry name
    // for the message; it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
