/*
 * Fills a message footer from a TTMessage: the edit indicator's visibility, a status icon and the
 * time text, the last two set through MessageBindingAdapter. setMessage and observed
 * message-property changes set bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits and refreshes only the views whose inputs changed. The adapter is only stored, and no
 * view here reads it.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class MessageFooterBindingImpl extends MessageFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 message, 0x2 adapter, 0x4 msgDate, 0x8 edited, 0x10 deleted, 0x20 msgStatus and
     * 0x40 everything. 0x80 and 0x100 appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MessageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the message and 1 for the adapter. bindings[0] is the root
        // LinearLayout, 1 the time, 2 the edit indicator and 3 the status icon.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Status and time are set through the component's MessageBindingAdapter, so a missing
        // component fails here instead of at the first bind.
        this.ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.editIndicator.setTag(null);
        this.messageStatus.setTag(null);
        this.messageTime.setTag(null);
        this.msgSentFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this one bit forces all three
                // views to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.evvotro.tellotalksdk.entities.TTMessage message) {
        // Observes the new message in slot 0, so later msgDate, edited, deleted or msgStatus
        // notifications reach onChangeMessage.
        updateRegistration(0, message);
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads the adapter.
        this.mAdapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Example: an edited notification sets 0x8, which appears among the view masks only in 0x49,
     * so only the edit indicator is updated. BR._all sets 0x1, which every mask contains.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.msgDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.edited) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageDisplayEditor = false;
        int editIndicatorVisibility = 0;
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageMsgStatus = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.util.Date messageMsgDate = null;
        boolean messageDisplayDeleted = false;

        // 0x7d holds every bit except the adapter's, so an adapter-only change reads nothing and
        // touches no view.
        if ((dirtyFlags & 0x7dL) != 0) {



                // The time depends on the message and msgDate; with a null message the date stays
                // null and is still passed on.
                if (((dirtyFlags & 0x45L) != 0) && (message != null)) {
                    // read message.msgDate
                    messageMsgDate = message.getMsgDate();
                }
                // The status icon needs both msgStatus and deleted, so a change to either one
                // re-reads both.
                if ((dirtyFlags & 0x71L) != 0) {

                        if (message != null) {
                            // read message.msgStatus
                            messageMsgStatus = message.getMsgStatus();
                            // read message.deleted
                            messageDisplayDeleted = message.isDeleted();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (message != null) {
                            // read message.edited
                            messageDisplayEditor = message.isEdited();
                        }


                        if ((dirtyFlags & 0x49L) != 0) {
                            if (messageDisplayEditor) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read message.edited ? View.VISIBLE : View.GONE
                        editIndicatorVisibility = messageDisplayEditor ? android.view.View.VISIBLE : android.view.View.GONE;
                }

        }
        // Example: edited true gives VISIBLE, while a null message leaves edited false, so the
        // indicator becomes GONE.
        if ((dirtyFlags & 0x49L) != 0) {
            this.editIndicator.setVisibility(editIndicatorVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // With a null message, a null status and deleted false are passed.
            this.mBindingComponent.getMessageBindingAdapter().setMessageStatus(this.messageStatus, messageMsgStatus, messageDisplayDeleted);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
    }
}
