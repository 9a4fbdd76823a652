/*
 * Declares the binding for the contact_message_received_item layout: public references to its
 * bound views and included layouts, plus the message, adapter and view variables with getters.
 * Their setters are abstract; the concrete subclass implements them to mark the values dirty and
 * request a rebind. The static inflate and bind methods fill in the default component when none is
 * given, then pass this layout's id to ViewDataBinding, which returns the concrete binding.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class ContactMessageReceivedItemBinding extends ViewDataBinding {
    public final ImageButton addContactBtn;
    public final TextView audioLengthTxt;
    public final ImageView contactImg;
    public final FrameLayout mainContainer;
    public final MessageFooterBinding msgSentFooter;
    public final ReplyLayoutBinding replyContainer;
    /**
     * Read through the getters, but changed only through the abstract setters so each change also
     * triggers rebinding.
     */
    protected TTMessage mMessage;
    protected BaseMessageAdapter mAdapter;
    protected View mView;

    public ContactMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton addContactBtn
        , TextView audioLengthTxt
        , ImageView contactImg
        , FrameLayout mainContainer
        , MessageFooterBinding msgSentFooter
        , ReplyLayoutBinding replyContainer
    ) {
        // _localFieldCount tells the base class how many observable slots to allocate; the view
        // arguments are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContactBtn = addContactBtn;
        this.audioLengthTxt = audioLengthTxt;
        this.contactImg = contactImg;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        this.replyContainer = replyContainer;
    }
    public abstract void setMessage(TTMessage Message);
    public TTMessage getMessage() {
        return mMessage;
    }
    public abstract void setAdapter(BaseMessageAdapter Adapter);
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setView(android.view.View View);
    public android.view.View getView() {
        return mView;
    }
    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root.
     */
    public static ContactMessageReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    public static ContactMessageReceivedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactMessageReceivedItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ContactMessageReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_message_received_item, null, false, component);
    }
    @Deprecated
    public static ContactMessageReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ContactMessageReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_message_received_item, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated tree of this layout using the default component.
     */
    public static ContactMessageReceivedItemBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactMessageReceivedItemBinding bind(View root, Object component) {
        return (ContactMessageReceivedItemBinding)androidx.databinding.ViewDataBinding.bind(component, root, R.layout.contact_message_received_item);
    }
}
