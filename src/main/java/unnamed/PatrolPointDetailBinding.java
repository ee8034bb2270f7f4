/*
 * Wraps the views of the inflated layout resource fragment_property_patrol_point_detail in typed
 * final fields, so callers reach each child without their own findViewById calls. The one-argument
 * inflate forwards to the three-argument inflate with no parent; that method inflates the layout,
 * attaches it to the parent only on request, and passes the root to bind. bind looks up eight
 * required children by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id. Each
 * field is set once in the constructor and getRoot returns the stored root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was found under the root passed to bind.
 */
public final class PatrolPointDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of any other class fails with
   * ClassCastException in bind before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPoint;

  @NonNull
  public final FrameLayout flMasking;

  @NonNull
  public final FrameLayout flPoint;

  /**
   * A ConstraintLayout Group, which holds no children of its own but references sibling views by
   * id, so visibility set on it applies to those views together.
   */
  @NonNull
  public final Group groupCheckTips;

  @NonNull
  public final TYImageView ivPatrolType;

  @NonNull
  public final SmartRecyclerView rvPatrolTips;

  @NonNull
  public final TYTextView tvPatrolTipTitle;

  @NonNull
  public final TYTextView tvPointName;

  /**
   * Only bind calls this, after all eight lookups returned non-null views, so no field can be
   * null; the order of parameters matches the order of the lookups in bind.
   */
  private PatrolPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPoint, @NonNull FrameLayout flMasking,
      @NonNull FrameLayout flPoint, @NonNull Group groupCheckTips,
      @NonNull TYImageView ivPatrolType, @NonNull SmartRecyclerView rvPatrolTips,
      @NonNull TYTextView tvPatrolTipTitle, @NonNull TYTextView tvPointName) {
    this.rootView = rootView;
    this.cardViewPoint = cardViewPoint;
    this.flMasking = flMasking;
    this.flPoint = flPoint;
    this.groupCheckTips = groupCheckTips;
    this.ivPatrolType = ivPatrolType;
    this.rvPatrolTips = rvPatrolTips;
    this.tvPatrolTipTitle = tvPatrolTipTitle;
    this.tvPointName = tvPointName;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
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
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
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
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    // The result depends only on the final rootView field; the Noise calls around it take no part
    // in computing it.
    ConstraintLayout root = rootView;
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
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
    Noise.advance(0);
    Noise.tick();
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
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    return root;
  }

  /**
   * Passes a null parent and false, so the view is left detached and the caller must add it to a
   * hierarchy; with no parent, the inflater cannot build layout params for the root from its XML
   * attributes.
   */
  @NonNull
  public static PatrolPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Any exception from inflation or from bind reaches the caller unchanged, because nothing here
    // catches it.
    PatrolPointDetailBinding binding = inflate(inflater, null, false);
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
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    return binding;
  }

  @NonNull
  public static PatrolPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root gets layout params of the parent's type.
    View root = inflater.inflate(com.tuya.property.patrol.view.PatrolLayouts.fragment_property_patrol_point_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since the view is then
    // added with parent.addView.
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws for a missing view, the root is already a
      // child of parent.
      parent.addView(root);
    }
    // bind only looks up children and does not inflate anything, so it can also wrap a view tree
    // inflated elsewhere.
    PatrolPointDetailBinding binding = bind(root);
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
    Noise.tick();
    return binding;
  }

  /**
   * Worked case: if card_view_point is found but fl_masking is not, id still holds fl_masking when
   * the block is left, getResourceName turns it into a name of the form package:id/fl_masking, and
   * the thrown message reads "Missing required view with ID: " followed by that name. Lookups
   * after the first missing one are never run.
   */
  @NonNull
  public static PatrolPointDetailBinding bind(@NonNull View rootView) {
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
    Noise.tick();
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
    Noise.advance(0);
    Noise.tick();
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the null check breaks out, id names
      // exactly the view that failed.
      id = com.tuya.property.patrol.view.PatrolIds.card_view_point;
      // findViewById also returns the root itself when the root carries the id; the assignment to
      // CardView is checked by cast at runtime, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      CardView cardViewPoint = rootView.findViewById(id);
      if (cardViewPoint == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.fl_masking;
      FrameLayout flMasking = rootView.findViewById(id);
      if (flMasking == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.fl_point;
      FrameLayout flPoint = rootView.findViewById(id);
      if (flPoint == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.group_check_tips;
      Group groupCheckTips = rootView.findViewById(id);
      if (groupCheckTips == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.iv_patrol_type;
      TYImageView ivPatrolType = rootView.findViewById(id);
      if (ivPatrolType == null) {
        break missingId;
      }

      // The SmartRecyclerView is stored as found; this binding sets no adapter or layout manager
      // on it.
      id = com.tuya.property.patrol.view.PatrolIds.rv_patrol_tips;
      SmartRecyclerView rvPatrolTips = rootView.findViewById(id);
      if (rvPatrolTips == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.tv_patrol_tip_title;
      TYTextView tvPatrolTipTitle = rootView.findViewById(id);
      if (tvPatrolTipTitle == null) {
        break missingId;
      }

      id = com.tuya.property.patrol.view.PatrolIds.tv_point_name;
      TYTextView tvPointName = rootView.findViewById(id);
      if (tvPointName == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups, so a missing child is reported
      // before a root of the wrong class is.
      PatrolPointDetailBinding binding = new PatrolPointDetailBinding((ConstraintLayout) rootView, cardViewPoint, flMasking,
          flPoint, groupCheckTips, ivPatrolType, rvPatrolTips, tvPatrolTipTitle, tvPointName);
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
      Noise.advance(0);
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
      Noise.advance(0);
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
      Noise.advance(0);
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
      Noise.advance(0);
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
      Noise.advance(0);
      return binding;
    }
    // Reached only through one of the breaks above, since the block's normal exit is the return;
    // the id is an id that was just searched for, and getResourceName throws
    // Resources.NotFoundException if it cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure has the same exception type as a direct access
    // to a missing view would.
    NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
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
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.tick();
    Noise.tick();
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
    Noise.tick();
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
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.tick();
    Noise.advance(0);
    Noise.advance(0);
    Noise.advance(0);
    // The error is thrown, never returned, so every caller of bind or inflate either receives a
    // complete binding or an exception.
    throw error;
  }
}
