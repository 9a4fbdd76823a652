/*
 * Abstract data-binding class for the contact_message_sent_item layout. It holds final references
 * to the layout's views and to two included layout bindings, plus three bindable variables
 * (message, adapter, view) whose setters a subclass must supply. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and overloads
 * without a component pass DataBindingUtil's default one. The getters return whatever the subclass
 * setters last stored, so they are null until a setter runs.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class ContactMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected View mView;

  /**
   * The subclass collects the views and included bindings from the inflated layout and passes them
   * here, and _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public ContactMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, ImageView contactImg, FrameLayout mainContainer,
      MessageFooterSentBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.contactImg = contactImg;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
  }

  /**
   * The implementation stores the value in mMessage, re-registers it for change callbacks and
   * schedules a rebind. A null message is allowed, and the child bindings then receive null too.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  /**
   * Stored in mAdapter and forwarded to both included bindings at the next rebind.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Stored in mView, and at the next rebind only the reply binding receives it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_message_sent_item into root and returns its binding, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ContactMessageSentItemBinding>inflateInternal(inflater, R.layout.contact_message_sent_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is inflated without layout params from a
    // parent and is left detached.
    return ViewDataBinding.<ContactMessageSentItemBinding>inflateInternal(inflater, R.layout.contact_message_sent_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContactMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts the result to this
    // type.
    return (ContactMessageSentItemBinding)bind(component, view, R.layout.contact_message_sent_item);
  }
}
