/*
 * Gives typed access to the twelve views of the image_editor_fragment layout. These are the photo
 * editing surface, a color slider in its container, a filter list, a delete button, and a tool row
 * holding brush, eraser, edit, crop, filter and undo icons. Static factories either inflate that
 * layout or bind to a root already inflated from it. The inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * on R.layout.image_editor_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once in the constructor, so
 * callers read them directly after inflation.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.PhotoEditorView;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar;

public abstract class ImageEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brush;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final RelativeLayout colorSliderContainer;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final PhotoEditorView editingImageView;

  @NonNull
  public final LinearLayout editorToolsContainer;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView filtersContainer;

  @NonNull
  public final ImageView undoIcon;

  /**
   * Parameters are alphabetical by field name; a subclass must supply the views in exactly this
   * order, because each is stored into the field of the same position.
   */
  public ImageEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brush, ColorSeekBar colorSlider, RelativeLayout colorSliderContainer,
      ImageView crop, ImageView delete, ImageView edit, PhotoEditorView editingImageView,
      LinearLayout editorToolsContainer, ImageView eraser, ImageView filter,
      RecyclerView filtersContainer, ImageView undoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brush = brush;
    this.colorSlider = colorSlider;
    this.colorSliderContainer = colorSliderContainer;
    this.crop = crop;
    this.delete = delete;
    this.edit = edit;
    this.editingImageView = editingImageView;
    this.editorToolsContainer = editorToolsContainer;
    this.eraser = eraser;
    this.filter = filter;
    this.filtersContainer = filtersContainer;
    this.undoIcon = undoIcon;
  }

  @NonNull
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached tree; the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<ImageEditorFragmentBinding>inflateInternal(inflater, R.layout.image_editor_fragment, null, false, component);
  }

  @NonNull
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, keyed on the image_editor_fragment
    // layout id.
    return ViewDataBinding.<ImageEditorFragmentBinding>inflateInternal(inflater, R.layout.image_editor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageEditorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an image_editor_fragment layout; otherwise the cast
    // fails.
    return (ImageEditorFragmentBinding)bind(component, view, R.layout.image_editor_fragment);
  }
}
