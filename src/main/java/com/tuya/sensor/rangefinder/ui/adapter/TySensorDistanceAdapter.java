/*
 * Shows a list of measured distances as text rows in a RecyclerView, each converted into the
 * adapter's display unit. Callers supply the list with setDistances and the target unit with
 * setDefaultUnit; both trigger a full rebind. onBindViewHolder converts and formats each bean,
 * showing a missing bean as zero and reading a missing unit as DrawDefaults.defaultUnit. A row tap
 * runs onRowClick, which converts the same bean again and hands the number to the registered
 * DistanceValueCallback.
 */
package com.tuya.sensor.rangefinder.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sensor.rangefinder.Layouts;
import com.tuya.sensor.rangefinder.ViewIds;
import com.tuya.sensor.rangefinder.base.DrawDefaults;
import com.tuya.sensor.rangefinder.bean.distance.TyRangeFinderDistanceBean;
import com.tuya.smart.uispecs.component.util.ViewUtils;

import java.util.ArrayList;

import unnamed.SilentLogger;
import unnamed.NumberUtils;
import unnamed.Tracer;
import unnamed.UnitConverter;

/**
 * Rows follow list order, and only the first 100 entries become rows because getItemCount caps the
 * count.
 */
public class TySensorDistanceAdapter extends RecyclerView.Adapter<TySensorDistanceAdapter.DistanceViewHolder> {
  /**
   * Held by reference, not copied; it stays null until a list is set or getDistances creates one,
   * and while it is null the list shows no rows.
   */
  private ArrayList<TyRangeFinderDistanceBean> distanceBeans;

  /**
   * Receives converted values on row taps; while it is null, taps are ignored.
   */
  private DistanceValueCallback valueCallback;

  /**
   * Target unit name passed to UnitConverter for every row and tap, and also used in the zero
   * fallback text such as "0 cm".
   */
  private String defaultUnit;

  /**
   * Replaces the backing list and rebinds the visible rows; this adapter does not announce later
   * edits made to the same list object.
   */
  public void setDistances(ArrayList<TyRangeFinderDistanceBean> distanceBeans) {
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    this.distanceBeans = distanceBeans;
    notifyDataSetChanged();
  }

  /**
   * Creates and keeps an empty list when none is set, so callers always get a non-null list to
   * fill; filling it does not notify the RecyclerView.
   */
  public ArrayList<TyRangeFinderDistanceBean> getDistances() {
    if(distanceBeans == null) {
      distanceBeans = new ArrayList<>();
    }
    return distanceBeans;
  }

  @Override
  public DistanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false so that RecyclerView adds the row itself while the parent's layout
    // params still apply.
    View v = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_range_finder_distance, parent, false);
    final DistanceViewHolder holder = new DistanceViewHolder(v);
    // The lambda captures the holder rather than a position, so onRowClick reads the current
    // adapter position at tap time and stays correct after rows shift.
    ViewUtils.setClickListener(holder.root,
      view -> onRowClick(holder, view));
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    return holder;
  }


  @Override
  public void onBindViewHolder(final DistanceViewHolder holder, final int position) {
    // The position is below getItemCount, so it is at most 99, and distanceBeans is non-null here
    // because a null list reports zero rows.
    TyRangeFinderDistanceBean distanceBean = distanceBeans.get(position);
    // A null entry in the list shows as zero in the display unit instead of throwing.
    if (distanceBean == null) {
      holder.valueText.setText("0 " + defaultUnit);
      return;
    }
    // The stored value carries its own unit, which may differ from the display unit.
    final double distanceBeanValue = distanceBean.getValue();
    final String distanceBeanUnit = distanceBean.getUnit();
    SilentLogger.logInfo("TySensorDistanceAdapter--onBindViewHolder  distanceBeanValue=" + distanceBeanValue + ",distanceBeanUnit=" + distanceBeanUnit);
    // A bean with no unit is taken to be in DrawDefaults.defaultUnit.
    if (distanceBeanUnit == null || TextUtils.isEmpty(distanceBeanUnit)) {
      // Converts from the fallback unit to the display unit with the checked converter, the same
      // variant the unit-bearing branch uses.
      final double defaultValue = UnitConverter.convertUnitByNameChecked(DrawDefaults.defaultUnit, defaultUnit, distanceBeanValue);
      String storedStorage = UnitConverter.formatLength((float) defaultValue, defaultUnit);
      // Null or empty formatted text falls back to the zero text, so the row always shows either a
      // formatted value or "0 " plus the unit.
      holder.valueText.setText(TextUtils.isEmpty(storedStorage) ? "0 " + defaultUnit : storedStorage);
    } else {
      // Only this branch passes the raw value through NumberUtils.roundToFloat with 3 before
      // converting; the no-unit branch converts the full double.
      float displayValue = NumberUtils.roundToFloat(3, distanceBeanValue);
      final double defaultValue = UnitConverter.convertUnitByNameChecked(distanceBeanUnit, defaultUnit, displayValue);
      String storedStorage = UnitConverter.formatLength((float) defaultValue, defaultUnit);
      holder.valueText.setText(TextUtils.isEmpty(storedStorage) ? "0 " + defaultUnit : storedStorage);
    }
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);

  }

  @Override
  public int getItemCount() {
   // at most 100 rows are shown
   return distanceBeans == null ? 0 :Math.min(distanceBeans.size(),100);
  }

  /**
   * Holds the value TextView and the row root; root is the inflated view itself and serves as the
   * click target.
   */
  static final class DistanceViewHolder extends RecyclerView.ViewHolder {
    public TextView valueText;
    public View root;

    public DistanceViewHolder(View view) {
      super(view);
      valueText = view.findViewById(ViewIds.tv_distance_value);
      root = view;
    }
  }

  /**
   * Converts the tapped row's bean to the display unit and sends it to valueCallback; it does
   * nothing if no callback is set or the holder has no position.
   */
  private void onRowClick(DistanceViewHolder holder, View view) {
    if (this.valueCallback != null) {
      // Read at tap time because positions captured at bind time go stale after inserts, removals
      // or moves.
      final int position = holder.getAdapterPosition();
      // NO_POSITION appears, for example, after the row was removed or while a full data-set
      // change awaits layout; reading the list with it would throw.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      // Reads the backing list directly; a tapped position is always within the first 100 entries,
      // since only those are bound.
      final TyRangeFinderDistanceBean distanceBean = distanceBeans.get(position);
      if (distanceBean == null) {
        // Matches the bound text for a null bean: the callback gets 0 and the method ends.
        valueCallback.onValueChanged(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return;
      }
      final double value = distanceBean.getValue();
      String distanceBeanUnit = distanceBean.getUnit();
      // The unit choice matches onBindViewHolder, but here conversion uses convertUnitByName
      // instead of the checked variant and skips the rounding step.
      if (distanceBeanUnit == null || TextUtils.isEmpty(distanceBeanUnit)) {
        // Because of the float cast, the double-typed callback receives a value with only float
        // precision.
        float convertedValue = (float) UnitConverter.convertUnitByName(DrawDefaults.defaultUnit, defaultUnit, value);
        valueCallback.onValueChanged(convertedValue);
      } else {
        float convertedValue = (float) UnitConverter.convertUnitByName(distanceBeanUnit, defaultUnit, value);
        valueCallback.onValueChanged(convertedValue);
      }

    }
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();

  }

  /**
   * Replaces any earlier callback; passing null turns row taps into no-ops.
   */
  public void setValueCallback(DistanceValueCallback valueCallback) {
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    this.valueCallback = valueCallback;
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
  }

  /**
   * Receives a tapped row's distance already converted to the adapter's display unit, or 0 for a
   * null entry.
   */
  public interface DistanceValueCallback {
    void onValueChanged(double value);
  }

  /**
   * Sets the display unit for all rows; rows already bound keep the old unit until the rebind
   * triggered here.
   */
  public void setDefaultUnit(String defaultUnit) {
    this.defaultUnit = defaultUnit;
    notifyDataSetChanged();
  }
}
