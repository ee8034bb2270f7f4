/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its ScrollViewPager child. Both
 * inflate overloads create the view without attaching it and optionally add it to the parent. They
 * then pass it to bind, which looks the pager up by id and returns the binding, or throws with the
 * name of the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.device.monitor.view.DeviceMonitorLayout;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.smart.uispecs.component.ScrollViewPager;

public final class DeviceTypeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollViewPager pager;

  private DeviceTypeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(DeviceMonitorLayout.layout_device_type_detail_content, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true; the one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = IdResources.equipment_type_detail_viewpager;
      ScrollViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceTypeDetailBinding((ConstraintLayout) rootView, pager);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
