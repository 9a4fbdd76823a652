/*
 * Binds a received location message to its item layout: a foreground container, a preview image
 * with a click handler, a circular progress bar, a caption label, and two nested bindings for the
 * reply preview and the footer. Setters and property-change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, recomputes
 * only the values whose bits are set, pushes them into the views and child bindings, and flushes
 * the children last. invalidateAll sets one bit, 0x1000, that every mask in executeBindings
 * contains, so the next pass refreshes everything.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

import textbinding.TextBindingAdapter;

/**
 * Image clicks come back through OnClickListener.Listener and are handed to the adapter for the
 * current message.
 */
public class LocationMessageReceivedItemBindingImpl extends LocationMessageReceivedItemBinding implements OnClickListener.Listener {

    /**
     * Seven bound slots, with the reply_layout and message_footer layouts included under slot 1
     * and mapped to slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds the bound views by their layout tags alone, with no id lookup
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"reply_layout", "message_footer"}, new int[] {5, 6}, new int[] {R.layout.reply_layout, R.layout.message_footer});
        sViewsWithIds = null;
    }
    /**
     * Click source 1; it is created once in the constructor and attached to messageImage only on a
     * full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Maps the inflated tree into the seven-slot array whose indices the private constructor casts
     * by position.
     */
    public LocationMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The value 4 is the number of observable local fields that onFieldChange switches on (ids 0
     * to 3).
     */
    private LocationMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter(), so a component that
        // supplies MessageBindingAdapter has to be present before any bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1000, so the first
        // executeBindings binds every view and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1000 is needed, because each mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The child bindings are invalidated as well, so a full refresh also rebuilds the reply
        // and footer views.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the children are asked afterwards, and any pending
        // work in one of them counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so a caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails at the cast.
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
    public void setBody(@Nullable android.widget.TextView Body) {
        // The body TextView is not observed. It only supplies paint metrics for emoji sizing, so
        // its bit 0x10 re-runs just the caption text block.
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Registers the message as local field 1, so its property changes arrive in onFieldChange
        // case 1.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Registers the adapter as local field 3. Its bit 0x8 only re-sends the adapter to the two
        // child bindings.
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
        // Bit 0x20 only forwards this view to replyContainer.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included reply and footer bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 1 for the message and 3 for the adapter. Ids 0 and 2
        // route to the child-binding handlers. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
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
        // A whole-object change sets bit 0x2, which is part of every message mask. A named
        // property sets a narrower bit. For example, a progress change sets 0x80, which matches
        // only mask 0x1782, so only setUpProgress runs again and the caption and reply visibility
        // are left alone.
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
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCaption = null;
        java.lang.CharSequence captionEmojis = null;
        com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus messageMsgStatus = null;
        int messageProgress = 0;
        android.graphics.Paint.FontMetricsInt captionEmojisFontMetricsInt = null;
        boolean captionIsEmptyString = false;
        boolean messageTransmissionCancelled = false;
        android.text.TextPaint BodyPaint = null;
        boolean replyMsgIdIsEmptyString = false;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.widget.TextView body = mBody;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        int captionMsgFileTagAndroidVi = 0;
        android.view.View view = mView;
        java.lang.String messageReplyMsgId = null;
        int replyContainerVisibility = 0;
        java.lang.CharSequence captionToShow = null;
        com.evvotro.tellotalksdk.managers.http.interfaces.Transferable messageTransferable = null;

        // 0x1fd2 combines every bit that needs a value read from the message or body; view-only or
        // adapter-only changes skip the whole block.
        if ((dirtyFlags & 0x1fd2L) != 0) {

            // These four reads feed only setUpProgress. A null message leaves them at false, null
            // and 0.
            if ((dirtyFlags & 0x1782L) != 0) {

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
            // Caption values depend on the message, the caption property and the body. The caption
            // is read again even when only the body changed, because the emoji text is rebuilt
            // from it.
            if ((dirtyFlags & 0x1812L) != 0) {

                if (message != null) {
                    // read message.caption
                    messageCaption = message.getCaption();
                }


                // read ApplicationUtils.isEmptyString(message.caption)
                captionIsEmptyString = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageCaption);
            // Bit 0x4000 marks a non-empty caption and gates the emoji replacement below. Setting
            // it in the local copy only affects this pass.
            if((dirtyFlags & 0x1812L) != 0) {
                if(captionIsEmptyString) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1802L) != 0) {
                if(captionIsEmptyString) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Visibility uses mask 0x1802, which leaves out the body bit: a body change alone
                // does not affect whether the caption label is shown.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read ApplicationUtils.isEmptyString(message.caption) ? View.GONE : View.VISIBLE
                    captionMsgFileTagAndroidVi = ((captionIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The reply preview is shown only when the message has a non-empty replyMsgId. A null
            // message gives a null id, which ApplicationUtils.isEmptyString decides.
            if ((dirtyFlags & 0x1042L) != 0) {

                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }


                // read ApplicationUtils.isEmptyString(message.replyMsgId)
                replyMsgIdIsEmptyString = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
            if((dirtyFlags & 0x1042L) != 0) {
                if(replyMsgIdIsEmptyString) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                replyContainerVisibility = ((replyMsgIdIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for a non-empty caption. Font metrics come from the body's paint. With no
        // body, null metrics are passed to Emoji.replaceEmoji, with a size of 23 dp.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (body != null) {
                    // read body.getPaint()
                    BodyPaint = body.getPaint();
                }


                if(BodyPaint!= null) {
                    // read body.getPaint().getFontMetricsInt()
                    captionEmojisFontMetricsInt = BodyPaint.getFontMetricsInt();
                }

                // read Emoji.replaceEmoji(message.caption, metrics, AndroidUtilities.dp(23f), false)
                captionEmojis = com.evvotro.tellotalksdk.ui.emojis.utilities.Emoji.replaceEmoji(messageCaption, captionEmojisFontMetricsInt, com.evvotro.tellotalksdk.utils.AndroidUtilities.dp(23f), false);
        }
        // An empty caption is shown as read, with no emoji pass. Otherwise the replaced text is
        // used. Example: setBody alone sets 0x10. That matches 0x1812, so the caption is re-read
        // and, if it is not empty, re-rendered with the new paint. It does not match 0x1802, so
        // visibility is not touched.
        if ((dirtyFlags & 0x1812L) != 0) {

                // read ApplicationUtils.isEmptyString(message.caption) ? message.caption : Emoji.replaceEmoji(message.caption, metrics, AndroidUtilities.dp(23f), false)
                captionToShow = ((captionIsEmptyString) ? (messageCaption) : (captionEmojis));
        }
        // batch finished
        if ((dirtyFlags & 0x1002L) != 0) {

            // A new message, or a full refresh, redraws the foreground, reloads the image and
            // hands the message to both child bindings.
            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only a full refresh attaches the listener, because it never changes after
            // construction.
            this.messageImage.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1782L) != 0) {

            // Mask 0x1782 covers the message, its progress, cancellation, status and transferable
            // properties, and a full refresh.
            mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1812L) != 0) {

            TextBindingAdapter.setText(this.msgFileTag, captionToShow);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.msgFileTag.setVisibility(captionMsgFileTagAndroidVi);
        }
        // The adapter goes to both children, and the same field is read again on each image click.
        if ((dirtyFlags & 0x1008L) != 0) {

            msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // The reply child's root view is hidden or shown, not just its contents.
            this.replyContainer.getRoot().setVisibility(replyContainerVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // The reply layout receives the bound view on a view change or a full refresh.
            this.replyContainer.setView(view);
        }
        // The children are flushed last so they bind with the message, adapter and view pushed
        // into them above.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // The fields are copied first so one click sees a single consistent adapter and message
        // pair. When no adapter is set the click does nothing; the message is passed even if null.
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        if ((adapter) != null) {
            adapter.openDownloadable(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): body
        flag 5 (0x20L): view
        flag 6 (0x40L): replyMsgId
        flag 7 (0x80L): progress
        flag 8 (0x100L): transmissionCancelled
        flag 9 (0x200L): msgStatus
        flag 10 (0x400L): transferable
        flag 11 (0x800L): caption
        flag 12 (0x1000L): null
        flag 13 (0x2000L): ApplicationUtils.isEmptyString(message.caption)
        flag 14 (0x4000L): !ApplicationUtils.isEmptyString(message.caption)
        flag 15 (0x8000L): ApplicationUtils.isEmptyString(message.caption)
        flag 16 (0x10000L): !ApplicationUtils.isEmptyString(message.caption)
        flag 17 (0x20000L): ApplicationUtils.isEmptyString(message.replyMsgId)
        flag 18 (0x40000L): !ApplicationUtils.isEmptyString(message.replyMsgId)
      flag mapping end*/
}
