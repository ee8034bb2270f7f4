/*
 * Supplies a data binding mapper that binds no layouts of its own: both getDataBinder overloads
 * and convertBrIdToString return null, and getLayoutId returns 0, whatever the input. Its only
 * real work is collectDependencies, which builds a fresh one-element list holding the baseAdapters
 * mapper and reports it as this mapper's sole dependency. The Tracer calls around that step never
 * receive the list, so they cannot change what is returned.
 */
package com.tuya.community.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Returns null for every layoutId, valid or not, so this mapper never produces a binding for a
   * single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * The array form behaves the same, whether views is empty, null or populated.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Gives 0 for any tag, null included.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is this class's own; a new instance is made on every
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.begin();
    Tracer.begin();
    Tracer.begin();
    Tracer.begin();
    Tracer.mark(0);
    Tracer.begin();
    Tracer.mark(0);
    // Each call returns a new list, so a caller that changes it does not affect later calls.
    return result;
  }
}
