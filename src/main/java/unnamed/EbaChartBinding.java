/*
 * Binds the equipment chart screen's layout, which is a LinearLayout root holding one
 * DropDownTabLayout filter. Both inflate overloads end in bind, which finds the filter by id and
 * builds the binding. The overload without a parent inflates the layout detached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.eba.chart.view.R;
import com.tuya.smart.dropdown.widget.DropDownTabLayout;

public final class EbaChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final DropDownTabLayout filterView;

  private EbaChartBinding(@NonNull LinearLayout rootView, @NonNull DropDownTabLayout filterView) {
    this.rootView = rootView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EbaChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbaChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned root is
    // the inflated view itself. When attaching is asked for, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_eba_chart_device_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbaChartBinding bind(@NonNull View rootView) {
    int id = R.id.dtl_eba_chart_filter;
    DropDownTabLayout filterView = rootView.findViewById(id);
    // A layout without the filter id fails at once, and the message names the id's resource name.
    if (filterView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new EbaChartBinding((LinearLayout) rootView, filterView);
  }
}
