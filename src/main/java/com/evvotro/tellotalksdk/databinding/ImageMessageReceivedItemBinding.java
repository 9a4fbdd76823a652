/*
 * Binds the image_message_received_item layout. It exposes its image, progress ring, file tag,
 * frame and message box, plus two nested bindings for the footer and reply areas. It also declares
 * four layout variables (adapter, body text view, message and view), which subclasses store
 * through the abstract setters. Callers obtain an instance from the inflate or bind factories,
 * which delegate to ViewDataBinding keyed on R.layout.image_message_received_item. After that they
 * set the variables, and the getters return whatever was last stored.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class ImageMessageReceivedItemBinding extends ViewDataBinding {
  /**
   * Backing fields for the layout variables; each stays null until its setter runs, and the
   * getters return them as stored.
   */
  protected BaseMessageAdapter mAdapter;

  protected TextView mBody;

  protected TTMessage mMessage;

  protected View mView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final SimpleDraweeView messageImage;

  @NonNull
  public final CircularProgressBar messageProgressBar;

  @NonNull
  public final WhatsAppTextView msgFileTag;

  /**
   * Nested binding for the footer area, a child binding whose own views are reached through its
   * fields.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  /**
   * Nested binding for the reply area, handled the same way as msgSentFooter.
   */
  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * Both nested bindings must already be created for their parts of _root before this runs, since
   * the fields are final.
   */
  public ImageMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, LinearLayout messageBox,
      SimpleDraweeView messageImage, CircularProgressBar messageProgressBar,
      WhatsAppTextView msgFileTag, MessageFooterBinding msgSentFooter,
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

  /**
   * Implementations store the adapter in mAdapter; null is accepted.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    // Returns null until setAdapter has been called.
    return mAdapter;
  }

  /**
   * Takes a TextView as a variable, so a view from another tree can be handed to this binding.
   */
  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  /**
   * Implementations store the message in mMessage; null is allowed, for example when a recycled
   * row is cleared.
   */
  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  /**
   * Stores an arbitrary View reference for the layout, separate from the binding's own root.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false inflates a detached row; adapters usually prefer the
    // overload with a parent so row layout params apply.
    return ViewDataBinding.<ImageMessageReceivedItemBinding>inflateInternal(inflater, R.layout.image_message_received_item, null, false, component);
  }

  @NonNull
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list as root with attachToRoot false for adapter rows, because the list attaches
    // the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageMessageReceivedItemBinding>inflateInternal(inflater, R.layout.image_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an image_message_received_item layout.
    return (ImageMessageReceivedItemBinding)bind(component, view, R.layout.image_message_received_item);
  }
}
