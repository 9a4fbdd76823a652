/*
 * Connects this module's data-binding lookup to the mappers of the modules it depends on, and
 * answers binder requests for its own layouts. collectDependencies returns nine dependency
 * mappers. Both getDataBinder overloads check INTERNAL_LAYOUT_ID_LOOKUP and, for a mapped layout,
 * require a tag on the view. In every path they return null.
 */
package com.brisaza.digitize;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  /**
   * Created empty; SparseIntArray.get returns 0 for a missing key, and the checks below treat 0 as
   * a layout this module does not map.
   */
  public static final  SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new  SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.brisaza.auth.DataBinderMapperImpl());
    result.add(new com.brisaza.common.DataBinderMapperImpl());
    result.add(new com.brisaza.core.DataBinderMapperImpl());
    result.add(new com.brisaza.fleet.DataBinderMapperImpl());
    result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
    result.add(new com.brisaza.navigation.DataBinderMapperImpl());
    result.add(new com.brisaza.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a mapped layout, with a value above 0, needs a tag; an untagged view throws a
    // RuntimeException, and otherwise the method returns null.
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
    // An empty array returns null before the lookup, so views[0] is read only when at least one
    // view exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
