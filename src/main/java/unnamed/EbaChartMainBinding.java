/*
 * Binds the views of a chart screen whose root is a LinearLayout. It holds one nested binding each
 * for the exception, top summary and warning sections, plus the toolbar. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an existing view to bind. bind looks up
 * each child by id in a fixed order and builds the nested bindings from the views it finds.
 * getRoot returns the same LinearLayout that was handed to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.chart.view.ChartIds;
import com.tuya.property.eba.chart.view.ChartLayouts;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;

public final class EbaChartMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExceptionChartBinding exception;

  @NonNull
  public final EquipmentSummaryBinding top;

  @NonNull
  public final ChartWarningBinding warning;

  @NonNull
  public final TYCommonToolbar toolbar;

  private EbaChartMainBinding(@NonNull LinearLayout rootView,
      @NonNull ExceptionChartBinding exception, @NonNull EquipmentSummaryBinding top,
      @NonNull ChartWarningBinding warning, @NonNull TYCommonToolbar toolbar) {
    this.rootView = rootView;
    this.exception = exception;
    this.top = top;
    this.warning = warning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbaChartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbaChartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the only attaching is the explicit addView
    // below, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(ChartLayouts.activity_eba_chart_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbaChartMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any missing view jumps out of this labeled block past the constructor call. Because id
    // always holds the id last searched, the error names the first absent view: if the warning
    // view is missing, exception and top have already been found and bound, and the message names
    // the warning id.
    missingId: {
      id = ChartIds.chart_home_exception;
      View exception = rootView.findViewById(id);
      if (exception == null) {
        break missingId;
      }
      ExceptionChartBinding binding_exception = ExceptionChartBinding.bind(exception);

      id = ChartIds.chart_home_top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      EquipmentSummaryBinding binding_top = EquipmentSummaryBinding.bind(top);

      id = ChartIds.chart_home_warning;
      View warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }
      ChartWarningBinding binding_warning = ChartWarningBinding.bind(warning);

      id = ChartIds.ty_toolbar_eba_chart_main;
      TYCommonToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new EbaChartMainBinding((LinearLayout) rootView, binding_exception, binding_top,
          binding_warning, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
