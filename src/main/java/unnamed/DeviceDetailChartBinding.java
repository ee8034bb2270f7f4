/*
 * Binds the item_device_detail_chart layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the line chart and three text views by id and wraps them with
 * the ConstraintLayout root. Every field is final and set once in the private constructor, so a
 * binding either holds every view or is never made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.smart.widget.TYTextView;

public final class DeviceDetailChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TYTextView chartValue;

  @NonNull
  public final TYTextView chartValueUnit;

  @NonNull
  public final TYTextView chartValueUnitValue;

  private DeviceDetailChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull TYTextView chartValue,
      @NonNull TYTextView chartValueUnit, @NonNull TYTextView chartValueUnitValue) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.chartValue = chartValue;
    this.chartValueUnit = chartValueUnit;
    this.chartValueUnitValue = chartValueUnitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added by hand afterwards, so bind always
    // gets the layout's own root and never the parent. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_device_detail_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailChartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one not found is reported by its resource name.
    int id;
    // id always holds the most recent id looked up, so any break leaves it at the absent view.
    // Only a full match returns from inside the labeled block.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_value;
      TYTextView chartValue = rootView.findViewById(id);
      if (chartValue == null) {
        break missingId;
      }

      id = R.id.tv_chart_value_unit;
      TYTextView chartValueUnit = rootView.findViewById(id);
      if (chartValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_chart_value_unit_value;
      TYTextView chartValueUnitValue = rootView.findViewById(id);
      if (chartValueUnitValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has any other type throws
      // ClassCastException here.
      return new DeviceDetailChartBinding((ConstraintLayout) rootView, lineChart, chartValue,
          chartValueUnit, chartValueUnitValue);
    }
    // Reached only through a break. For example, if tv_chart_value is absent, the lookups stop
    // there and that view's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
