/*
 * Abstract data-binding class for the deleted_message_received_item layout. It exposes final
 * references to an ImageView, a footer LinearLayout, a main FrameLayout, a body TextView, a
 * message ConstraintLayout and an included footer binding of type MessageFooterBinding, which the
 * field name msgSentFooter does not reflect. Two bindable variables, message and adapter, have
 * abstract setters, and the getters return the protected fields those setters are expected to
 * fill. The static inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with
 * this layout id, with DataBindingUtil's default component when none is passed.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class DeletedMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  /**
   * Receives views already located in the inflated layout, including the included footer binding,
   * and stores them in the final fields. _localFieldCount sets how many observable slots the base
   * class reserves.
   */
  public DeletedMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImg, LinearLayout footerContainer,
      FrameLayout mainContainer, TextView messageBody, ConstraintLayout messageBox,
      MessageFooterBinding msgSentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.footerContainer = footerContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
  }

  /**
   * Left to the generated subclass, which stores the value and schedules a rebind. The getter
   * below returns null until it has been called.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  /**
   * Also implemented by the subclass. getAdapter returns only what this setter last stored.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeletedMessageReceivedItemBinding bind(@NonNull View view) {
    // Binds an already-inflated deleted_message_received_item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.deleted_message_received_item into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DeletedMessageReceivedItemBinding>inflateInternal(inflater, R.layout.deleted_message_received_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeletedMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached.
    return ViewDataBinding.<DeletedMessageReceivedItemBinding>inflateInternal(inflater, R.layout.deleted_message_received_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeletedMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this class.
    return (DeletedMessageReceivedItemBinding)bind(component, view, R.layout.deleted_message_received_item);
  }
}
