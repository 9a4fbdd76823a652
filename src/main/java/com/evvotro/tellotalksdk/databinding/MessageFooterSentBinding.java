package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

/**
 * Base class for the message_footer_sent layout binding.
 */
public abstract class MessageFooterSentBinding extends ViewDataBinding {
    /**
     * Same view set as the message_footer binding, but tied to message_footer_sent.
     * LocationMessageSentItemBindingImpl holds one as its included footer at binding slot 6.
     */
    public final ImageView editIndicator;
    public final ImageView messageStatus;
    public final TextView messageTime;
    public final LinearLayout msgSentFooter;

    /**
     * The last message and adapter given to the subclass setters. Both are null until set.
     */
    protected TTMessage mMessage;

    protected BaseMessageAdapter mAdapter;

    /**
     * _localFieldCount must cover every id the subclass registers with updateRegistration.
     */
    public MessageFooterSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView editIndicator, ImageView messageStatus, TextView messageTime
        , LinearLayout msgSentFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIndicator = editIndicator;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
    }

    public abstract void setMessage(TTMessage message);

    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setAdapter(BaseMessageAdapter adapter);

    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The inflated instance.
     */
    public static MessageFooterSentBinding inflate(LayoutInflater inflater) {
        // Every overload ends in inflateInternal with R.layout.message_footer_sent. The cast
        // relies on that layout producing this binding type.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The databinding component.
     * @return The inflated instance.
     */
    @Deprecated
    public static MessageFooterSentBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null root and attachToRoot false, the view comes back detached, and no parent
        // layout params are applied.
        return (MessageFooterSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_footer_sent, null, false, component);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent in which to inflate the layout as per {@link LayoutInflater#inflate}.
     * @return The inflated instance.
     */
    public static MessageFooterSentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param root      The parent in which to inflate the layout as per {@link LayoutInflater#inflate}.
     * @param component The databinding component.
     * @return The inflated instance.
     */
    @Deprecated
    public static MessageFooterSentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (MessageFooterSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_footer_sent, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view The view to which the layout was bound.
     * @return The bound instance.
     */
    public static MessageFooterSentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view.
     *
     * @param view      The view to which the layout was bound.
     * @param component The databinding component.
     * @return The bound instance.
     */
    @Deprecated
    public static MessageFooterSentBinding bind(View view,
        Object component) {
        // The lookup is keyed by the message_footer_sent layout id, so the view must come from
        // that layout.
        return (MessageFooterSentBinding)ViewDataBinding.bind(component, view, R.layout.message_footer_sent);
    }
}
