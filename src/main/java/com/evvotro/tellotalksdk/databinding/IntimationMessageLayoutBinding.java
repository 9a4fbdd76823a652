/*
 * Declares the typed handle for the intimation message layout. It exposes the layout's container
 * and text view, and it holds the adapter and message variables that a subclass binds. Its static
 * factories either inflate the layout or attach to an existing view. Every factory overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.intimation_message_layout, and fills in
 * DataBindingUtil's default component when none is passed. The setters are abstract, so the
 * concrete subclass decides how a new value triggers a rebind.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class IntimationMessageLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout mainContainer;

  public final TextView messageBody;

  /**
   * Holds the last values passed to the setters; the getters return them unchanged, and they are
   * null until first set.
   */
  protected BaseMessageAdapter mAdapter;

  protected TTMessage mMessage;

  public IntimationMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContainer, TextView messageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
  }

  public abstract void setAdapter(BaseMessageAdapter adapter);

  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(TTMessage message);

  public TTMessage getMessage() {
    return mMessage;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static IntimationMessageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IntimationMessageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntimationMessageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.intimation_message_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static IntimationMessageLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.intimation_message_layout, null, false, component);
  }

  public static IntimationMessageLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntimationMessageLayoutBinding bind(View view, Object component) {
    return (IntimationMessageLayoutBinding)bind(component, view, R.layout.intimation_message_layout);
  }
}
