/*
 * Supplies this module's data-binding mapper, which maps no layouts of its own and sends every
 * lookup to the base adapters mapper. Its static initializer and collectDependencies mix calls to
 * Tracer with the real work; only the SparseIntArray creation and the returned list shape what the
 * mapper does. The data-binding runtime calls getDataBinder, getLayoutId and convertBrIdToString,
 * gets null or 0 from here, and so must get its answer from the mapper that collectDependencies
 * lists.
 */
package com.tuya.property.project.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built empty with capacity 0 and never filled, so no layout id of this module is registered
   * here.
   */
  private static final SparseIntArray layoutIdMap;

  static {
    Tracer.traceValue(0);
    Tracer.trace();
    layoutIdMap = new SparseIntArray(0);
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
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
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
    Tracer.trace();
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
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
  }

  /**
   * Returns null for every layout id, meaning this mapper produces no binding for a single root
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * Gives the same null answer for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Any tag, including null, yields 0, which marks that no layout matches.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No BR ids are known here, so every localId maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The list holds exactly one mapper, the data-binding library's base adapters mapper, so binding
   * requests this module cannot answer go there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    Tracer.trace();
    Tracer.traceValue(0);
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
    Tracer.trace();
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
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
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
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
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
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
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
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.traceValue(0);
    Tracer.trace();
    Tracer.trace();
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
