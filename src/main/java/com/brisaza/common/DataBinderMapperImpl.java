/*
 * Maps the toolbar layout to TitleBarBinding and lists the binding mappers this module depends on.
 * commonLayoutIds turns a layout id into a local key. Only a key above 0 leads to a tag check, and
 * only the tag "layout/toolbar_0" produces a new binding.
 */
package com.brisaza.common;

import screens.ComposeLayoutHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.toolbar.TitleBarBinding;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

    private static final int LAYOUT_TOOLBAR = 1;

    /**
     * Absent ids read back as 0 from SparseIntArray, which is why LAYOUT_TOOLBAR is 1 rather than
     * 0.
     */
    public static final SparseIntArray commonLayoutIds = new SparseIntArray(1);

    static {
        commonLayoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = commonLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout must carry its tag, so null throws before the switch runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new TitleBarBinding(component, view);
                    }
                    // Any other tag, such as "layout/toolbar_1", throws here instead of falling
                    // through to the null return.
                    throw new IllegalArgumentException(ComposeLayoutHelper.concat("The tag for toolbar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning null for an empty array keeps views[0] from being read out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = commonLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Five mappers are added, matching the initial capacity, and every call builds a new list
        // with new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        return result;
    }
}
