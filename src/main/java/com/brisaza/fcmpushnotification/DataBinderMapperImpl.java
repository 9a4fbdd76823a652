/*
 * Registers this module's data-binding mapper together with six dependency mappers, and handles
 * binder requests for layouts listed in INTERNAL_LAYOUT_ID_LOOKUP. Both getDataBinder overloads
 * return null on every path; they throw only when a mapped layout's view has no tag.
 */
package com.brisaza.fcmpushnotification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

  /**
   * Starts empty, so get returns 0 for any layout id, and 0 skips the tag check below.
   */
  public static final  SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new  SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.brisaza.auth.DataBinderMapperImpl());
    result.add(new com.brisaza.common.DataBinderMapperImpl());
    result.add(new com.brisaza.core.DataBinderMapperImpl());
    result.add(new com.brisaza.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value above 0 marks one of this module's layouts, and such a view must carry a tag.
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
    // Returns early on an empty array so that views[0] is never read out of bounds.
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
