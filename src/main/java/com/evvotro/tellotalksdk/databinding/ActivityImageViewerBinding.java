/*
 * Holds the three views of the image viewer layout as public final fields and offers static ways
 * to get a binding. A binding can come from inflating R.layout.activity_image_viewer or from
 * wrapping a view that is already inflated. Each overload without a component forwards to the
 * deprecated overload that takes one. That overload calls inflateInternal or bind with the layout
 * id, and the object returned is a subclass that has filled these fields.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.pinchZoomView.ZoomableDraweeView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ZoomableDraweeView fullscreenImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is set once here and never reassigned, so a binding keeps the views it was built
   * with. _localFieldCount is the number of observables the subclass tracks.
   */
  public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ZoomableDraweeView fullscreenImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fullscreenImage = fullscreenImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component default it to DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_image_viewer, so only the parent, the attach flag and the
    // component differ between the overloads.
    return inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the layout_ attributes on
    // its root are not turned into layout params.
    return inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View root) {
    // Uses the default component, the same one the inflate overloads without a component pass.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id tells bind which layout the root is expected to come from, so root must be the
    // top view of an inflated activity_image_viewer.
    return (ActivityImageViewerBinding)bind(component, root, R.layout.activity_image_viewer);
  }
}
