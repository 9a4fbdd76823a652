/*
 * Declares the binding type for a received text message row: final references to the row's views,
 * including nested bindings for its link preview, footer and reply parts, plus adapter, body,
 * message and view variables whose setters a subclass supplies. Static inflate and bind methods
 * create or attach an instance for R.layout.text_message_received_item, forwarding to the
 * overloads that take a binding component and from there to ViewDataBinding.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class TextMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Holds a binding object rather than a view, as do msgSentFooter and replyContainer, so the
   * views and variables of that part are reached through it, for example
   * replyContainer.setMessage.
   */
  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @NonNull
  public final TextView senderName;

  /**
   * Variable values for the subclass's bindings; each getter returns null until its setter has
   * run.
   */
  protected BaseMessageAdapter mAdapter;

  /**
   * A TextView handed in as a variable, separate from the messageBody view above.
   */
  protected TextView mBody;

  protected TTMessage mMessage;

  protected View mView;

  /**
   * Stores the references the subclass resolves from the layout; _localFieldCount is how many
   * observable slots it tracks.
   */
  public TextMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerContainer,
      LinkPreviewLayoutBinding linkPreviewContainer, FrameLayout mainContainer,
      WhatsAppTextView messageBody, LinearLayout messageBox, MessageFooterBinding msgSentFooter,
      ReplyLayoutBinding replyContainer, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
    this.senderName = senderName;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setters are abstract so the subclass can mark bindings dirty and request a rebind, not just
   * store the value.
   */
  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<TextMessageReceivedItemBinding>inflateInternal(inflater, R.layout.text_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; the caller places the view.
    return ViewDataBinding.<TextMessageReceivedItemBinding>inflateInternal(inflater, R.layout.text_message_received_item, null, false, component);
  }

  public static TextMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_message_received_item.
    return (TextMessageReceivedItemBinding)bind(component, view, R.layout.text_message_received_item);
  }
}
