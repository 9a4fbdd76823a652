/*
 * Holds the five views of a department list row and the static methods that inflate or bind the
 * departmentlist_view layout. No data variables are declared, so callers set the image and text
 * views directly through the public fields.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public abstract class DepartmentlistViewBinding extends ViewDataBinding {

    /**
     * The row's root view, slot 0 in the implementation's bindings array.
     */
    public final FrameLayout conversationContainer;
    /**
     * Fresco image view; no binding expression loads it.
     */
    public final SimpleDraweeView conversationImage;
    public final TextView msgsUnreadCount;
    public final TextView tvChatAccTime;
    public final TextView tvDptName;

    public DepartmentlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout conversationContainer
            , SimpleDraweeView conversationImage
            , TextView msgsUnreadCount
            , TextView tvChatAccTime
            , TextView tvDptName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationContainer = conversationContainer;
        this.conversationImage = conversationImage;
        this.msgsUnreadCount = msgsUnreadCount;
        this.tvChatAccTime = tvChatAccTime;
        this.tvDptName = tvDptName;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true.
     */
    public static DepartmentlistViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepartmentlistViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DepartmentlistViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.departmentlist_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached.
     */
    public static DepartmentlistViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepartmentlistViewBinding inflate(LayoutInflater inflater, Object component) {
        return (DepartmentlistViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.departmentlist_view, null, false, component);
    }

    /**
     * The view must come from the departmentlist_view layout.
     */
    public static DepartmentlistViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepartmentlistViewBinding bind(View view, Object component) {
        return (DepartmentlistViewBinding) ViewDataBinding.bind(component, view, R.layout.departmentlist_view);
    }
}
