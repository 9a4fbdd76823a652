/*
 * Keeps the received audio row in step with its TTMessage. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits, reads only the message properties whose bits are set, and pushes the values through the
 * component's MessageBindingAdapter and into the reply and footer includes. The message and
 * adapter are observed in slots 1 and 3, the includes are handled as slots 0 and 2, and each
 * message property change arrives through onFieldChange as its own bit. The 0x1000 bit set by
 * invalidateAll is part of every mask, so a full invalidate refreshes every view.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

public class AudioMessageReceivedItemBindingImpl extends AudioMessageReceivedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total. setIncludes(1, ...) places the reply_layout and
        // message_footer includes inside the view in slot 1, the inner ConstraintLayout, and
        // stores their bindings in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayoutNames = {"reply_layout", "message_footer"};
        sIncludes.setIncludes(1,
            includeLayoutNames,
            new int[]{6,7},
            new int[]{R.layout.reply_layout,R.layout.message_footer});
        // No id table is used, so mapBindings fills the slots only from the layout's binding tags
        // and the two includes.
        final SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public AudioMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AudioMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count that onFieldChange switches on. Binding slots map as
        // follows: 0 mainContainer (the root), 1 inner layout, 2 play button, 3 seek bar, 4 length
        // text, 5 download progress, 6 reply include, 7 footer include.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (SeekBar) bindings[3]
            , (CircularProgressBar) bindings[5]
            , (FrameLayout) bindings[0]
            , (MessageFooterBinding) bindings[7]
            , (ImageButton) bindings[2]
            , (ReplyLayoutBinding) bindings[6]
            );
        // executeBindings calls getMessageBindingAdapter on the component, so a missing component
        // is reported here at construction rather than at the first bind.
        this.ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.class);
        // The tags only guided mapBindings; clearing them leaves each view's tag free for other
        // use.
        this.audioLengthTxt.setTag(null);
        this.audioSeekBar.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding attaches the include to this binding, so a rebind requested by the
        // include is forwarded here.
        setContainedBinding(this.msgSentFooter);
        this.playBtn.setTag(null);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1000 is inside every mask in
                // executeBindings and already implies all work. The includes keep their own flags
                // and are invalidated separately.
                mDirtyFlags = 0x1000L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings ends by running
        // their bindings.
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
          // Each known BR id goes to its typed setter, whose cast throws ClassCastException on a
          // wrong type. An unknown id returns false, so the caller learns that the variable is not
          // part of this layout.
          if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.seekBar == variableId) {
            setSeekBar((SeekBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations made in the setters: message in slot 1 and adapter in
        // slot 3 via updateRegistration. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((MessageFooterBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        // BR._all means any property may have changed, so the whole object's bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Each message property has its own bit from 0x40 to 0x800. For example, a playing change sets
     * 0x80, and only mask 0x1082 contains it. So only updateBtnSrc reruns, and the progress views
     * and the reply container are left alone.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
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
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.audioProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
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
    private boolean onChangeMsgSentFooter(MessageFooterBinding MsgSentFooter, int fieldId) {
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
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // updateRegistration moves the change listener from the previous adapter to the new one in
        // slot 3, so edits to the old adapter no longer reach onFieldChange.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable TTMessage Message) {
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setSeekBar(@Nullable SeekBar SeekBar) {
        // seekBar and view are not registered as observables. Only their bits 0x20 and 0x10 are
        // set, so later changes inside them trigger no rebind.
        this.mSeekBar = SeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.seekBar);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means changes made during this pass set fresh
        // bits for the next pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageReplyMsgId = null;
        Transferable messageTransferable = null;
        boolean messageTransmissionCancelled = false;
        int messageProgress = 0;
        int messageMaxProgress = 0;
        boolean messagePlaying = false;
        int messageAudioProgress = 0;
        int viewReplyContainerTtContainerFalseTtContainerTrue = 0;
        // The fields are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        android.widget.SeekBar seekBar = mSeekBar;
        boolean messageReplyMsgIdComEvvotroTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageReplyMsgIdJavaLangStringViewInt0View8 = false;

        // 0x1FE2 is the union of message 0x2, seekBar 0x20, every message property bit from 0x40
        // to 0x800, and the invalidate bit 0x1000. Outside this mask no property is read.
        if ((dirtyFlags & 0x1FE2L) != 0) {

            // Progress, transferable and transmissionCancelled are read together because
            // setUpProgress for the download bar needs all three. A progress change (0x200)
            // matches this mask, since 0x200 & 0x1E02 is nonzero.
            if ((dirtyFlags & 0x1E02L) != 0) {

                // With a null message the locals keep their defaults (null, 0, false), and the
                // views are still bound with those values.
                if (message != null) {
                    // read message.transmissionCancelled
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.transferable
                    messageTransferable = message.getTransferable();
                    // read message.progress
                    messageProgress = message.getProgress();
                }
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                if (message != null) {
                    // read message.playing
                    messagePlaying = message.isPlaying();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                if (message != null) {
                    // read message.audioProgress
                    messageAudioProgress = message.getAudioProgress();
                    // read message.maxProgress
                    messageMaxProgress = message.getMaxProgress();
                }
            }
            // isEmptyString is called even when message is null, with replyMsgId left null.
            if ((dirtyFlags & 0x1042L) != 0) {

                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }

                // read ApplicationUtils.isEmptyString(message.replyMsgId)
                messageReplyMsgIdComEvvotroTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageReplyMsgIdJavaLangStringViewInt0View8 = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if((dirtyFlags & 0x1042L) != 0) {
                    if(messageReplyMsgIdComEvvotroTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageReplyMsgIdJavaLangStringViewInt0View8) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // the reply container is hidden when there is no reply id
                viewReplyContainerTtContainerFalseTtContainerTrue = ((messageReplyMsgIdComEvvotroTellotalksdkUtilsApplicationUtilsIsEmptyStringMessageReplyMsgIdJavaLangStringViewInt0View8) ? (View.GONE)
                        : (View.VISIBLE));
            }
        }

        // These four calls take the whole message. They rerun only for a new message, an _all
        // change or invalidation, never for a single property bit.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setAudioLength(this.audioLengthTxt, message);
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        // The seek bar position comes from audioProgress (bit 0x100) and maxProgress, which has no
        // bit of its own and is read alongside it.
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.audioSeekBar, messageAudioProgress, messageMaxProgress);
        }
        if ((dirtyFlags & 0x1E02L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, messageTransferable, messageProgress, null, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // A new adapter (0x8) or an invalidation reaches both includes.
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().updateBtnSrc(this.playBtn, messagePlaying);
        }
        // changeAudioStatus uses both seekBar (0x20) and message (0x2), so setting either one
        // reruns it.
        if ((dirtyFlags & 0x1022L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().changeAudioStatus(this.playBtn, seekBar, message);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // This uses the GONE or VISIBLE value computed under the same mask 0x1042, so the
            // reply block shows only when isEmptyString returned false.
            this.replyContainer.getRoot().setVisibility((viewReplyContainerTtContainerFalseTtContainerTrue));
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.replyContainer.setView(view);
        }
        // The includes run last so they see the message, adapter and view just set on them in this
        // pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 13 (0x2000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
