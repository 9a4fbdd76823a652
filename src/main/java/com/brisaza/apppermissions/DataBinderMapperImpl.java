/*
 * Acts as the data-binding mapper for the apppermissions package, listing three dependency mappers
 * and answering binding lookups by layout id. Each getDataBinder overload reads the static
 * viewTagFlags table and throws when a flagged layout's root view has no tag. Otherwise it returns
 * null.
 */
package com.brisaza.apppermissions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  public static final SparseIntArray viewTagFlags;

  static {
    viewTagFlags = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added, and each call builds a fresh list of new
    // instances.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(3);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    deps.add(new com.brisaza.core.DataBinderMapperImpl());
    return deps;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = viewTagFlags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index exception; only
    // the first view's tag is ever checked.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagFlags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
