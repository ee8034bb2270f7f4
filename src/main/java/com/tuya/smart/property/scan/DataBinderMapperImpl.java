/*
 * Contract for a view that receives setting items to display.
 */
package com.tuya.smart.property.scan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

/**
 * Registers this module with Android data binding while supplying no bindings of its own. Every
 * lookup method gives an empty answer (null binder, layout id 0, null BR name), and the layout
 * table is created empty, so this mapper never resolves a layout itself. Its one real contribution
 * is collectDependencies, which returns the library's base-adapters mapper so binding lookups can
 * be served through that dependency instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to internal indices. Nothing is ever put into it here, so any get on
   * it returns the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    // An initial capacity of 0 suits a table that stays empty; SparseIntArray grows on put, so
    // adding layouts later needs no change to this line.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
  }

  /**
   * Returns a new list on each call holding exactly one mapper, the base-adapters implementation
   * from the data binding library. That class shares this class's simple name but lives in another
   * package, which is why the fully qualified name is written out below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    return result;
  }

  /**
   * Single-root lookup: returns null for every layout id, meaning this mapper has no binding to
   * offer for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * Variant taking several root views; it likewise returns null whatever views or id are passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Tag-to-layout lookup returns 0 for any tag, null included.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every BR id, so this mapper knows no binding variable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
