/*
 * Declares the view fields and variable slots of the sent deleted-message row, and the static
 * methods that inflate or bind the deleted_message_sent_item layout. Views are fixed at
 * construction. The adapter and message go through abstract setters, which in
 * DeletedMessageSentItemBindingImpl record the change and schedule a rebind, and the getters
 * return the last stored values.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class DeletedMessageSentItemBinding extends ViewDataBinding {

    public final ImageView deleteImg;
    public final LinearLayout footerContainer;
    public final FrameLayout mainContainer;
    public final TextView messageBody;
    public final ConstraintLayout messageBox;
    /**
     * Child binding of the included sent footer; the implementation forwards adapter and message
     * into it.
     */
    public final MessageFooterSentBinding msgSentFooter;
    /**
     * Written only by the subclass setters; null until a setter runs.
     */
    protected BaseMessageAdapter mAdapter;
    protected TTMessage mMessage;

    public DeletedMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView deleteImg
            , LinearLayout footerContainer
            , FrameLayout mainContainer
            , TextView messageBody
            , ConstraintLayout messageBox
            , MessageFooterSentBinding msgSentFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImg = deleteImg;
        this.footerContainer = footerContainer;
        this.mainContainer = mainContainer;
        this.messageBody = messageBody;
        this.messageBox = messageBox;
        this.msgSentFooter = msgSentFooter;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    public static DeletedMessageSentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletedMessageSentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the layout id maps to this binding class.
        return (DeletedMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deleted_message_sent_item, root, attachToRoot, component);
    }

    public static DeletedMessageSentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletedMessageSentItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached.
        return (DeletedMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deleted_message_sent_item, null, false, component);
    }

    public static DeletedMessageSentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletedMessageSentItemBinding bind(View view, Object component) {
        // The view must have been inflated from deleted_message_sent_item for this binding to be
        // returned.
        return (DeletedMessageSentItemBinding) ViewDataBinding.bind(component, view, R.layout.deleted_message_sent_item);
    }

    /**
     * In DeletedMessageSentItemBindingImpl this stores mAdapter, sets dirty bit 0x2 and schedules
     * a rebind.
     */
    public abstract void setAdapter(BaseMessageAdapter Adapter);

    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * In DeletedMessageSentItemBindingImpl this stores mMessage, sets dirty bit 0x4 and schedules
     * a rebind.
     */
    public abstract void setMessage(TTMessage Message);

    public TTMessage getMessage() {
        return mMessage;
    }
}
