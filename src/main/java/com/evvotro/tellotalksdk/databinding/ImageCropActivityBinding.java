/*
 * Exposes the five views of the image_crop_activity layout: the crop view, a bottom bar, and
 * cancel, rotate and done controls. It also provides static factories that inflate that layout or
 * bind to an existing root. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.image_crop_activity. Each bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). The
 * fields are final and filled once by the constructor, so callers use them directly after
 * inflation.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.imageCroppingLibrary.cropper.CropImageView;

public abstract class ImageCropActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView rotateImage;

  /**
   * Expects the views already resolved from _root; a null argument here would break the NonNull
   * contract of the matching field.
   */
  public ImageCropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, TextView cancel, CropImageView cropImageView, TextView done,
      ImageView rotateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancel = cancel;
    this.cropImageView = cropImageView;
    this.done = done;
    this.rotateImage = rotateImage;
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false produce a detached tree that the caller must attach
    // itself.
    return ViewDataBinding.<ImageCropActivityBinding>inflateInternal(inflater, R.layout.image_crop_activity, null, false, component);
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCropActivityBinding>inflateInternal(inflater, R.layout.image_crop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCropActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageCropActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an image_crop_activity layout.
    return (ImageCropActivityBinding)bind(component, view, R.layout.image_crop_activity);
  }
}
