/*
 * Declares the binding type for the reply preview layout: final references to its views plus the
 * adapter, message and view variables, while the setters and binding logic live in a subclass.
 * Static inflate and bind methods create or attach an instance for R.layout.reply_layout, each
 * forwarding to the overload that takes a binding component and from there to ViewDataBinding.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class ReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelReplyBtn;

  @NonNull
  public final ConstraintLayout innerReplyContainer;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView replyMicImg;

  @NonNull
  public final SimpleDraweeView replyMsgImg;

  @NonNull
  public final TextView replyMsgTxt;

  @NonNull
  public final TextView senderName;

  /**
   * Variable values used by the subclass's bindings; each getter returns null until the matching
   * setter has run.
   */
  protected BaseMessageAdapter mAdapter;

  protected TTMessage mMessage;

  protected View mView;

  /**
   * Stores the view references the subclass resolves from the layout; _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  public ReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelReplyBtn, ConstraintLayout innerReplyContainer, View leftView,
      ImageView replyMicImg, SimpleDraweeView replyMsgImg, TextView replyMsgTxt,
      TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReplyBtn = cancelReplyBtn;
    this.innerReplyContainer = innerReplyContainer;
    this.leftView = leftView;
    this.replyMicImg = replyMicImg;
    this.replyMsgImg = replyMsgImg;
    this.replyMsgTxt = replyMsgTxt;
    this.senderName = senderName;
  }

  /**
   * Setters are abstract so the subclass can record dirty bits and request a rebind, not just
   * store the value.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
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
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reply_layout with root as parent and attaches it only if attachToRoot is true; the
    // binding returned is for the inflated view.
    return ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the view somewhere itself.
    return ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, null, false, component);
  }

  public static ReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes that view comes from reply_layout.
    return (ReplyLayoutBinding)bind(component, view, R.layout.reply_layout);
  }
}
