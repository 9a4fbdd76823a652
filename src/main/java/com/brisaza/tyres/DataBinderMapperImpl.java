package com.brisaza.tyres;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The tyres module's data binding mapper: the module binds no layout of its own (its screens are Compose),
 * so it only hands on the mappers it depends on.
 */
public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        list.add(new com.brisaza.core.DataBinderMapperImpl());
        return list;
    }
}
