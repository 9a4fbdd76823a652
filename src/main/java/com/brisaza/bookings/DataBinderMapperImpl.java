/*
 * Supplies this module's data binding mapper. It generates no bindings of its own, so both
 * getDataBinder overloads return null after a tag check. collectDependencies hands back fresh
 * mappers for twelve other modules, so the data binding runtime can look layouts up there instead.
 * The static block fills tagRequirements before any call, and it starts empty.
 */
package com.brisaza.bookings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    // Layout ids whose views must carry a binding tag
    public static final SparseIntArray tagRequirements;

    public DataBinderMapperImpl() {
    }

    @Override
    public final List collectDependencies() {
        // The initial capacity of 12 equals the number of adds below, so the list never resizes;
        // adding a dependency means raising both.
        ArrayList dependencies = new ArrayList(12);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.auth.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.common.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.core.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.digitize.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.fleet.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.maps.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.navigation.DataBinderMapperImpl());
        dependencies.add(new com.brisaza.network.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id with no entry, so with the empty table built
        // below this check is false for every layout id.
        if (tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns early, before views[0] could throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        } else {
            if (tagRequirements.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
    }

    static {
        SparseIntArray lookup = new SparseIntArray(0);
        tagRequirements = lookup;
    }
}
