/*
 * Binds one sent image message row: a frame with the image, a circular progress bar, a file tag, a
 * reply preview include and a sent-style footer include. Setters and observed property changes
 * record work as bits in mDirtyFlags and request a rebind; executeBindings clears the bits and
 * reruns only the MessageBindingAdapter calls and child updates those bits select. The two
 * includes receive the same message, adapter and view and are executed at the end of each pass. A
 * tap on the image sends the current message to the adapter's openDownloadable.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

/**
 * Receives the click wrapper's callbacks, which arrive with source id 1.
 */
public class ImageMessageSentItemBindingImpl extends ImageMessageSentItemBinding implements OnClickListener.Listener {

    /**
     * Layout description of the reply and sent-footer includes, shared by all instances.
     */
    private static final androidx.databinding.v_2 sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once and attached to the image on a full rebind; it reads the current fields when
     * clicked.
     */
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 reply binding, 0x2 message, 0x4 footer, 0x8 adapter, 0x20 view, 0x40 reply id,
     * 0x80 cancelled, 0x100 progress, 0x200 transferable, 0x400 status, 0x800 caption, 0x1000 full
     * rebind; the property bit order differs from the received row.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.v_2(7);
        // Index 1 holds both includes; mapBindings fills slots 5 and 6 with the reply and
        // sent-footer bindings.
        sIncludes.setIncludes(1,
                new String[]{"reply_layout", "message_footer_sent"},
                new int[]{5, 6},
                new int[]{R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = null;
    }

    public ImageMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: five plain views and the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"rawtypes"})
    private ImageMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields; slot 6 feeds the footer parameter and slot 5 the reply one.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[3]
                , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[4]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[6]
                , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
                );
        // Stops construction early if the component has no MessageBindingAdapter, which
        // executeBindings needs.
        this.ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.class);
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        // Ties the includes to this binding so their rebinds are driven from here.
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Queues the initial full pass; until it runs the views show no message data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is in every mask of executeBindings, so this single bit reruns all bindings.
            mDirtyFlags = 0x1000L;
        }
        // Invalidating the children keeps their views in step with this full refresh.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either include still has unapplied changes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false and are left untouched.
        if (BR.body == variableId) {
            setBody((android.widget.TextView) variable);
        }
        else if (BR.message == variableId) {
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

    @Override
    public void setBody(android.widget.TextView Body) {
        // Stores the view only; nothing is marked dirty and no rebind follows.
        this.mBody = Body;
    }
    @Override
    public void setMessage(com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Re-targets observation of local field 1 to the new message; the previous message's
        // changes stop arriving.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Setting 0x2 forces every message-derived view, including the image load, to refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Observed as local field 3, so its notifications come back through onChangeAdapter.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View View) {
        // Views are not observed; this setter alone marks 0x20.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both includes use the same lifecycle owner for observation.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyContainer.setLifecycleOwner(lifecycleOwner);
        this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order; unrecognised ids report no change.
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
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        // A BR._all notification marks the whole message (0x2), equivalent to a new message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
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
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Properties not listed cause no rebind.
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding MsgSentFooter, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so changes made during the pass
        // become the next pass's work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageForegroundMessageMessageReplyMessageReplyDefaultDefaultViewGONEViewVISIBLE = 0;
        boolean messageTransmissionCancelled = false;
        java.lang.String messageCaption = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.managers.http.interfaces.Transferable messageTransferable = null;
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageMsgStatus = null;
        int messageProgress = 0;
        android.view.View view = mView;

        // Any message-related bit lets the reads below happen; with none set, message is not read
        // at all.
        if ((dirtyFlags & 0x1fc2L) != 0) {

            if ((dirtyFlags & 0x1782L) != 0) {

                // A null message leaves the defaults in place, and setUpProgress receives them
                // unchanged.
                if (message != null) {
                    // read message.transmissionCancelled
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.msgStatus
                    messageMsgStatus = message.getMsgStatus();
                    // read message.transferable
                    messageTransferable = message.getTransferable();
                    // read message.progress
                    messageProgress = message.getProgress();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (message != null) {
                        // read message.caption
                        messageCaption = message.getCaption();
                    }
            }
            // Reply visibility depends only on replyMsgId, the message itself or a full rebind; a
            // null message is treated as having no reply.
            if ((dirtyFlags & 0x1042L) != 0) {

                        // read !isEmptyString(message.replyMsgId)
                        boolean messageHasReply = !ApplicationUtils.isEmptyString(message != null ? message.getReplyMsgId() : null);
                    if((dirtyFlags & 0x1042L) != 0) {
                        if(messageHasReply) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // the reply container is hidden when the message replies to nothing
                    messageForegroundMessageMessageReplyMessageReplyDefaultDefaultViewGONEViewVISIBLE = messageHasReply ? View.VISIBLE : View.GONE;
            }
        }
        // The image and foreground are set again only for a new message or full rebind, not for
        // progress or caption updates.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Attached once per full rebind; later message swaps need no new listener.
            this.messageImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1782L) != 0) {

            // Called whenever progress, cancellation, transferable, status or the message changed.
            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpFileTag(this.msgFileTag, messageCaption);
        }
        // Both includes share the row's adapter.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // Hides the whole reply include when there is no reply id, without clearing its data.
            this.replyContainer.getRoot().setVisibility(messageForegroundMessageMessageReplyMessageReplyDefaultDefaultViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.replyContainer.setView(view);
        }
        // Children run last so the message, adapter and view set above are bound in the same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Reads the adapter and message at click time; sourceId is ignored since only one callback
        // exists.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            // A null adapter makes the tap a no-op; the message is forwarded even if null.
            adapter.openDownloadable(message);
        }
    }
}
