/*
 * Holds the text and the selection icon of an answer list row as public final fields. Static
 * methods produce a binding by inflating R.layout.answer_list_item or by binding a row already
 * inflated from it. The overloads without a component forward to the deprecated ones, which call
 * inflateInternal or bind with the fixed layout id.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;

public abstract class AnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsText;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * The two fields are set once from the views the subclass passes, in this parameter order.
   */
  public AnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionsText, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsText = optionsText;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(). For list rows, attachToRoot is usually false, so
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to answer_list_item, so the overloads differ only in parent, attach
    // flag and component.
    return inflateInternal(inflater, R.layout.answer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied, so the row may not get
    // the size its layout declares.
    return inflateInternal(inflater, R.layout.answer_list_item, null, false, component);
  }

  @NonNull
  public static AnswerListItemBinding bind(@NonNull View root) {
    // Uses the same default component as the other overloads without a component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListItemBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the top view of an inflated answer_list_item, because bind uses that layout id
    // to find the binding.
    return (AnswerListItemBinding)bind(component, root, R.layout.answer_list_item);
  }
}
