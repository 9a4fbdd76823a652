/*
 * Acts as the data-binding mapper for the account package: collectDependencies names the other
 * package mappers it depends on, and the two getDataBinder overloads answer binding lookups by
 * layout id. Both overloads read the shared static viewTagFlags table. A positive entry for the id
 * requires the root view to carry a tag. Every call either throws for a missing tag or returns
 * null, so no binding object is produced here.
 */
package com.brisaza.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  /**
   * Flags keyed by layout id. SparseIntArray.get gives 0 for an id with no entry, and this class
   * adds none, so such ids skip the tag check below.
   */
  public static final SparseIntArray viewTagFlags;

  static {
    viewTagFlags = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the thirteen mappers added below, and each call builds a
    // new list holding new mapper instances.
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(13);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    deps.add(new com.brisaza.auth.DataBinderMapperImpl());
    deps.add(new com.brisaza.banking.DataBinderMapperImpl());
    deps.add(new com.brisaza.common.DataBinderMapperImpl());
    deps.add(new com.brisaza.core.DataBinderMapperImpl());
    deps.add(new com.brisaza.fleet.DataBinderMapperImpl());
    deps.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
    deps.add(new com.brisaza.menu.DataBinderMapperImpl());
    deps.add(new com.brisaza.navigation.DataBinderMapperImpl());
    deps.add(new com.brisaza.network.DataBinderMapperImpl());
    deps.add(new com.brisaza.onboarding.DataBinderMapperImpl());
    deps.add(new com.brisaza.transactionmanagment.DataBinderMapperImpl());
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
    // Returning on an empty array first keeps views[0] from throwing an index exception; when
    // several views are passed, only the first one's tag is checked.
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
