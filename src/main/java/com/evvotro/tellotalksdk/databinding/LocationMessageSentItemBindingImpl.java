/*
 * Binds one sent location message to its row: it pushes a TTMessage into a container, an image, a
 * progress bar and a caption text, and passes the same message, adapter and view to an included
 * reply layout and a sent-message footer. Setters and observed message properties only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the message fields whose bits are set, and updates only the views that depend
 * on them. Clicking the image hands the current message to the adapter's openDownloadable, and the
 * included bindings apply their own changes after the parent has given them their inputs.
 */
package com.evvotro.tellotalksdk.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.emojis.utilities.Emoji;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import textbinding.TextBindingAdapter;

public class LocationMessageSentItemBindingImpl extends LocationMessageSentItemBinding implements com.evvotro.tellotalksdk.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayouts = {"reply_layout", "message_footer_sent"};
        // Places the two included layouts inside view index 1 (messageBox), at binding indexes 5
        // and 6 of the 7 that the constructor maps, so bindings[5] and bindings[6] come back as
        // ReplyLayoutBinding and MessageFooterSentBinding.
        sIncludes.setIncludes(1, includeLayouts, new int[]{5, 6}, new int[]{R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 reply binding, 0x2 message, 0x4 footer binding, 0x8 adapter, 0x10
     * body, 0x20 view, 0x40 to 0x800 single message properties (replyMsgId, progress,
     * transmissionCancelled, msgStatus, transferable, caption) and 0x1000 everything. Higher bits
     * are only set on the local copy inside executeBindings. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Click listener for messageImage; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback24;

    public LocationMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 reply binding, 1 message, 2 footer binding, 3 adapter),
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter(), so a missing
        // component fails here instead of at the first bind.
        this.ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each view.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is part of every mask tested in executeBindings, so this single bit forces a
            // full bind.
            mDirtyFlags = 4096L;
        }
        // The children are invalidated too, because their own flags decide what they redraw when
        // executeBindingsOn runs them.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row is pending if this binding or either included binding still has changes to
        // apply.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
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
    public void setBody(android.widget.TextView body) {
        // body is not observed: only its reference is stored and bit 0x10 set, so changes inside
        // the TextView do not trigger a rebind. Its Paint is used only to size emoji in a
        // non-empty caption.
        this.mBody = body;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setMessage(com.evvotro.tellotalksdk.entities.TTMessage message) {
        // Observes the message in slot 1, so later property changes arrive through onFieldChange.
        // Setting a different message moves the registration off the previous one.
        updateRegistration(1, message);
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter) {
        // Slot 3 observes the adapter, but onChangeAdapter marks it dirty only for an
        // all-properties (BR._all) notification.
        updateRegistration(3, adapter);
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(android.view.View view) {
        // Only stored, then forwarded to the reply layout when bit 0x20 is set.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to both included bindings.
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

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
     * Each message property gets its own bit, so executeBindings refreshes only the views that
     * read it, while BR._all sets 0x2, which every message-dependent mask includes. Example: a
     * progress notification sets 0x80, which matches only mask 0x1782 among the view updates, so
     * only the progress bar is set up again.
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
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
        // Takes and clears the flags under the lock, so changes that arrive during binding
        // schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works from one consistent set of
        // inputs.
        TextView body = mBody;
        TTMessage message = mMessage;
        BaseMessageAdapter adapter = mAdapter;
        View viewRoot = mView;
        boolean messageIsTransmissionCancelled = false;
        TTMessage.MsgStatus messageMsgStatus = null;
        Transferable messageTransferable = null;
        int messageProgress = 0;
        String messageCaption = null;
        boolean captionNotEmpty = false;
        int msgFileTagVisibility = 0;
        int replyContainerVisibility = 0;
        CharSequence emojiReplaceCaption = null;
        CharSequence msgFileText = null;
        Paint bodyPaint = null;

        // 0x1fd2 covers every input that needs message values or caption logic: message, body,
        // each observed message property and full invalidation.
        if ((dirtyFlags & 0x1fd2L) != 0) {
            // Inputs for the progress bar; with a null message they stay false, null, null and 0.
            if (((dirtyFlags & 0x1782L) != 0) && (message != null)) {
                // read message.transmissionCancelled
                messageIsTransmissionCancelled = message.isTransmissionCancelled();
                // read message.msgStatus
                messageMsgStatus = message.getMsgStatus();
                // read message.transferable
                messageTransferable = message.getTransferable();
                // read message.progress
                messageProgress = message.getProgress();
            }

            // This caption path also runs when only body changes, because body's Paint affects how
            // emoji are rendered.
            if ((dirtyFlags & 0x1812L) != 0) {
                if (message != null) {
                    // read message.caption
                    messageCaption = message.getCaption();
                }

                // read !ApplicationUtils.isEmptyString(message.caption)
                captionNotEmpty = !ApplicationUtils.isEmptyString(messageCaption);

                // 0x4000 (non-empty caption) later selects the emoji-rendered text, and 0x2000
                // marks the empty case.
                if (captionNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (captionNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !ApplicationUtils.isEmptyString(message.caption) ? View.VISIBLE : View.GONE
                msgFileTagVisibility = ((dirtyFlags & 0x1802L) != 0 && !captionNotEmpty) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1042L) != 0) {
                // read !ApplicationUtils.isEmptyString(message.replyMsgId)
                boolean hasReply = !ApplicationUtils.isEmptyString(message != null ? message.getReplyMsgId() : null);

                if (hasReply) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read hasReply ? View.VISIBLE : View.GONE
                replyContainerVisibility = hasReply ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only for a non-empty caption in this pass, so emoji replacement is skipped for
        // empty text. Without a body, null font metrics are passed to Emoji.replaceEmoji.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read body != null ? body.getPaint() : null
            bodyPaint = body != null ? body.getPaint() : null;
            emojiReplaceCaption = Emoji.replaceEmoji(messageCaption, bodyPaint != null ? bodyPaint.getFontMetricsInt() : null, AndroidUtilities.dp(23.0F), false);
        }

            // A non-empty caption shows the emoji-replaced text and an empty caption passes the
            // raw caption through. Outside the caption mask the value stays null and is not
            // applied.
            msgFileText = (dirtyFlags & 0x1812L) != 0 ? (captionNotEmpty
                                                     ? emojiReplaceCaption
                                                     : messageCaption)
                                                     : null;

        // A new message or a full invalidation reloads the foreground and image and hands the
        // message to both included bindings.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Set only on full invalidation, because the listener object never changes.
            this.messageImage.setOnClickListener(mCallback24);
        }
        // A change to the message, transferable, msgStatus, transmissionCancelled or progress
        // re-runs the progress-bar setup with all five values together.
        if ((dirtyFlags & 0x1782L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, message, messageIsTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            TextBindingAdapter.setMsgFileText(this.msgFileTag, msgFileText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.msgFileTag.setVisibility(msgFileTagVisibility);
        }
        // The adapter goes to both children; 0x8 comes from setAdapter or from an all-properties
        // notification sent by the adapter.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // Hides or shows the included layout's root view, while replyContainer still receives
            // the message above.
            this.replyContainer.getRoot().setVisibility(replyContainerVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.replyContainer.setView(viewRoot);
        }
            // The children apply what was just set on them; they run after the parent so they see
            // the new message, adapter and view.
            executeBindingsOn(replyContainer);
            executeBindingsOn(msgSentFooter);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // adapter != null
        boolean adapterNotNull = false;



        // Uses the values read into locals and ignores the click when no adapter is set. sourceId
        // is not checked because mCallback24, with id 1, is the only listener. A null message is
        // still passed to openDownloadable.
        adapterNotNull = (adapter) != (null);
        if (adapterNotNull) {



            adapter.openDownloadable(message);
        }
    }
}
