/*
 * Concrete binding for the sent-contact message row, which pushes a TTMessage, an adapter and a
 * View into its views and into two included bindings (reply and footer). Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock and runs only the updates whose masks match. The message and
 * adapter are observed through local field slots 1 and 3, and the two child bindings through slots
 * 0 and 2. Each pass ends by executing the children's own pending bindings.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import textbinding.TextBindingAdapter;

public class ContactMessageSentItemBindingImpl extends ContactMessageSentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. The ConstraintLayout at index 1 hosts the two includes,
        // which land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer_sent"},
            new int[] {3, 4},
            new int[] {R.layout.reply_layout,
                R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        // contact_img has no binding expression and is found only by id, at slot 5.
        sViewsWithIds.put(R.id.contact_img, 5);
    }
    /* dirty flags:
        0x1L replyContainer, 0x2L message, 0x4L msgSentFooter, 0x8L adapter, 0x10L view,
        0x20L message.replyMsgId, 0x40L message.caption, 0x80L invalidate all,
        0x100L / 0x200L reply id empty / present
    */
    private long mDirtyFlags = -1L;
    /**
     * The inner ConstraintLayout at slot 1, kept only so its layout tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public ContactMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 reply binding, 1 message, 2 footer binding, 3 adapter, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[4]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[3]
            );
        // executeBindings calls getMessageBindingAdapter() on the binding component, so this
        // constructor demands a component that provides a MessageBindingAdapter.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views.
        this.audioLengthTxt.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the includes lets their changes and lifecycle flow through this parent.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // Forces a first full bind, since 0x80 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x80 alone already selects every update.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so the whole row redraws and not only this level.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while this level or either child still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyContainer.hasPendingBindings()) {
            return true;
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated BR ids and returns false for an id this layout does not declare.
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Moves the observer in slot 1 to the new message, so later property changes on it reach
        // onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // There is no registration here, so only a call to setView, and never a change inside the
        // View, triggers a rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings follow the same lifecycle as this row.
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or setContainedBinding, and
        // unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // BR._all means any property may have changed, so the whole-message bit 0x2 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. Bits set by another thread after this point survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TTMessage message = mMessage;
        java.lang.String replyMsgIdMessageGetReplyMsgId = null;
        java.lang.String messageCaption = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        int replyContainerRootVisibility = 0;
        boolean utilsIsEmptyStringReplyMsgIdMessage = false;

        // 0xe2 is invalidate-all, caption, replyMsgId or message. Only then are message-derived
        // values read.
        if ((dirtyFlags & 0xe2L) != 0) {


            // For example, dirtyFlags 0x20 matches 0xa2 and the visibility is recomputed, but it
            // fails 0xc2 and 0x82, so the caption and children stay untouched.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    replyMsgIdMessageGetReplyMsgId = ((message) != null) ? message.getReplyMsgId() : null;
                    // read !ApplicationUtils.isEmptyString(message.replyMsgId)
                    utilsIsEmptyStringReplyMsgIdMessage = !ApplicationUtils.isEmptyString(replyMsgIdMessageGetReplyMsgId);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(utilsIsEmptyStringReplyMsgIdMessage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                    replyContainerRootVisibility = (utilsIsEmptyStringReplyMsgIdMessage) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {



                    // A null message leaves messageCaption null, and that null is then passed to
                    // setText.
                    if (message != null) {
                        // read message.caption
                        messageCaption = message.getCaption();
                    }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            // Fills audioLengthTxt with the message caption through the project's
            // TextBindingAdapter.
            TextBindingAdapter.setText(this.audioLengthTxt, messageCaption);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs only when the message object itself was replaced or everything was invalidated,
            // not on a single property change.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        // 0x88 is adapter or invalidate-all, and both includes get the same adapter.
        if ((dirtyFlags & 0x88L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.replyContainer.getRoot().setVisibility(replyContainerRootVisibility);
        }
        // 0x90 is view or invalidate-all.
        if ((dirtyFlags & 0x90L) != 0) {

            this.replyContainer.setView(view);
        }
        // Run last so the children bind with the values set just above in this pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
}
