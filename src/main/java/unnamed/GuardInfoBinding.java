/*
 * Builds a typed holder for one inflated layout: it looks up eight child views by resource id and
 * keeps them in public final fields next to the root LinearLayout. Callers either call inflate,
 * which inflates the layout and hands the result to bind, or call bind directly on a view inflated
 * elsewhere. bind checks every id before any instance is made, so a holder never has a null field.
 * If a child is missing, it throws a NullPointerException that names the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GuardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGeofencingNum;

  @NonNull
  public final ConstraintLayout clGuardName;

  @NonNull
  public final ConstraintLayout clHistoryTrack;

  @NonNull
  public final ConstraintLayout clRealtimeLocation;

  @NonNull
  public final ImageView ivGuardArrow1;

  @NonNull
  public final ImageView ivGuardArrow2;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvGeofencingNum;

  @NonNull
  public final TextView tvGuardObjectName;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private GuardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGeofencingNum, @NonNull ConstraintLayout clGuardName,
      @NonNull ConstraintLayout clHistoryTrack, @NonNull ConstraintLayout clRealtimeLocation,
      @NonNull ImageView ivGuardArrow1, @NonNull ImageView ivGuardArrow2,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvGeofencingNum,
      @NonNull TextView tvGuardObjectName) {
    this.rootView = rootView;
    this.clGeofencingNum = clGeofencingNum;
    this.clGuardName = clGuardName;
    this.clHistoryTrack = clHistoryTrack;
    this.clRealtimeLocation = clRealtimeLocation;
    this.ivGuardArrow1 = ivGuardArrow1;
    this.ivGuardArrow2 = ivGuardArrow2;
    this.rootLayout = rootLayout;
    this.tvGeofencingNum = tvGeofencingNum;
    this.tvGuardObjectName = tvGuardObjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached, and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view by hand afterwards, so bind
    // receives the layout's own root and not the parent. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(com.tuya.property.take.care.view.LayoutIds.layout_device_info_guard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so that the error path after the labeled block can
    // report exactly which view was absent.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = com.tuya.property.take.care.view.HouseHolderViewIds.cl_geofencing_num;
      ConstraintLayout clGeofencingNum = rootView.findViewById(id);
      if (clGeofencingNum == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.cl_guard_name;
      ConstraintLayout clGuardName = rootView.findViewById(id);
      if (clGuardName == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.cl_history_track;
      ConstraintLayout clHistoryTrack = rootView.findViewById(id);
      if (clHistoryTrack == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.cl_realtime_location;
      ConstraintLayout clRealtimeLocation = rootView.findViewById(id);
      if (clRealtimeLocation == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.iv_guard_arrow1;
      ImageView ivGuardArrow1 = rootView.findViewById(id);
      if (ivGuardArrow1 == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.iv_guard_arrow2;
      ImageView ivGuardArrow2 = rootView.findViewById(id);
      if (ivGuardArrow2 == null) {
        break missingId;
      }

      // The root needs no id lookup, but it is cast, so a layout whose top element is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.tuya.property.take.care.view.HouseHolderViewIds.tv_geofencing_num;
      TextView tvGeofencingNum = rootView.findViewById(id);
      if (tvGeofencingNum == null) {
        break missingId;
      }

      id = com.tuya.property.take.care.view.HouseHolderViewIds.tv_guard_object_name;
      TextView tvGuardObjectName = rootView.findViewById(id);
      if (tvGuardObjectName == null) {
        break missingId;
      }

      return new GuardInfoBinding((LinearLayout) rootView, clGeofencingNum, clGuardName,
          clHistoryTrack, clRealtimeLocation, ivGuardArrow1, ivGuardArrow2, rootLayout,
          tvGeofencingNum, tvGuardObjectName);
    }
    // Turns the numeric id into its readable resource name for the message, for example a
    // type/entry string rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
