/*
 * Binds a TTMessage for a sent file to its message row. The component's MessageBindingAdapter
 * fills in the file name, icon, foreground and download progress, and the message, adapter and
 * view are passed into the included reply_layout and message_footer_sent bindings. Setters and
 * observable-property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, runs each step whose mask overlaps
 * them, and then runs both included bindings. A tap on innerContainer asks the adapter to open the
 * message's downloadable.
 */
package com.evvotro.tellotalksdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class FileMessageSentItemBindingImpl extends FileMessageSentItemBinding implements com.evvotro.tellotalksdk.generated.callback.OnClickListener.Listener {

    /**
     * The two included layouts sit inside slot 1 (innerContainer): reply_layout occupies slot 5
     * and message_footer_sent occupies slot 6 of the 7 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"reply_layout", "message_footer_sent"},
            new int[] {5, 6},
            new int[] {com.evvotro.tellotalksdk.R.layout.reply_layout, com.evvotro.tellotalksdk.R.layout.message_footer_sent});
        // No extra views are found by id alone.
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits, named in the flag mapping below and read or written only inside
     * synchronized(this). The initial -1 has every bit set; invalidateAll in the constructor
     * resets it to 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * The innerContainer click listener, which calls _internalCallbackOnClick with id 1. It is
     * created once and attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FileMessageSentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns the 7 tagged views in the slot order the private constructor casts
        // them to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 local field ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
            );
        // Throws at construction when the component is null, rather than later in executeBindings,
        // which needs getMessageBindingAdapter.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Removes the binding tags mapBindings relied on to locate these views.
        this.audioLengthTxt.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.fileIcon.setTag(null);
        this.innerContainer.setTag(null);
        this.mainContainer.setTag(null);
        // Registers this binding as the owner of the included ones, so their rebinds are driven
        // from this binding's pass.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.evvotro.tellotalksdk.generated.callback.OnClickListener(this, 1);
        // Queues the initial full bind.
        invalidateAll();
    }

    /**
     * Sets, not ORs, the flags to 0x200; that bit is in every mask of executeBindings, so the next
     * pass runs every step. For example, 0x200 & 0x208 is nonzero, so the adapter is passed again.
     * Both included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or either included binding
     * reports some. Only the own flags are checked under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Dispatches a variable id to its setter and returns false for any id this layout does not
     * use. A mismatched type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field id 1 links the message's property changes to onFieldChange. Flag 0x2 overlaps
     * every message-related mask, so everything derived from the message is redone. The rebind is
     * only scheduled, so back-to-back setter calls share one pass.
     */
    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    /**
     * Local field id 3. Flag 0x8 meets only the 0x208 mask, so a new adapter reaches the footer
     * and reply bindings alone.
     */
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * The view has no change registration; flag 0x10 is set only here and drives only
     * replyContainer.setView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Both included bindings get the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case 0 is replyContainer, 1 the message, 2 msgSentFooter and 3 the adapter. Returning true
     * means flags were marked; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to all properties marks 0x2 and redoes everything message-related; a single
     * property marks only its bit. For example, a replyMsgId change sets 0x20, which meets 0x222
     * but not 0x3c2, so only the reply visibility is recomputed. Other property ids return false.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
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
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying the flags and zeroing them under the lock means any change made during the pass
     * leaves new bits and triggers another pass. The variables are copied to locals before use.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        // localize variables for thread safety
        // message != null
        boolean messageJavaLangObjectNull = false;
        // message.isTransmissionCancelled()
        boolean messageTransmissionCancelled = false;
        // message.getTransferable()
        com.evvotro.tellotalksdk.managers.http.interfaces.Transferable messageTransferable = null;
        // message.progress
        int messageProgress = 0;
        // !ApplicationUtils.isEmptyString(message.getReplyMsgId())
        boolean messageReplyMsgIdTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgId = false;
        // message.getReplyMsgId()
        java.lang.String messageReplyMsgId = null;
        int replyMsgIdVisibilityGone = 0;

        // 0x3e2 joins every message-related bit with 0x200. When none is set, nothing is read from
        // the message and the locals stay at their defaults.
        if ((dirtyFlags & 0x3e2L) != 0) {
            // read message != null
            messageJavaLangObjectNull = (message) != (null);

            if ((dirtyFlags & 0x3c2L) != 0) {
                // With a null message these stay false, null and 0, yet setUpProgress still
                // receives them.
                if(messageJavaLangObjectNull) {
                        // read message.isTransmissionCancelled()
                        messageTransmissionCancelled = message.isTransmissionCancelled();
                        // read message.getTransferable()
                        messageTransferable = message.getTransferable();
                        // read message.progress
                        messageProgress = message.getProgress();
                }
            }
            // 0x222 covers a full bind, a new message and a replyMsgId change; with a null message
            // the id stays null.
            if ((dirtyFlags & 0x222L) != 0) {
                if (messageJavaLangObjectNull) {
                        // read message.getReplyMsgId()
                        messageReplyMsgId = message.getReplyMsgId();
                }
                // read !ApplicationUtils.isEmptyString(message.getReplyMsgId())
                messageReplyMsgIdTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgId = !com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
                // Notes the outcome (bits 10 and 11 of the flag mapping) in the local copy of the
                // flags only.
                if(messageReplyMsgIdTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgId) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // reply container is hidden when the message is not a reply
                replyMsgIdVisibilityGone = ((messageReplyMsgIdTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Redone only on a full bind or a new message; a progress or reply id change alone skips
        // these calls.
        if ((dirtyFlags & 0x202L) != 0) {
            mBindingComponent.getMessageBindingAdapter().setFileName(this.audioLengthTxt, message);
            mBindingComponent.getMessageBindingAdapter().setFileIcon(this.fileIcon, message);
            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        // Triggered by progress (0x40), cancellation (0x80) or transferable (0x100) changes, a new
        // message or a full bind.
        if ((dirtyFlags & 0x3c2L) != 0) {
            mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, messageTransferable, messageProgress, null, message, messageTransmissionCancelled);
        }
        // Attached only on full invalidation, since mCallback3 is a single final instance.
        if ((dirtyFlags & 0x200L) != 0) {
            this.innerContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        // Guarded by the same 0x222 mask as the computation above, so the value applied here is
        // always the one just computed.
        if ((dirtyFlags & 0x222L) != 0) {
            this.replyContainer.getRoot().setVisibility(replyMsgIdVisibilityGone);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.replyContainer.setView(view);
        }
        // The included bindings execute after receiving their new message, adapter and view, so
        // those values take effect in this pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }

    /**
     * Only one callback exists, so sourceId is not checked. The adapter and message are read at
     * tap time; without an adapter nothing happens, and a null message is handed to
     * openDownloadable as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            adapter.openDownloadable(message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): view
        flag 5 (0x20L): replyMsgId
        flag 6 (0x40L): progress
        flag 7 (0x80L): transmissionCancelled
        flag 8 (0x100L): transferable
        flag 9 (0x200L): all bindings (invalidateAll)
        flag 10 (0x400L): ApplicationUtils.isEmptyString(message.getReplyMsgId())
        flag 11 (0x800L): !ApplicationUtils.isEmptyString(message.getReplyMsgId())
    flag mapping end*/
}
