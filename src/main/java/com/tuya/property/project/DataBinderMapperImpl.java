/*
 * Supplies the data binding mapper for this module, which maps no layouts of its own. Every lookup
 * method returns an empty answer (null or 0). collectDependencies hands the framework three other
 * mappers, and those supply any real bindings.
 */
package com.tuya.property.project;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracer;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Layout id table created with capacity zero and never filled in this class, which matches every
   * lookup below finding nothing.
   */
  private static final SparseIntArray idLookup;

  static  {
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.traceStep(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceStep(0);
    idLookup = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This module registers no layouts of its own, so the dependency mappers handle binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root views get the same null result as the single-view overload, because no layout id
    // is known here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout here matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are declared in this module, so there is no name to return.
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added next: the base adapters mapper, then the shared
    // base module's mapper, then the project API module's mapper.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tuya.community.base.DataBinderMapperImpl());
    result.add(new com.tuya.property.project.api.DataBinderMapperImpl());
    return result;
  }
}
