/*
 * Declares the views and bound variables of the sent image message row, plus static factories that
 * inflate or bind the image_message_sent_item layout. The constructor only stores views that the
 * subclass resolved; the variables are written through abstract setters, which the subclass
 * implements to mark changes and schedule rebinding, and read back through the getters.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;

/**
 * Dirty tracking and the binding pass live in the subclass; this type holds what callers touch.
 */
public abstract class ImageMessageSentItemBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout mainContainer;
    public final android.widget.LinearLayout messageBox;
    public final com.facebook.drawee.view.SimpleDraweeView messageImage;
    public final com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar messageProgressBar;
    public final com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView msgFileTag;
    // variables
    protected com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter mAdapter;
    /**
     * Kept for callers through getBody; the shown implementation stores it without binding it.
     */
    protected android.widget.TextView mBody;
    protected com.evvotro.tellotalksdk.entities.TTMessage mMessage;
    protected android.view.View mView;
    /**
     * The footer here is the sent variant, a different binding type from the received row's
     * footer.
     */
    public final com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter;
    public final com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer;

    public ImageMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mainContainer, android.widget.LinearLayout messageBox, com.facebook.drawee.view.SimpleDraweeView messageImage, com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar messageProgressBar, com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView msgFileTag, com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter, com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.messageBox = messageBox;
        this.messageImage = messageImage;
        this.messageProgressBar = messageProgressBar;
        this.msgFileTag = msgFileTag;
        this.msgSentFooter = msgSentFooter;
        this.replyContainer = replyContainer;
    }
    //getters
    public android.widget.TextView getBody() {
        // Each getter returns the last value given to its setter, null before any call.
        return mBody;
    }
    public com.evvotro.tellotalksdk.entities.TTMessage getMessage() {
        return mMessage;
    }
    public com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
    public android.view.View getView() {
        return mView;
    }
    //setters
    public abstract void setBody(android.widget.TextView body);
    public abstract void setMessage(com.evvotro.tellotalksdk.entities.TTMessage message);
    public abstract void setAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter);
    public abstract void setView(android.view.View view);
    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ImageMessageSentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageMessageSentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Hands the component straight to inflateInternal with this row's layout; the cast throws
        // ClassCastException if the inflated binding is of another type.
        return (ImageMessageSentItemBinding)inflateInternal(inflater, R.layout.image_message_sent_item, root, attachToRoot, bindingComponent);
    }
    public static ImageMessageSentItemBinding inflate(android.view.LayoutInflater inflater) {
            // Inflates with no parent and without attaching, so the caller must add the root view
            // itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageMessageSentItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ImageMessageSentItemBinding)inflateInternal(inflater, R.layout.image_message_sent_item, null, false, bindingComponent);
    }
    public static ImageMessageSentItemBinding bind(android.view.View view) {
        // Binds an already inflated view against image_message_sent_item instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageMessageSentItemBinding bind(android.view.View view, Object bindingComponent) {
        return (ImageMessageSentItemBinding)bind(bindingComponent, view, R.layout.image_message_sent_item);
    }
}
