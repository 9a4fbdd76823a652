/*
 * Declares the typed binding for the received audio message row. It holds final references to the
 * row's text, seek bar, progress bar, container and play button, plus two included layout bindings
 * for the reply block and the footer. It stores four bound variables: adapter, message, seekBar
 * and view. Their setters are abstract so that the implementing subclass can record dirty bits and
 * request a rebind, and the getters just return the last value stored. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.audio_message_received_item and casts the result to this type.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public abstract class AudioMessageReceivedItemBinding extends ViewDataBinding {
  public final TextView audioLengthTxt;

  public final SeekBar audioSeekBar;

  public final CircularProgressBar downloadProgressBar;

  public final FrameLayout mainContainer;

  /**
   * msgSentFooter and replyContainer are bindings of included layouts, not views. The owning
   * binding passes its own variables down to them.
   */
  public final MessageFooterBinding msgSentFooter;

  public final ImageButton playBtn;

  public final ReplyLayoutBinding replyContainer;

  protected BaseMessageAdapter mAdapter;

  protected TTMessage mMessage;

  protected SeekBar mSeekBar;

  protected View mView;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the received
   * implementation passes 4.
   */
  public AudioMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, SeekBar audioSeekBar, CircularProgressBar downloadProgressBar,
      FrameLayout mainContainer, MessageFooterBinding msgSentFooter, ImageButton playBtn,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.audioSeekBar = audioSeekBar;
    this.downloadProgressBar = downloadProgressBar;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.playBtn = playBtn;
    this.replyContainer = replyContainer;
  }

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
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and when attachToParent is true the inflated root is
    // added to it.
    return ((AudioMessageReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_received_item, parent, attachToParent, component));
  }

  @NonNull
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated detached and without
    // parent layout parameters.
    return ((AudioMessageReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_received_item, null, false, component));
  }

  public static AudioMessageReceivedItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMessageReceivedItemBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be inflated from audio_message_received_item, otherwise the cast to this type
    // cannot hold.
    return ((AudioMessageReceivedItemBinding)ViewDataBinding.bind(component, root, R.layout.audio_message_received_item));
  }
}
