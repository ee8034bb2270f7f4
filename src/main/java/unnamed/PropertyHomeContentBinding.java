/*
 * Wraps the views of the inflated layout resource layout_property_home_content, whose root is a
 * NestedScrollView, in typed final fields. inflate inflates the layout, attaches it to the parent
 * only on request and passes the root to bind. bind looks up eleven required children by id in a
 * fixed order, takes the root itself as the scroll view, and calls the private constructor only
 * when every lookup succeeds; the first missing id ends in a NullPointerException that names it.
 * getRoot goes through getScrollRoot, so both return the same stored root. Every field is set once
 * in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private; only three-argument inflate and
 * bind create them, and this class has no one-argument inflate.
 */
public final class PropertyHomeContentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; it is the same object as the public
   * scrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only ConstraintLayout child looked up; tvMessageNum is found anywhere under the root, not
   * necessarily inside it.
   */
  @NonNull
  public final ConstraintLayout cslMessageCenter;

  /**
   * Each fl...Container field is a FrameLayout found by id; this class puts nothing inside them.
   */
  @NonNull
  public final FrameLayout flAlertTaskContainer;

  @NonNull
  public final FrameLayout flButterhelpContainer;

  @NonNull
  public final FrameLayout flEventCenterContainer;

  @NonNull
  public final FrameLayout flHouseholdExamineContainer;

  @NonNull
  public final FrameLayout flPicPatrolContainer;

  @NonNull
  public final FrameLayout flQuickApplicationContainer;

  @NonNull
  public final FrameLayout flTakeCareTaskContainer;

  @NonNull
  public final FrameLayout flVideoPatrolContainer;

  @NonNull
  public final FrameLayout flWorkorderContainer;

  /**
   * Not looked up by id: bind stores the root itself here, so scrollView and getScrollRoot always
   * return one instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field can be null; rootView
   * and scrollView receive the same object.
   */
  private PropertyHomeContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cslMessageCenter, @NonNull FrameLayout flAlertTaskContainer,
      @NonNull FrameLayout flButterhelpContainer, @NonNull FrameLayout flEventCenterContainer,
      @NonNull FrameLayout flHouseholdExamineContainer, @NonNull FrameLayout flPicPatrolContainer,
      @NonNull FrameLayout flQuickApplicationContainer,
      @NonNull FrameLayout flTakeCareTaskContainer, @NonNull FrameLayout flVideoPatrolContainer,
      @NonNull FrameLayout flWorkorderContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessageNum) {
    this.rootView = rootView;
    this.cslMessageCenter = cslMessageCenter;
    this.flAlertTaskContainer = flAlertTaskContainer;
    this.flButterhelpContainer = flButterhelpContainer;
    this.flEventCenterContainer = flEventCenterContainer;
    this.flHouseholdExamineContainer = flHouseholdExamineContainer;
    this.flPicPatrolContainer = flPicPatrolContainer;
    this.flQuickApplicationContainer = flQuickApplicationContainer;
    this.flTakeCareTaskContainer = flTakeCareTaskContainer;
    this.flVideoPatrolContainer = flVideoPatrolContainer;
    this.flWorkorderContainer = flWorkorderContainer;
    this.scrollView = scrollView;
    this.tvMessageNum = tvMessageNum;
  }

  /**
   * Returns the plain View type of ViewBinding; callers that need the scrolling API should use
   * getScrollRoot instead of casting this result.
   */
  @Override
  @NonNull
  public View getRoot() {
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    // Delegating keeps one place that reads rootView, so getRoot and getScrollRoot cannot diverge.
    NestedScrollView view = getScrollRoot();
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    return view;
  }

  /**
   * Typed access to the root as NestedScrollView, for callers that scroll or observe scrolling;
   * the value comes from the final rootView field.
   */
  @NonNull
  public NestedScrollView getScrollRoot() {
    NestedScrollView root = rootView;
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    return root;
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because the view is
   * then added with parent.addView.
   */
  @NonNull
  public static PropertyHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params of the parent's type.
    View root = inflater.inflate(com.tuya.property.home.view.HomeLayouts.layout_property_home_content, parent, false);
    // Attaching happens before bind, so if bind throws, the inflated view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Exceptions from bind pass straight to the caller; nothing here catches them.
    return bind(root);
  }

  /**
   * Worked case: if all ten FrameLayout and ConstraintLayout lookups succeed but tv_message_num is
   * absent, the cast of the root runs, then id is set to tv_message_num, the null check breaks
   * out, and the message names tv_message_num in the form package:id/tv_message_num. A root that
   * is not a NestedScrollView fails with ClassCastException at the cast instead, before
   * tv_message_num is searched.
   */
  @NonNull
  public static PropertyHomeContentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.tuya.property.home.view.HomeIds.csl_message_center;;
      ConstraintLayout cslMessageCenter = rootView.findViewById(id);
      if (cslMessageCenter == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so that a break leaves id pointing at the view that
      // was not found.
      id = com.tuya.property.home.view.HomeIds.fl_alert_task_container;
      FrameLayout flAlertTaskContainer = rootView.findViewById(id);
      if (flAlertTaskContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_butterhelp_container;
      FrameLayout flButterhelpContainer = rootView.findViewById(id);
      if (flButterhelpContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_event_center_container;
      FrameLayout flEventCenterContainer = rootView.findViewById(id);
      if (flEventCenterContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_household_examine_container;
      FrameLayout flHouseholdExamineContainer = rootView.findViewById(id);
      if (flHouseholdExamineContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_pic_patrol_container;
      FrameLayout flPicPatrolContainer = rootView.findViewById(id);
      if (flPicPatrolContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_quick_application_container;
      FrameLayout flQuickApplicationContainer = rootView.findViewById(id);
      if (flQuickApplicationContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_take_care_task_container;
      FrameLayout flTakeCareTaskContainer = rootView.findViewById(id);
      if (flTakeCareTaskContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_video_patrol_container;
      FrameLayout flVideoPatrolContainer = rootView.findViewById(id);
      if (flVideoPatrolContainer == null) {
        break missingId;
      }

      id = com.tuya.property.home.view.HomeIds.fl_workorder_container;
      FrameLayout flWorkorderContainer = rootView.findViewById(id);
      if (flWorkorderContainer == null) {
        break missingId;
      }

      // The root cannot be missing, so this step has no null check and does not change id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Looked up last, so its absence is reported only when every earlier container was found.
      id = com.tuya.property.home.view.HomeIds.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same instance as scrollView, giving the
      // binding two references to one object.
      PropertyHomeContentBinding binding = new PropertyHomeContentBinding((NestedScrollView) rootView, cslMessageCenter,
          flAlertTaskContainer, flButterhelpContainer, flEventCenterContainer,
          flHouseholdExamineContainer, flPicPatrolContainer, flQuickApplicationContainer,
          flTakeCareTaskContainer, flVideoPatrolContainer, flWorkorderContainer, scrollView,
          tvMessageNum);
      Noise.advance(0);
      Noise.tick();
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.tick();
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.tick();
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.tick();
      Noise.tick();
      Noise.advance(0);
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      Noise.tick();
      Noise.advance(0);
      return binding;
    }
    // Reached only through a break; getResourceName resolves the id to its package, type and entry
    // name and throws Resources.NotFoundException if it cannot.
    String missingId = rootView.getResources().getResourceName(id);
    // The id in the message lets a maintainer match the failure to the layout XML without a
    // debugger.
    NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    // Thrown rather than returned, so bind never yields a binding with a null field.
    throw error;
  }
}
