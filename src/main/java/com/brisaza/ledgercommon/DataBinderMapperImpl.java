/*
 * Serves as this module's data-binding mapper, but it resolves no layouts itself and returns null
 * from both getDataBinder overloads. Bindings for the module come from the eight dependency
 * mappers that collectDependencies supplies. Before returning, each getDataBinder overload checks
 * tagRequiredLayouts.
 */
package com.brisaza.ledgercommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

  /**
   * Starts empty, and SparseIntArray.get returns 0 for absent keys, so the tag checks below fire
   * only for layoutIds later given a positive value.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent fragmentBindingComponent, View view, int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent fragmentBindingComponent, View[] views, int layoutId) {
    // The check comes before views[0] so that an empty array yields null instead of an index
    // exception.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
    result.add(new com.brisaza.auth.DataBinderMapperImpl());
    result.add(new com.brisaza.common.DataBinderMapperImpl());
    result.add(new com.brisaza.core.DataBinderMapperImpl());
    result.add(new com.brisaza.navigation.DataBinderMapperImpl());
    result.add(new com.brisaza.network.DataBinderMapperImpl());
    return result;
  }
}
