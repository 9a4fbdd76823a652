/*
 * Declares the typed binding for the sent audio message row. It has the same kinds of members as
 * the received row, plus imageView5, and a MessageFooterSentBinding as its footer include. Views
 * and included bindings are fixed at construction. The adapter, message, seekBar and view
 * variables are stored here but set through abstract setters that an implementing subclass
 * provides. Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.audio_message_sent_item and casts the result, so callers
 * receive this type however the row is created.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class AudioMessageSentItemBinding extends ViewDataBinding {
  public final TextView audioLengthTxt;

  public final SeekBar audioSeekBar;

  public final CircularProgressBar downloadProgressBar;

  public final ImageView imageView5;

  public final FrameLayout mainContainer;

  /**
   * The footer include here is a MessageFooterSentBinding rather than the MessageFooterBinding
   * used by the received row.
   */
  public final MessageFooterSentBinding msgSentFooter;

  public final ImageButton playBtn;

  public final ReplyLayoutBinding replyContainer;

  protected BaseMessageAdapter mAdapter;

  protected TTMessage mMessage;

  protected SeekBar mSeekBar;

  protected View mView;

  /**
   * The superclass stores the component and the root. The remaining arguments are the views and
   * includes already resolved from the layout, kept in final fields.
   */
  public AudioMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, SeekBar audioSeekBar, CircularProgressBar downloadProgressBar,
      ImageView imageView5, FrameLayout mainContainer, MessageFooterSentBinding msgSentFooter,
      ImageButton playBtn, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.audioSeekBar = audioSeekBar;
    this.downloadProgressBar = downloadProgressBar;
    this.imageView5 = imageView5;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.playBtn = playBtn;
    this.replyContainer = replyContainer;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and request a rebind; getAdapter
   * only returns the last stored value.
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

  public abstract void setSeekBar(@Nullable SeekBar seekBar);

  @Nullable
  public SeekBar getSeekBar() {
    return mSeekBar;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent provides layout parameters and, when attachToParent is true, receives the
    // inflated root.
    return ((AudioMessageSentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_sent_item, parent, attachToParent, component));
  }

  @NonNull
  public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the root detached, with no parent layout parameters.
    return ((AudioMessageSentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_sent_item, null, false, component));
  }

  public static AudioMessageSentItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMessageSentItemBinding bind(@NonNull View root, @Nullable Object component) {
    // root must come from audio_message_sent_item for the cast to this type to hold.
    return ((AudioMessageSentItemBinding)ViewDataBinding.bind(component, root, R.layout.audio_message_sent_item));
  }
}
