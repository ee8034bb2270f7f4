/*
 * Gives typed access to a chart screen's views: a line chart, a recycler list, a switch view and a
 * text view under a ConstraintLayout root. bind is the only way to create it; it looks up the four
 * children by ID in order and either builds the binding or throws naming the first ID not found.
 * There is no inflate method, so callers must supply an already inflated root. getRoot returns the
 * same object as getRootLayout, which exposes it with the narrower ConstraintLayout type.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.tuya.property.eba.chart.view.IdRes;
import com.tuya.property.eba.chart.view.widget.SwitchButtonView;

public final class ExceptionChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RecyclerView exceptionList;

  @NonNull
  public final SwitchButtonView switchButton;

  @NonNull
  public final TextView exceptionTipText;

  private ExceptionChartBinding(@NonNull ConstraintLayout rootLayout, @NonNull LineChart chart,
      @NonNull RecyclerView exceptionList, @NonNull SwitchButtonView switchButton,
      @NonNull TextView exceptionTipText) {
    this.rootLayout = rootLayout;
    this.chart = chart;
    this.exceptionList = exceptionList;
    this.switchButton = switchButton;
    this.exceptionTipText = exceptionTipText;
  }

  /**
   * Returns the root as a ConstraintLayout, sparing callers the cast that getRoot's View return
   * type would need.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.step();
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    // Delegates to getRootLayout, so both getters always return the same stored root object.
    ConstraintLayout layout = getRootLayout();
    Filler.mark(0);
    Filler.step();
    Filler.mark(0);
    Filler.mark(0);
    return layout;
  }

  /**
   * rootView must contain all four IDs and be a ConstraintLayout; a missing child raises a
   * NullPointerException naming its ID, and a root of another type raises a ClassCastException.
   */
  @NonNull
  public static ExceptionChartBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to that lookup's ID; for example, a
    // missing rv_exception leaves id equal to IdRes.rv_exception for the message.
    missingId: {
      id = IdRes.line_chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = IdRes.rv_exception;
      RecyclerView exceptionList = rootView.findViewById(id);
      if (exceptionList == null) {
        break missingId;
      }

      id = IdRes.sbv_exception;
      SwitchButtonView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = IdRes.tv_exception_tip;
      TextView exceptionTipText = rootView.findViewById(id);
      if (exceptionTipText == null) {
        break missingId;
      }

      return new ExceptionChartBinding((ConstraintLayout) rootView, chart, exceptionList,
          switchButton, exceptionTipText);
    }
    // The failing ID is turned into its full resource name for the exception message; an ID the
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
