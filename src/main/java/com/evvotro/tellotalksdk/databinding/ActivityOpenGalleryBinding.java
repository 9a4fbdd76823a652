/*
 * Holds the gallery screen's floating action button, RecyclerView and Toolbar as public final
 * fields. Static methods create a binding by inflating R.layout.activity_open_gallery or by
 * binding a view already inflated from it. Overloads without a component forward to the deprecated
 * component versions, and those pass the fixed layout id to inflateInternal or bind.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvotro.tellotalksdk.R;

public abstract class ActivityOpenGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are set once from the views the subclass passes in this parameter order.
   */
  public ActivityOpenGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil.getDefaultComponent(). root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_open_gallery, so only the parent, the attach flag and the
    // component vary.
    return inflateInternal(inflater, R.layout.activity_open_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned detached and the root's layout_ attributes are not
    // applied.
    return inflateInternal(inflater, R.layout.activity_open_gallery, null, false, component);
  }

  @NonNull
  public static ActivityOpenGalleryBinding bind(@NonNull View root) {
    // Passes the default component, the same one used by the inflate overloads without a
    // component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenGalleryBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the top view of an inflated activity_open_gallery, since bind is given that
    // layout id.
    return (ActivityOpenGalleryBinding)bind(component, root, R.layout.activity_open_gallery);
  }
}
