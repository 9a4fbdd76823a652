/*
 * Data binding mapper that registers no layouts and only names dependencies: six other mappers,
 * among them the navigation module's, which itself lists three more.
 */
package com.brisaza.network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id looked up in the empty table yields 0, so no tag check runs and null is returned.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null here, before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Capacity 6 equals the entries added, so the list never has to grow.
        ArrayList list = new ArrayList<>(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        list.add(new com.brisaza.auth.DataBinderMapperImpl());
        list.add(new com.brisaza.common.DataBinderMapperImpl());
        list.add(new com.brisaza.core.DataBinderMapperImpl());
        list.add(new com.brisaza.navigation.DataBinderMapperImpl());
        return list;
    }
}
