/*
 * Holds typed references to a bar chart, a switch and a tip text that sit under a
 * constraint-layout root, so callers use fields instead of repeated lookups. Instances come only
 * from bind, which resolves each child by id and either returns a complete binding or throws.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.tuya.property.eba.chart.view.R;
import com.tuya.property.eba.chart.view.widget.SwitchButtonView;
import com.tuya.smart.widget.TYTextView;

public final class ChartWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final SwitchButtonView warningSwitch;

  @NonNull
  public final TYTextView warningTip;

  private ChartWarningBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull SwitchButtonView warningSwitch, @NonNull TYTextView warningTip) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.warningSwitch = warningSwitch;
    this.warningTip = warningTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartWarningBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so a break out of the labeled block leaves id
    // naming the first absent view for the error message. The root itself is cast to
    // ConstraintLayout, so a root of any other type fails with ClassCastException.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.sbv_warning;
      SwitchButtonView warningSwitch = rootView.findViewById(id);
      if (warningSwitch == null) {
        break missingId;
      }

      id = R.id.tv_warning_tip;
      TYTextView warningTip = rootView.findViewById(id);
      if (warningTip == null) {
        break missingId;
      }

      return new ChartWarningBinding((ConstraintLayout) rootView, barChart, warningSwitch,
          warningTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
