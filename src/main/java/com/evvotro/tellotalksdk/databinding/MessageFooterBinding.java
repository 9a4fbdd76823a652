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
 * Base class for the message_footer layout binding.
 */
public abstract class MessageFooterBinding extends ViewDataBinding {
    /**
     * Views from the inflated layout, fixed for the life of the binding. The subclass passes them
     * in from its mapped bindings array.
     */
    public final ImageView editIndicator;
    public final ImageView messageStatus;
    public final TextView messageTime;
    public final LinearLayout msgSentFooter;

    /**
     * The last values given to setMessage and setAdapter. Either may be null until set.
     */
    protected TTMessage mMessage;

    protected BaseMessageAdapter mAdapter;

    /**
     * _localFieldCount must cover every id the subclass passes to updateRegistration.
     */
    public MessageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static MessageFooterBinding inflate(LayoutInflater inflater) {
        // Every overload ends in inflateInternal with R.layout.message_footer. The cast relies on
        // that layout producing this binding type.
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
    public static MessageFooterBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null root and attachToRoot false, the view comes back detached, and no parent
        // layout params are applied.
        return (MessageFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_footer, null, false, component);
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The parent in which to inflate the layout as per {@link LayoutInflater#inflate}.
     * @return The inflated instance.
     */
    public static MessageFooterBinding inflate(LayoutInflater inflater,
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
    public static MessageFooterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (MessageFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_footer, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view The view to which the layout was bound.
     * @return The bound instance.
     */
    public static MessageFooterBinding bind(View view) {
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
    public static MessageFooterBinding bind(View view,
        Object component) {
        // The lookup is keyed by the message_footer layout id, so the view must come from that
        // layout.
        return (MessageFooterBinding)ViewDataBinding.bind(component, view, R.layout.message_footer);
    }
}
