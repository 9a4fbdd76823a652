/*
 * Gives access to the fourteen views of the message info screen as public final fields. These
 * cover the toolbar items, the RecyclerView, and the card with the seen and delivered icons, text
 * and times. Static methods produce a binding by inflating R.layout.activity_message_info or by
 * binding a view already inflated from it. Each overload without a component forwards to the
 * deprecated overload with one, and those call inflateInternal or bind with the fixed layout id,
 * so the returned object is the subclass that has filled these fields.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;

public abstract class ActivityMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout actionbarTitlePanel;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final ImageView deliveredIcon;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView deliveredTime;

  /**
   * The declared type is plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final RecyclerView messagesView;

  /**
   * The seen and delivered views are separate fields, not children reached through this card.
   */
  @NonNull
  public final CardView p2pCard;

  @NonNull
  public final TextView readTime;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fourteen views must arrive in this exact parameter order. The subclass passes each mapped
   * slot in the matching position, so reordering these parameters without changing it would put
   * views into the wrong fields.
   */
  public ActivityMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarItem, TextView actionBarTitle, LinearLayout actionbarTitlePanel,
      ImageView backBtnIcon, ImageView deliveredIcon, TextView deliveredText,
      TextView deliveredTime, View devider, RecyclerView messagesView, CardView p2pCard,
      TextView readTime, ImageView seenIcon, TextView seenText, Toolbar toolbar) {
    // The 0 that the subclass passes as _localFieldCount means no observables are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarItem = actionBarItem;
    this.actionBarTitle = actionBarTitle;
    this.actionbarTitlePanel = actionbarTitlePanel;
    this.backBtnIcon = backBtnIcon;
    this.deliveredIcon = deliveredIcon;
    this.deliveredText = deliveredText;
    this.deliveredTime = deliveredTime;
    this.devider = devider;
    this.messagesView = messagesView;
    this.p2pCard = p2pCard;
    this.readTime = readTime;
    this.seenIcon = seenIcon;
    this.seenText = seenText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil.getDefaultComponent() as the component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached view, and the root's
    // layout_ attributes are not applied.
    return inflateInternal(inflater, R.layout.activity_message_info, null, false, component);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one the single-argument inflate uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_message_info, so only the parent, attach flag and component
    // vary.
    return inflateInternal(inflater, R.layout.activity_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View root) {
    // Forwards with the default component, so this matches the deprecated overload called with
    // that component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View root, @Nullable Object component) {
    // root has to be the top view of an inflated activity_message_info, because that layout id is
    // what bind uses to find the binding.
    return (ActivityMessageInfoBinding)bind(component, root, R.layout.activity_message_info);
  }
}
