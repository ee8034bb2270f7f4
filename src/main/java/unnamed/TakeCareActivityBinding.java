/*
 * Wraps an inflated alarming-house layout so its toolbar and swipe container are reached as typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required view by id and fails on the first missing one, naming its resource. The root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

/** View binding of layout activity_smart_take_care_alarming_house. */
public final class TakeCareActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TYCommonToolbar toolbar;

  @NonNull
  public final SwipeToLoadLayout swipeLayoutContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private TakeCareActivityBinding(@NonNull LinearLayout rootView, @NonNull TYCommonToolbar toolbar, @NonNull SwipeToLoadLayout swipeLayoutContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeLayoutContainer = swipeLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeCareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, which bind
    // needs. The parent still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(LayoutIds.activity_smart_take_care_alarming_house, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeCareActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = HouseHolderViewIds.ty_toolbar_take_care_alarming_house;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = HouseHolderViewIds.swipe_layout_container;
      SwipeToLoadLayout swipeLayoutContainer = rootView.findViewById(id);
      if (swipeLayoutContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TakeCareActivityBinding((LinearLayout) rootView, toolbar, swipeLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
