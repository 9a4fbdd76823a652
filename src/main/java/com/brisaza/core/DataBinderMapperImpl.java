/*
 * Maps this module's layout resource ids to generated data binding classes. A static
 * SparseIntArray gives each of the two known layouts a type code, 1 or 2. The single-view
 * getDataBinder switches on that code, checks the root view's tag and builds the binding.
 * collectDependencies names four other modules' mappers for the binding framework to consult as
 * well.
 */
package com.brisaza.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.progress.CallCardBinding;
import app.databinding.progress.ProgressBarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an id it does not hold, and both binders treat 0 as a
     * layout outside this module.
     */
    public static final SparseIntArray layoutIdToTypeMap;

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        arrayList.add(new com.brisaza.internationalization.DataBinderMapperImpl());
        arrayList.add(new com.brisaza.preferences.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIdToTypeMap = sparseIntArray;
        // Code 1 leads to ProgressBarBinding and code 2 leads to CallCardBinding in the
        // single-view binder.
        sparseIntArray.put(R.layout.progress_dialog, 1);
        layoutIdToTypeMap.put(R.layout.toolbar_custom, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty view array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        // This throws only when the layout is known and the first view has no tag; in every other
        // case the method returns null and never builds a binding.
        if (!(layoutIdToTypeMap.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the toolbar_custom id gives 2, so a view tagged "layout/toolbar_custom_0"
        // yields a CallCardBinding, while any other tag throws IllegalArgumentException.
        int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (localizedLayoutId == 1) {
                    if ("layout/progress_dialog_0".equals(tag)) {
                        return new ProgressBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
                } else if (localizedLayoutId == 2) {
                    if ("layout/toolbar_custom_0".equals(tag)) {
                        return new CallCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_custom is invalid. Received: " + tag);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // An unknown layout id, which reads as 0, reaches this null.
        return null;
    }
}
