/*
 * Maps the menu module's three data-binding layouts to their binding classes and checks each root
 * view's tag before building one. A static table turns a layout resource id into a small local id,
 * and getDataBinder switches on that id. Ids not in the table give null. collectDependencies lists
 * the mappers of the twelve modules this one relies on.
 */
package com.brisaza.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.binding.EarningsSummaryBinding;
import app.menu.binding.ProfileBinding;
import app.menu.binding.ProfileCardBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and both lookups
   * treat 0 as not handled here.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTRECORD = 1;
  private static final int LAYOUT_FRAGMENTPROFILE = 2;
  private static final int LAYOUT_PROFILECARD = 3;

  // Maps layout resource ids to the local ids handled in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Filled once at class load. For example, fragment_profile maps to 2, which selects the
    // ProfileBinding case below.
    layoutIds.put(R.layout.fragment_payment_record, LAYOUT_FRAGMENTPAYMENTRECORD);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.profile_card, LAYOUT_PROFILECARD);
  }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 12 equals the number of mappers added below.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.fcmpushnotification.DataBinderMapperImpl());
        result.add(new com.brisaza.fleet.DataBinderMapperImpl());
        result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        result.add(new com.brisaza.transactionmanagment.DataBinderMapperImpl());
        result.add(new com.brisaza.tyres.DataBinderMapperImpl());
        return result;
    }

  @SuppressWarnings("unchecked")
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this module owns must carry a tag, and a null tag is treated as an error rather
      // than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYMENTRECORD: {
          // The tag must equal the layout path with a _0 suffix, and any other value throws with
          // the received tag. This layout yields an EarningsSummaryBinding.
          if ("layout/fragment_payment_record_0".equals(tag)) {
            return new EarningsSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECARD: {
          if ("layout/profile_card_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped in a
            // one-element array.
            return new ProfileCardBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the table, whose local id is 0.
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only profile_card is handled for several roots. The other two layouts return null here
      // even when their tag is present.
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILECARD: {
          if ("layout/profile_card_0".equals(tag)) {
            // The whole array is passed on, but only the first view's tag was checked.
            return new ProfileCardBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

}
