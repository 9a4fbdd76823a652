/*
 * Binds a received contact message item: a TTMessage, an adapter and a View drive an add-contact
 * button, a caption label, the root's foreground and two included layouts (a reply preview and a
 * message footer). Setters and message property notifications OR bits into mDirtyFlags;
 * executeBindings takes those bits, reads only the flagged message properties and calls
 * MessageBindingAdapter hooks. Bit 0x100 marks a full refresh and belongs to every mask. A click
 * on the add-contact button goes through mCallback8 to _internalCallbackOnClick, which passes the
 * message's getMessage() string to the adapter.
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

public class ContactMessageReceivedItemBindingImpl extends ContactMessageReceivedItemBinding implements com.evvotro.tellotalksdk.generated.callback.OnClickListener.Listener {

    private static final v_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new v_2(7);
        String[] includedLayouts = new String[]{"reply_layout", "message_footer"};
        // The view at slot 1 contains reply_layout and message_footer, whose bindings are placed
        // in slots 4 and 5.
        sIncludes.setIncludes(1, includedLayouts, new int[] {4,5}, new int[] {R.layout.reply_layout, R.layout.message_footer});
        sViewsWithIds = new SparseIntArray();
        // contact_img has no expression but is found by id into slot 6 for the base class's
        // contactImg.
        sViewsWithIds.put(R.id.contact_img, 6);
    }
    // views
    private final ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ContactMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root FrameLayout, 1 inner ConstraintLayout, 2 caption text view, 3
        // add-contact button, 4 reply include, 5 footer include, 6 contact image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 reply binding, 1 message, 2 footer, 3 adapter, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[5]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[4]
            );
        // The component must supply MessageBindingAdapter, which executeBindings calls on every
        // pass that touches the message.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.addContactBtn.setTag(null);
        this.audioLengthTxt.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        // listeners
        mCallback8 = new com.evvotro.tellotalksdk.generated.callback.OnClickListener(this, 1);
        // mCallback8 is created first because the full-refresh pass this schedules is what
        // attaches it to the button.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 matches every test in executeBindings and is the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x100L;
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
        // Returns false for any id other than message, adapter or view.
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

    @Override
    public void setMessage(com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Observation moves to the new message in slot 1, so its property notifications reach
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
        // The View is not observed; only calling setView again sets 0x10.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyContainer.setLifecycleOwner(lifecycleOwner);
        this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Observed properties each get a bit: replyMsgId 0x20, caption 0x40, message 0x80; any other
     * property returns false and causes no rebind.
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
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            // Example: a change to the message text sets 0x80, which passes the 0x1e2 and 0x182
            // tests, so only getMessage() is reread and checkContactExists rerun.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For a null message the string locals stay null and are passed on as such.
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        java.lang.String messageReplyMsgId = null;
        int messageReplyMsgIdEmpty = 0;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        java.lang.String messageCaption = null;
        java.lang.String messageMessage = null;
        android.view.View view = mView;

        // 0x1e2 covers the message, its three observed properties and full refresh; an adapter or
        // view change alone skips all reads.
        if ((dirtyFlags & 0x1e2L) != 0) {


            // Example: a new replyMsgId sets 0x20, so the id is reread and the reply include shown
            // or hidden; GONE when isEmptyString reports it empty.
            if ((dirtyFlags & 0x122L) != 0) {
                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }


                // read message.replyMsgId
                boolean messageReplyMsgIdEmpty1 = com.evvotro.tellotalksdk.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);
                // read !message.replyMsgId
                boolean messageReplyMsgIdNotEmpty = !messageReplyMsgIdEmpty1;
                if ((dirtyFlags & 0x122L) != 0) {
                    if(messageReplyMsgIdNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read message.replyMsgId ? View.VISIBLE : View.GONE
                messageReplyMsgIdEmpty = ((messageReplyMsgIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (message != null) {
                    // read message.caption
                    messageCaption = message.getCaption();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
            }
        }

        // Only a full refresh attaches the listener, as the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {

                this.addContactBtn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // checkContactExists gets the message text rather than the TTMessage, and reruns
                // on a new message, a text change or a full refresh.
                mBindingComponent.getMessageBindingAdapter().checkContactExists(this.addContactBtn, messageMessage);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The caption is shown in the view held as audioLengthTxt.
            textbinding.TextBindingAdapter.setText(this.audioLengthTxt, messageCaption);
        }
        // On a new message or full refresh the root's foreground is updated and both includes
        // receive the message.
        if ((dirtyFlags & 0x102L) != 0) {

                mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);

                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                this.msgSentFooter.setAdapter(adapter);
                this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The visibility goes on the include's root view rather than being passed to it as a
            // variable.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdEmpty);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.replyContainer.setView(view);
        }
        // The includes are flushed last so they bind with values handed to them earlier in this
        // pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called for clicks on the add-contact button; sourceId is not checked because mCallback8 is
     * the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message != null
        boolean messageJavaLangObjectNull = false;
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;



        messageJavaLangObjectNull = (message) != (null);
        // If either the adapter or the message is null, the click does nothing.
        if (adapter != null && messageJavaLangObjectNull) {



            adapter.addContactIntoAddressBook(message.getMessage());
        }
    }
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): view
        flag 5 (0x20L): message.replyMsgId
        flag 6 (0x40L): message.caption
        flag 7 (0x80L): message.message
        flag 8 (0x100L): null
        flag 9 (0x200L): message.replyMsgId ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !message.replyMsgId ? View.VISIBLE : View.GONE
    flag mapping end*/
}
