/*
 * Binds a sent audio message item: a TTMessage, an adapter, a View and a SeekBar drive a play
 * button, a seek bar, a length label, a download progress bar, the root's foreground and two
 * included layouts (a reply preview and a sent footer). Setters and message property notifications
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * reads just the flagged message properties and calls MessageBindingAdapter hooks on the affected
 * views. Bit 0x1000 marks a full refresh, belongs to every mask and is set by invalidateAll, which
 * the constructor calls.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class AudioMessageSentItemBindingImpl extends AudioMessageSentItemBinding  {

    private static final v_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new v_2(9);
        String[] includedLayouts = new String[]{"reply_layout", "message_footer_sent",};
        // Declares that the view at slot 1 contains reply_layout and message_footer_sent, whose
        // bindings land in slots 6 and 7 of the array mapBindings fills.
        sIncludes.setIncludes(1, includedLayouts, new int[] {6,7}, new int[] {R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        // imageView5 has no binding expression but is still found by id into slot 8, so the base
        // class receives it as its ImageView argument.
        sViewsWithIds.put(R.id.imageView5, 8);
    }
    // views
    private final ConstraintLayout mboundView1;

    public AudioMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns nine entries: 0 root FrameLayout, 1
        // inner ConstraintLayout, 2 play button, 3 seek bar, 4 length text, 5 download progress
        // bar, 6 and 7 the included bindings, 8 imageView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 reply binding, 1 message, 2 footer, 3
        // adapter, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[6]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter(), so construction
        // fails early if the supplied component cannot provide MessageBindingAdapter.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clearing the tags removes the markers the layout used to locate bound views; imageView5,
        // which has no expression, is left alone.
        this.audioLengthTxt.setTag(null);
        this.audioSeekBar.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.msgSentFooter);
        this.playBtn.setTag(null);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so the next pass rebinds
                // every view whatever else changed.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }
    /**
     * True while this binding or either include still has flags waiting; own flags are read under
     * the same lock the setters use.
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets callers assign variables by BR id; an id this layout does not declare changes
        // nothing and returns false.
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
        else if (BR.seekBar == variableId) {
            setSeekBar((android.widget.SeekBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Moves observation to the new message in slot 1, so its later property notifications
        // arrive as onFieldChange(1, ...).
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 is in every message-dependent mask, so a new message rebinds every view that
            // reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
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
        // View and SeekBar are not observed, so only calling the setter again marks their bits
        // (0x10, 0x20).
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setSeekBar(android.widget.SeekBar SeekBar) {
        this.mSeekBar = SeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.seekBar);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyContainer.setLifecycleOwner(lifecycleOwner);
        this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a rebind is needed.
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
     * Maps each observed TTMessage property to its own bit so a notification rebinds only the
     * views that use it; any other property, maxProgress included, sets nothing and returns false.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            // Example: a replyMsgId change sets 0x40, which matches only the 0x1042 tests, so only
            // the reply include's visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            // Example: a playing change sets 0x80, so executeBindings rereads isPlaying and only
            // updateBtnSrc runs on the play button.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.audioProgress) {
            synchronized(this) {
                    // 0x100 matches the 0x1102 tests, which reread both audio progress and max
                    // progress and push them into the seek bar.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    // progress, transmissionCancelled and transferable (0x200, 0x400, 0x800) all
                    // fall inside 0x1e02, which drives the download progress bar.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change raised while views are updating
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the hooks receive when message is null.
        boolean messageTransmissionCancelled = false;
        int messageAudioProgress = 0;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        int messageReplyMsgIdEmpty = 0;
        java.lang.String messageReplyMsgId = null;
        android.widget.SeekBar seekBar = mSeekBar;
        int messageProgressMax = 0;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        boolean messagePlaying = false;
        android.view.View view = mView;
        int messageProgressProgress = 0;
        com.evvotro.tellotalksdk.managers.http.interfaces.Transferable messageTransferable = null;

        // 0x1fe2 is the union of every mask below that reads message properties; if none of those
        // bits is set, all reads are skipped.
        if ((dirtyFlags & 0x1fe2L) != 0) {


            // The three transfer values are read together because the download bar hook takes them
            // in one call.
            if ((dirtyFlags & 0x1e02L) != 0) {
                if (message != null) {
                    // read message.transmissionCancelled
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.transferable
                    messageTransferable = message.getTransferable();
                    // read message.progress
                    messageProgressProgress = message.getProgress();
                }
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                if (message != null) {
                    // read message.playing
                    messagePlaying = message.isPlaying();
                }
            }
            // maxProgress has no bit of its own, so it is refreshed only when audioProgress, the
            // message or a full refresh is flagged.
            if ((dirtyFlags & 0x1102L) != 0) {
                if (message != null) {
                    // read message.audioProgress
                    messageAudioProgress = message.getAudioProgress();
                    // read message.maxProgress
                    messageProgressMax = message.getMaxProgress();
                }
            }
            // When isEmptyString reports the reply id empty, the reply include gets GONE,
            // otherwise VISIBLE.
            if ((dirtyFlags & 0x1042L) != 0) {
                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }


                // read message.replyMsgId
                boolean messageReplyMsgIdEmpty1 = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
                // read !message.replyMsgId
                boolean messageReplyMsgIdNotEmpty = !messageReplyMsgIdEmpty1;
                if ((dirtyFlags & 0x1042L) != 0) {
                    if(messageReplyMsgIdNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read message.replyMsgId ? View.VISIBLE : View.GONE
                messageReplyMsgIdEmpty = ((messageReplyMsgIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs on a new message or a full refresh; the includes receive the message here and bind
        // it when flushed at the end.
        if ((dirtyFlags & 0x1002L) != 0) {

                mBindingComponent.getMessageBindingAdapter().setAudioLength(this.audioLengthTxt, message);
                mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);

                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

                mBindingComponent.getMessageBindingAdapter().setUpProgress(this.audioSeekBar, messageAudioProgress, messageProgressMax);
        }
        if ((dirtyFlags & 0x1e02L) != 0) {

                mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, messageTransferable, messageProgressProgress, null, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                this.msgSentFooter.setAdapter(adapter);
                this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

                mBindingComponent.getMessageBindingAdapter().updateBtnSrc(this.playBtn, messagePlaying);
        }
        // changeAudioStatus receives the seekBar variable, not this layout's audioSeekBar, and
        // reruns when either it or the message changes.
        if ((dirtyFlags & 0x1022L) != 0) {

                mBindingComponent.getMessageBindingAdapter().changeAudioStatus(this.playBtn, seekBar, message);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // The visibility goes on the include's root view rather than being passed to it as a
            // variable.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdEmpty);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.replyContainer.setView(view);
        }
        // The includes are flushed last so they bind with the message, adapter and view handed to
        // them earlier in this pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): view
        flag 5 (0x20L): seekBar
        flag 6 (0x40L): message.replyMsgId
        flag 7 (0x80L): message.playing
        flag 8 (0x100L): message.audioProgress
        flag 9 (0x200L): message.progress
        flag 10 (0x400L): message.transmissionCancelled
        flag 11 (0x800L): message.transferable
        flag 12 (0x1000L): null
        flag 13 (0x2000L): message.replyMsgId ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !message.replyMsgId ? View.VISIBLE : View.GONE
    flag mapping end*/
}
