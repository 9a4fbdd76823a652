/*
 * Exposes the main list screen's RecyclerView, its empty-state TextView and its Toolbar as public
 * final fields. Static methods build a binding either by inflating R.layout.activity_main_list or
 * by attaching to a view already inflated from it. The overloads without a component forward to
 * the deprecated ones, which pass the fixed layout id to inflateInternal or bind, so all entry
 * points end in those two calls.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;

public abstract class ActivityMainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView noConversationsTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned once and stays tied to the views passed in. The subclass supplies the
   * views in this parameter order.
   */
  public ActivityMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, TextView noConversationsTxt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.noConversationsTxt = noConversationsTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component fall back to DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_main_list, so the overloads differ only in parent, attach
    // flag and component.
    return inflateInternal(inflater, R.layout.activity_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view, and the root's layout_ attributes are
    // dropped because there is no parent to build params from.
    return inflateInternal(inflater, R.layout.activity_main_list, null, false, component);
  }

  @NonNull
  public static ActivityMainListBinding bind(@NonNull View root) {
    // Uses the same default component as the inflate overloads without a component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainListBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the top view of an inflated activity_main_list, since bind receives that layout
    // id to look up the matching binding.
    return (ActivityMainListBinding)bind(component, root, R.layout.activity_main_list);
  }
}
