/*
 * Keeps the sent-message footer views (edit indicator, status icon, time text and the footer
 * container) in step with a TTMessage. setMessage registers the message in observer slot 0, marks
 * it dirty and requests a rebind. Later property changes on that message arrive through
 * onFieldChange and onChangeMessage, which set one dirty bit per property. executeBindings then
 * takes a snapshot of the bits and refreshes only the views whose masks they hit. Status and time
 * are handed to the MessageBindingAdapter taken from the binding component.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class MessageFooterSentBindingImpl extends MessageFooterSentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // runtime flags for controlling dirty regions
    private long mDirtyFlags = -1L;

    public MessageFooterSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views, indices 0 to 3, from the root; with no includes and no id-only
        // views, every entry comes from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageFooterSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for the message and 1 for the adapter, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fails at construction if no binding component supplies MessageBindingAdapter, since
        // executeBindings calls it for the status icon and the time.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the binding tags now that the views are mapped into fields.
        this.editIndicator.setTag(null);
        this.messageStatus.setTag(null);
        this.messageTime.setTag(null);
        this.msgSentFooter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, all pending bits with the full-rebind bit 0x40, which
                // every mask in executeBindings contains.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows the variable does not belong to this
        // layout.
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Moves the property-change listener from the old message to the new one in slot 0, so
        // later changes reach onChangeMessage.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 alone refreshes time, status and edit indicator, because each of the three
            // masks contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 1 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit so only the dependent view is redrawn. For
     * example, an edited change sets 0x8, which meets mask 0x49 (edit indicator) but not 0x45
     * (time) or 0x71 (status). Returning false for any other property means no rebind is
     * requested.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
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
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change arriving while views are
        // being set adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageMsgStatus = null;
        java.util.Date messageMsgDate = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        boolean messageDeleted = false;
        boolean edited = false;
        int editedViewVISIBLEViewGONE = 0;

        // 0x7d is the union of the three masks below. With no message the reads are skipped and
        // the defaults apply: null date and status, not deleted, not edited.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (message != null) {
                    // read message.msgDate
                    messageMsgDate = message.getMsgDate();
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                if (message != null) {
                    // read message.msgStatus
                    messageMsgStatus = message.getMsgStatus();
                    // read message.deleted
                    messageDeleted = message.isDeleted();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (message != null) {
                    // read message.edited
                    edited = message.isEdited();
                }
                dirtyFlags |= edited ? 0x100L : 0x80L;
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // When the message is not edited, or there is no message, GONE hides the indicator so
            // it takes no space.
            editedViewVISIBLEViewGONE = ((edited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.editIndicator.setVisibility(editedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The status icon depends on both the status and the deleted flag, so mask 0x71 covers
            // either change as well as message replacement and full rebind.
            this.mBindingComponent.getMessageBindingAdapter().setMessageStatus(this.messageStatus, messageMsgStatus, messageDeleted);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
    }
}
