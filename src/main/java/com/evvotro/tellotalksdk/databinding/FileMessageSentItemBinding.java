/*
 * Holds the views of the file_message_sent_item layout and three bindable variables: a TTMessage,
 * a BaseMessageAdapter and a View. Subclasses implement the setters; the getters here return the
 * backing fields. Views are passed in once through the constructor and are final. The static
 * inflate and bind methods create or attach a binding for that layout, either with an explicit
 * component or with DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class FileMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final CircularProgressBar downloadProgressBar;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Included footer binding; FileMessageSentItemBindingImpl passes it the message and adapter on
   * each relevant rebind.
   */
  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  /**
   * Included reply binding; FileMessageSentItemBindingImpl sets its root visibility from the
   * message's reply id.
   */
  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * Backing fields for the three variables. The subclass setters write them, and the getters below
   * only read them.
   */
  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FileMessageSentItemBindingImpl passes 4.
   */
  public FileMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, CircularProgressBar downloadProgressBar, ImageView fileIcon,
      ConstraintLayout innerContainer, FrameLayout mainContainer,
      MessageFooterSentBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.downloadProgressBar = downloadProgressBar;
    this.fileIcon = fileIcon;
    this.innerContainer = innerContainer;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileMessageSentItemBinding>inflateInternal(inflater, R.layout.file_message_sent_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileMessageSentItemBinding>inflateInternal(inflater, R.layout.file_message_sent_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from file_message_sent_item, using the default
   * component.
   */
  public static FileMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileMessageSentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FileMessageSentItemBinding)bind(component, view, R.layout.file_message_sent_item);
  }
}
