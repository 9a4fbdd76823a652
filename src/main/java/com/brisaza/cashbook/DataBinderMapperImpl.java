/*
 * Finds the data binding class for the one layout this module registers, and lists the binding
 * mappers of the modules it depends on. cashbookLayoutIds turns a layout resource id into a small
 * local key. getDataBinder looks up that key and checks the view's tag. It builds a NavHostBinding
 * only when the tag matches.
 */
package com.brisaza.cashbook;

import screens.ComposeLayoutHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.NavHostBinding;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

    private static final int LAYOUT_ACTIVITYCASHBOOK = 1;

    /**
     * SparseIntArray.get returns 0 for an absent key, so local keys start at 1 and 0 means the
     * layout is not this module's.
     */
    public static final SparseIntArray cashbookLayoutIds = new SparseIntArray(1);

    static {
        cashbookLayoutIds.put(R.layout.activity_cashbook, LAYOUT_ACTIVITYCASHBOOK);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_cashbook maps to 1 and enters the switch, while any other
        // id maps to 0, skips the block and yields null.
        int localizedLayoutId = cashbookLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout variant, and without it no binding can be chosen, so a
            // registered layout with no tag throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCASHBOOK: {
                    // Only the tag "layout/activity_cashbook_0" is accepted; any other tag throws,
                    // with the message built from the received tag.
                    if ("layout/activity_cashbook_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                    }
                    throw new IllegalArgumentException(ComposeLayoutHelper.concat("The tag for activity_cashbook is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no first view to read a tag from, so it returns null before views[0]
        // is touched.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = cashbookLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked: for a registered layout a missing tag throws,
            // and in every other case this overload returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call creates fresh mapper instances, and the capacity of 10 matches the ten entries
        // added, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.bookings.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.fleet.DataBinderMapperImpl());
        result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        return result;
    }
}
