/*
 * Acts as the data-binding mapper for the auth package: collectDependencies returns four other
 * package mappers, and both getDataBinder overloads look the layout id up in the static
 * viewTagFlags table. A positive entry makes a missing view tag throw a RuntimeException. Every
 * other path returns null, so these lookups never yield a binding.
 */
package com.brisaza.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, and no entry is put here, so an unlisted layout
   * id goes straight to the null return.
   */
  public static final SparseIntArray viewTagFlags;

  static {
    viewTagFlags = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the four mappers added below.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(4);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    deps.add(new com.brisaza.common.DataBinderMapperImpl());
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
    // The length check must come first; without it, views[0] would throw on an empty array.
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
