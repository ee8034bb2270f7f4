/*
 * Holds a typed reference to the single required view of the fragment_property_monitor_video
 * layout, a TuyaCameraView, alongside the ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind. bind looks up the camera view and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.tuya.property.monitor.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.monitor.view.R;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

import unnamed.Tracer;

public final class FragmentPropertyMonitorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under camera_video_view; it is non-null in every instance, because bind constructs
   * the binding only after that lookup succeeds.
   */
  @NonNull
  public final TuyaCameraView cameraVideoView;

  private FragmentPropertyMonitorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TuyaCameraView cameraVideoView) {
    this.rootView = rootView;
    this.cameraVideoView = cameraVideoView;
  }

  /**
   * Returns the root given to the constructor; the field is final, so the same object comes back
   * on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    ConstraintLayout rootView = this.rootView;
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): no parent is used and nothing is attached.
   */
  @NonNull
  public static FragmentPropertyMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static FragmentPropertyMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Tracer.mark();
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    Tracer.mark();
    Tracer.markValue(0);
    Tracer.markValue(0);
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs;
    // passing parent still gives that root layout parameters matching parent.
    View root = inflater.inflate(R.layout.fragment_property_monitor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing camera_video_view. If the view is missing, bind
   * throws a NullPointerException; if the root is of another type, the cast throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentPropertyMonitorVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to camera_video_view, which the error path below
    // turns into a resource name.
    missingId: {
      id = R.id.camera_video_view;
      TuyaCameraView cameraVideoView = rootView.findViewById(id);
      if (cameraVideoView == null) {
        break missingId;
      }

      return new FragmentPropertyMonitorVideoBinding((ConstraintLayout) rootView, cameraVideoView);
    }
    // Converts id to its package:type/entry resource name, so the exception message names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
