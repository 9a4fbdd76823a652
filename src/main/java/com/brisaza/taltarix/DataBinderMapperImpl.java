/*
 * Resolves layout resource ids to data-binding classes for this module's one bound layout, and
 * lists the mappers of other modules the data-binding framework consults as dependencies. Both
 * getDataBinder overloads first translate the id through layoutIdLookup to a local index. An id
 * with no entry returns null, meaning this mapper has no binding for it. For the mapped layout,
 * the root view's tag must be present and equal the expected string, or the call throws.
 */
package com.brisaza.taltarix;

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
     * Maps a resource id to a local index starting at 1; SparseIntArray.get returns 0 for an
     * absent key, so index 0 is never used and the checks below test for greater than 0.
     */
    public static final SparseIntArray layoutIdLookup;
    
    static {
        layoutIdLookup = new SparseIntArray(1);
        layoutIdLookup.put(R.layout.activity_khata_book, 1);
    }
    
    /**
     * Example: for R.layout.activity_khata_book the lookup gives 1 and, with the right tag, a
     * NavHostBinding is returned; any other id looks up 0 and the method returns null.
     */
    @java.lang.Override()
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if((localizedLayoutId) > 0) {
            java.lang.Object tag = view.getTag();
            // A mapped layout without a tag is an error, not a miss, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case(1) :
                    {
                        // The tag must equal this exact string; any other non-null tag throws
                        // IllegalArgumentException naming the received value.
                        if("layout/activity_khata_book_0".equals(tag)) {
                            return new NavHostBinding(component, view);
                        }
                        throw new java.lang.IllegalArgumentException((("The tag for activity_khata_book is invalid. Received: " + tag)));
                    }
            }
        }
        return null;
    }
    
    @java.lang.Override()
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Even for the mapped layout this overload returns null once the first view's tag is
        // present; only a missing tag changes the outcome, by throwing.
        if((localizedLayoutId) > 0) {
            java.lang.Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @java.lang.Override()
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 13 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.digitize.DataBinderMapperImpl());
        result.add(new com.brisaza.fleet.DataBinderMapperImpl());
        result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        result.add(new com.brisaza.menu.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        result.add(new com.brisaza.transactionmanagment.DataBinderMapperImpl());
        return result;
    }
}
