/*
 * Resolves data binding classes for this module's layouts and, through collectDependencies,
 * returns eight other binding mappers. getDataBinder turns a layout resource id into a local key
 * through layoutIds, then checks the root view's tag before building NavHostBinding for
 * activity_fleet; any other tag throws.
 */
package com.brisaza.fleet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.NavHostBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so local keys start at 1 and 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_fleet, 1);
  }

  @Override
  public final List collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.brisaza.auth.DataBinderMapperImpl());
    result.add(new com.brisaza.common.DataBinderMapperImpl());
    result.add(new com.brisaza.core.DataBinderMapperImpl());
    result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
    result.add(new com.brisaza.navigation.DataBinderMapperImpl());
    result.add(new com.brisaza.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is compared with the expected layout variant string below, so a view without a tag
      // is rejected outright with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_fleet_0".equals(tag)) {
            return new NavHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // For a registered layout this overload only requires a tag on the first view and still
    // returns null; an unregistered layout or an empty array also gives null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
