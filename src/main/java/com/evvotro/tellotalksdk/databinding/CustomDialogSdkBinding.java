/*
 * Abstract data-binding class for the custom_dialog_sdk layout, with the same view set as the
 * custom_dialog binding: five TextViews and one Fresco SimpleDraweeView, and no bindable
 * variables. Callers inflate it and then work with the views directly. Each static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.custom_dialog_sdk, and
 * default-component overloads fill in DataBindingUtil's default.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public abstract class CustomDialogSdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeLoc;

  @NonNull
  public final TextView hardCodedTxt1;

  @NonNull
  public final TextView hardCodedTxt2;

  @NonNull
  public final TextView hardCodedTxt3;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView selectBtn;

  /**
   * Stores views that the subclass pulled from the inflated layout, and the local field count
   * tells the base class how many observer slots to reserve.
   */
  public CustomDialogSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeLoc, TextView hardCodedTxt1, TextView hardCodedTxt2, TextView hardCodedTxt3,
      SimpleDraweeView img, TextView selectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoc = changeLoc;
    this.hardCodedTxt1 = hardCodedTxt1;
    this.hardCodedTxt2 = hardCodedTxt2;
    this.hardCodedTxt3 = hardCodedTxt3;
    this.img = img;
    this.selectBtn = selectBtn;
  }

  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogSdkBinding bind(@NonNull View view) {
    // Wraps an existing custom_dialog_sdk view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<CustomDialogSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<CustomDialogSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_sdk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomDialogSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to CustomDialogSdkBinding.
    return (CustomDialogSdkBinding)bind(component, view, R.layout.custom_dialog_sdk);
  }
}
