/*
 * Binds the reply preview inside a message: it reads the message's reply, hides the preview
 * container when there is none, and passes the reply to the message binding adapter for the mic
 * icon, image, text and sender name. Clicking the container asks the adapter to scroll to the
 * replied message. Setters and observer callbacks only set bits in mDirtyFlags; executeBindings
 * takes and clears them and updates only the affected views. The reply object is observed in slot
 * 0, and executeBindings moves that registration each time it rereads the reply.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class ReplyLayoutBindingImpl extends ReplyLayoutBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only left_view and cancel_reply_btn are found by id (slots 5 and 6); slots 0 to 4 are the
     * tagged views written here. The cancel button gets no listener in this class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_view, 5);
        sViewsWithIds.put(R.id.cancel_reply_btn, 6);
    }
    // variables
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 the message's reply, 1 the message, 2 the adapter; the view
        // variable is not observed.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Needed because executeBindings calls getMessageBindingAdapter() on the binding
        // component.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.innerReplyContainer.setTag(null);
        this.replyMicImg.setTag(null);
        this.replyMsgImg.setTag(null);
        this.replyMsgTxt.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // First full bind; mCallback2 must exist before it because the full pass attaches it.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so everything is rebound and the click
     * listener attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Unknown ids return false; a value of the wrong type fails at the cast.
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

    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Observes the new message in slot 1 so its property changes reach onChangeMessage; bit
        // 0x2 rereads the reply and rebinds every reply view.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Bit 0x4 drives no view; the adapter is only read on click.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * A plain View cannot be observed, so only the value and bit 0x8 are stored, and 0x8 affects
     * only the sender name.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Slot 0 is the reply registered in executeBindings, slot 1 the message, slot 2 the adapter;
     * returning true leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageReplyMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the reply sets 0x1; changes to single properties of it return
     * false and are ignored.
     */
    private boolean onChangeMessageReplyMessage(com.evvotro.tellotalksdk.entities.TTMessage MessageReplyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the message sets 0x2; a change of its replyMessage property sets 0x1, the
     * same bit as a change inside the reply, so the reply views refresh without treating the
     * message as replaced.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 reply, 0x2 message, 0x4 adapter, 0x8 view, 0x10 full rebind. After setView only
     * 0x8 is set: 0x8 & 0x1b is nonzero, so the reply is read and the sender name rebound, but 0x8
     * & 0x13 is zero, so visibility and the icon, image and text stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so changes made during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageReplyMessageJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.evvotro.tellotalksdk.entities.TTMessage messageReplyMessage = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        android.view.View view = mView;
        // message.replyMessage == null
        boolean messageReplyMessageJavaLangObjectNull = false;

        // 0x1b covers every input of the sender name and the other reply views use a subset of it,
        // so the reply is read once here for all of them.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (message != null) {
                    // read message.replyMessage
                    messageReplyMessage = message.getReplyMessage();
                }
                // Re-registers slot 0 on the current reply, null included, so the observer leaves
                // any old reply and later changes to this one arrive as local field 0.
                updateRegistration(0, messageReplyMessage);
            // A message with no reply, or a null message, gives a null reply and the container is
            // set to GONE; any reply makes it VISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read message.replyMessage == null
                    messageReplyMessageJavaLangObjectNull = (messageReplyMessage) == (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(messageReplyMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read message.replyMessage == null ? View.GONE : View.VISIBLE
                    messageReplyMessageJavaLangObjectNullViewGONEViewVISIBLE = messageReplyMessageJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind (0x10), so once after invalidateAll.
            this.innerReplyContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.innerReplyContainer.setVisibility(messageReplyMessageJavaLangObjectNullViewGONEViewVISIBLE);
            // Each adapter method receives the reply, which is null when the message has none.
            this.mBindingComponent.getMessageBindingAdapter().setReplyAudioIcon(this.replyMicImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageImage(this.replyMsgImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageText(this.replyMsgTxt, messageReplyMessage);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The sender name also depends on the view variable, hence the wider mask 0x1b.
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, messageReplyMessage, view);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // Fields are copied to locals so a setter on another thread cannot null them between check
        // and use; sourceId is not checked because only one callback exists.
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // message != null
        boolean messageJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            messageJavaLangObjectNull = (message) != (null);
            // Nothing happens unless adapter and message are both set; the reply is passed as
            // getReplyMessage returns it.
            if (messageJavaLangObjectNull) {
                adapter.scrollToReplyMessage(message.getReplyMessage());
            }
        }
    }
}
