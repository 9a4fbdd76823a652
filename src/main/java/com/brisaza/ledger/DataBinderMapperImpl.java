/*
 * Resolves data-binding classes for this module's layouts and, through collectDependencies, lists
 * thirteen binder mappers from other modules. Because tagRequiredViewIds is created empty, every
 * layout id misses, so both getDataBinder overloads return null for any input. The only other
 * outcome is a RuntimeException, which could happen only if an id had a positive value in that
 * table and the root view had no tag.
 */
package com.brisaza.ledger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  // Layout ids that require a tagged root view; empty for this module.
  public static final SparseIntArray tagRequiredViewIds;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray(0);
    tagRequiredViewIds = sparseIntArray;
  }
  
  @Override
  public final List collectDependencies() {
    // The initial capacity of 13 matches the thirteen mappers added below, so the list never grows
    // while it is filled.
    ArrayList arrayList = new ArrayList<Object>(13);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.auth.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.cashbook.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.common.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.core.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.customer.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.digitize.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.fleet.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.navigation.DataBinderMapperImpl());
    arrayList.add(new com.brisaza.network.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with the empty table every id takes the
    // early null return.
    int i = tagRequiredViewIds.get(layoutId);
    if (i <= 0)
      return null; 
    Object object = view.getTag();
    if (object == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if (views.length == 0)
      return null; 
    int i = tagRequiredViewIds.get(layoutId);
    if (i > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
}
