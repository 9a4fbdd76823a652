/*
 * Declares the binding for the sent location message item: seven bound views, among them a nested
 * sent-footer binding and a reply-preview binding, plus four bindable variables. Concrete setters
 * are left to a subclass, while the getters read the protected fields. The static inflate and bind
 * methods produce an instance for the layout R.layout.location_message_sent_item, using the
 * default binding component unless one is passed in.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

/**
 * Subclasses implement the four setters and the binding logic; this class only holds the views and
 * the variable storage.
 */
public abstract class LocationMessageSentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    public final android.widget.LinearLayout messageBox;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView messageImage;
    @NonNull
    public final com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar messageProgressBar;
    @NonNull
    public final android.widget.TextView msgFileTag;
    /**
     * The nested footer binding here is MessageFooterSentBinding.
     */
    @NonNull
    public final com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter;
    @NonNull
    public final com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer;
    // variables
    protected com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter mAdapter;
    /**
     * This TextView is held as a variable, not as a bound view of this layout.
     */
    protected android.widget.TextView mBody;
    protected com.evvotro.tellotalksdk.entities.TTMessage mMessage;
    protected android.view.View mView;

    // methods
    public abstract void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter);
    /**
     * Returns the stored field, which stays null until a subclass setter writes it.
     */
    @Nullable
    public com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setBody(@Nullable android.widget.TextView Body);
    @Nullable
    public android.widget.TextView getBody() {
        return mBody;
    }
    public abstract void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message);
    @Nullable
    public com.evvotro.tellotalksdk.entities.TTMessage getMessage() {
        return mMessage;
    }
    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * The views come in already cast by the caller. _localFieldCount tells the base class how many
     * observable fields the subclass will register.
     */
    public LocationMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout mainContainer, android.widget.LinearLayout messageBox
        , com.facebook.drawee.view.SimpleDraweeView messageImage, com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar messageProgressBar
        , android.widget.TextView msgFileTag, com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter
        , com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer) {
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
     * Uses DataBindingUtil's default component. Whether the new view is added to root is left to
     * attachToRoot.
     */
    @NonNull
    public static LocationMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot set to false, so the root view gets no layout
     * params from a parent.
     */
    @NonNull
    public static LocationMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Nullable
    @Deprecated
    public static LocationMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The result comes from ViewDataBinding.inflateInternal for this layout, cast to this
        // type, with no parent.
        return ((LocationMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_message_sent_item, null, false, _bindingComponent));
    }

    @NonNull
    @Deprecated
    public static LocationMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ((LocationMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_message_sent_item, root, attachToRoot, _bindingComponent));
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static LocationMessageSentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LocationMessageSentItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks up the binding for this layout on the given view, then casts the result to this
        // type.
        return (LocationMessageSentItemBinding)bind(_bindingComponent, view, R.layout.location_message_sent_item);
    }
}
