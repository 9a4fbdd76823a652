/*
 * Acts as this module's data binding mapper. It creates no bindings of its own and instead lists
 * the mappers of the modules and libraries it depends on, so that the framework can ask those
 * mappers for a layout's binding.
 */
package com.brisaza.customer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    /**
     * It is created with capacity zero and filled nowhere in the shown code, so get returns its
     * default of 0 for every layout id. Neither tag check below throws while it stays empty.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both overloads return null for every layout, which tells the caller this mapper has no
        // binding for it. Only a layout listed here with a positive value and an untagged root
        // view throws instead.
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // An empty view array skips the tag check and returns null straight away. Otherwise only
        // the first view's tag is checked.
        if (view.length != 0) {
            if (tagRequiredLayouts.get(layoutId) > 0) {
                if (view[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Ten mappers are added, which matches the initial capacity, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.fleet.DataBinderMapperImpl());
        result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        return result;
    }
}
