/*
 * Declares the typed handle for the received location message row. It exposes the container,
 * message box, image, circular progress bar and file tag, plus nested bindings for the sent footer
 * and the reply block. It keeps the adapter, body, message and view variables for a subclass to
 * bind. The static inflate and bind overloads all target R.layout.location_message_received_item,
 * passing DataBindingUtil's default component when none is given.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class LocationMessageReceivedItemBinding extends ViewDataBinding {

  public final FrameLayout mainContainer;

  public final LinearLayout messageBox;

  public final SimpleDraweeView messageImage;

  public final CircularProgressBar messageProgressBar;

  public final TextView msgFileTag;

  /**
   * Footer and reply area are included layouts, so each has its own binding object whose views are
   * reached through these fields.
   */
  public final MessageFooterBinding msgSentFooter;

  public final ReplyLayoutBinding replyContainer;

  protected BaseMessageAdapter mAdapter;

  /**
   * Body and view are layout variables holding views supplied by the caller; they are stored as
   * given and returned by the getters.
   */
  protected TextView mBody;

  protected TTMessage mMessage;

  protected View mView;

  /**
   * The views arrive already resolved, so the superclass only needs the component, the root and
   * the number of observable slots.
   */
  public LocationMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, LinearLayout messageBox, SimpleDraweeView messageImage,
      CircularProgressBar messageProgressBar, TextView msgFileTag, MessageFooterBinding msgSentFooter,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
  }

  public abstract void setAdapter(BaseMessageAdapter adapter);

  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBody(TextView body);

  public TextView getBody() {
    return mBody;
  }

  public abstract void setMessage(TTMessage message);

  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned row
   * itself.
   */
  public static LocationMessageReceivedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false applies its layout params without adding the view
   * yet.
   */
  public static LocationMessageReceivedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationMessageReceivedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_message_received_item, root, attachToRoot, component);
  }

  @Deprecated
  public static LocationMessageReceivedItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_message_received_item, null, false, component);
  }

  public static LocationMessageReceivedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overload that uses the default component.
   */
  @Deprecated
  public static LocationMessageReceivedItemBinding bind(View view, Object component) {
    return (LocationMessageReceivedItemBinding)bind(component, view, R.layout.location_message_received_item);
  }
}
