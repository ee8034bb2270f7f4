/*
 * Binds eleven required views of the activity_property_monitor_video layout, five of them
 * TextViews, to typed final fields of one holder, along with the ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes its root to bind, which looks up each view
 * by id in a fixed order. bind either returns a complete binding or throws a NullPointerException
 * naming the first id not found. getRoot meets the ViewBinding contract by delegating to
 * getRootLayout, and both hand back the same stored root.
 */
package com.tuya.property.monitor.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.monitor.view.R;

import unnamed.Tracer;

public final class ActivityPropertyMonitorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * A ConstraintLayout found by id inside the root tree and held apart from rootView, even though
   * the two share a type.
   */
  @NonNull
  public final ConstraintLayout clMasking;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout Group holds no children of its own; it references the ids of sibling views
   * so that settings such as visibility can be applied to all of them together.
   */
  @NonNull
  public final Group groupVideoError;

  @NonNull
  public final ImageView ivOrientationSwitch;

  @NonNull
  public final TextView tvStatusConnected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoConnecting;

  @NonNull
  public final TextView tvVideoError;

  @NonNull
  public final TextView tvVideoRetry;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private; bind is the only caller, and it passes views already checked for null, in the same
   * order as the field declarations.
   */
  private ActivityPropertyMonitorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout clMasking,
      @NonNull FrameLayout flContainer, @NonNull Group groupVideoError,
      @NonNull ImageView ivOrientationSwitch, @NonNull TextView tvStatusConnected,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoConnecting,
      @NonNull TextView tvVideoError, @NonNull TextView tvVideoRetry, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clMasking = clMasking;
    this.flContainer = flContainer;
    this.groupVideoError = groupVideoError;
    this.ivOrientationSwitch = ivOrientationSwitch;
    this.tvStatusConnected = tvStatusConnected;
    this.tvTitle = tvTitle;
    this.tvVideoConnecting = tvVideoConnecting;
    this.tvVideoError = tvVideoError;
    this.tvVideoRetry = tvVideoRetry;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    ConstraintLayout rootView = this.rootView;
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    return rootView;
  }

  @NonNull
  public static ActivityPropertyMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params that fit it; attachToRoot
    // stays false and the add happens below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_property_monitor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if bind throws for a missing view, the root has already
    // been added to parent and stays there.
    ActivityPropertyMonitorVideoBinding binding = bind(root);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    return binding;
  }

  @NonNull
  public static ActivityPropertyMonitorVideoBinding bind(@NonNull View rootView) {
    // These calls run before any lookup, so an exception from one of them leaves rootView
    // unexamined and no binding is built.
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is written before each search, so after a break it still names the view that was missing.
    // For example, with btn_back present and cl_masking absent, the second check breaks and the
    // message reports cl_masking. Views after the first missing one are never searched.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and all its descendants. A view with this id but of another
      // class fails at this assignment with ClassCastException, not with the missing-view message.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_masking;
      ConstraintLayout clMasking = rootView.findViewById(id);
      if (clMasking == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.group_video_error;
      Group groupVideoError = rootView.findViewById(id);
      if (groupVideoError == null) {
        break missingId;
      }

      id = R.id.iv_orientation_switch;
      ImageView ivOrientationSwitch = rootView.findViewById(id);
      if (ivOrientationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_status_connected;
      TextView tvStatusConnected = rootView.findViewById(id);
      if (tvStatusConnected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_connecting;
      TextView tvVideoConnecting = rootView.findViewById(id);
      if (tvVideoConnecting == null) {
        break missingId;
      }

      id = R.id.tv_video_error;
      TextView tvVideoError = rootView.findViewById(id);
      if (tvVideoError == null) {
        break missingId;
      }

      id = R.id.tv_video_retry;
      TextView tvVideoRetry = rootView.findViewById(id);
      if (tvVideoRetry == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all eleven lookups succeeded.
      ActivityPropertyMonitorVideoBinding binding = new ActivityPropertyMonitorVideoBinding(
          (ConstraintLayout) rootView, btnBack, clMasking,
          flContainer, groupVideoError, ivOrientationSwitch, tvStatusConnected, tvTitle,
          tvVideoConnecting, tvVideoError, tvVideoRetry, viewMask);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.mark();
      Tracer.step(0);
      Tracer.step(0);
      Tracer.mark();
      Tracer.mark();
      Tracer.step(0);
      return binding;
    }
    // Reached only by a break from the block above; getResourceName gives the full
    // package:type/entry name that is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.step(0);
    Tracer.step(0);
    Tracer.step(0);
    Tracer.mark();
    // The exception is created before the Tracer calls, so its stack trace is taken inside bind;
    // if a Tracer call throws, that exception propagates in place of this one.
    throw e;
  }
}
