/*
 * Keeps a received text-message row in step with its message, adapter and view by recording
 * changes as bits in one mask. Setters and property callbacks set those bits while holding the
 * lock on this object and ask for a rebind. executeBindings then swaps the mask out, reads only
 * the message fields whose bits are set, and updates body text, sender name, foreground, minimum
 * width and the visibility of the reply and link-preview layouts. It finishes by running the three
 * included bindings. The constructor maps all views first and calls invalidateAll last to schedule
 * a full first pass.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import textbinding.TextBindingAdapter;

@SuppressWarnings("unchecked")
public class TextMessageReceivedItemBindingV21Impl extends TextMessageReceivedItemBinding {

    @Nullable
    private static final v_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 equals the array size passed to mapBindings. Container indices 1 and 4 own slots 5, 6
        // and 7, which are the indices the private constructor reads as the reply, link-preview
        // and footer bindings.
        sIncludes = new v_2(8);
        sIncludes.setIncludes(1,
                new String[] {"reply_layout", "link_preview_layout"},
                new int[] {5, 6},
                new int[] {R.layout.reply_layout,
                        R.layout.link_preview_layout});
        sIncludes.setIncludes(4,
                new String[] {"message_footer"},
                new int[] {7},
                new int[] {R.layout.message_footer});
        // Nothing is looked up by id alone, so the id table handed to mapBindings is null.
        sViewsWithIds = null;
    }

    public TextMessageReceivedItemBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 8-entry view array from the tagged layout under root. Each index is cast to a
        // fixed type in the private constructor, so editing the layout means keeping these indices
        // aligned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextMessageReceivedItemBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids this binding can observe, 0 through 4, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[4]
                , (com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.evvotro.tellotalksdk.databinding.MessageFooterBinding) bindings[7]
                , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // getMessageBindingAdapter is used on mBindingComponent during binding, so this makes
        // construction fail up front when no component was supplied.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // The tags mapBindings relied on are cleared, and setContainedBinding attaches each
        // included binding to this parent.
        this.footerContainer.setTag(null);
        setContainedBinding(this.linkPreviewContainer);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        this.senderName.setTag(null);
        // After the root is tagged with this binding, invalidateAll runs; it needs the
        // included-binding fields already set because it calls into them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is the 0x400 full-rebind bit. It overwrites the all-ones initial value, and
            // because every mask in executeBindings includes 0x400, the next pass updates every
            // view.
            mDirtyFlags = 1024L;
        }
        // Invalidating the included bindings makes them rewrite their own views when
        // executeBindingsOn reaches them.
        replyContainer.invalidateAll();
        linkPreviewContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any bit set or any included binding reports pending
            // work; false only when all four are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyContainer.hasPendingBindings()) {
            return true;
        }
        if (linkPreviewContainer.hasPendingBindings()) {
            return true;
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Four ids are accepted: body, message, adapter and view. Others return false to signal
        // the variable is not part of this layout.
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
        // Stores the reference only; no bit is set, no rebind is requested, and mBody is not read
        // when binding.
        this.mBody = Body;
    }
    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Id 2 links the message's property notifications to onFieldChange case 2, so later
        // changes to its reply id, source content or text set their own narrower bits.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Since 0x4 appears in every message-related mask, swapping the message recomputes all
            // message-derived views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter) {
        // Observing under id 4 means an adapter-wide change reaches onFieldChange case 4 and sets
        // 0x10, the same bit this setter uses.
        updateRegistration(4, adapter);
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // There is no observation for the view, so only this setter marks 0x40, and the bit only
        // drives replyContainer.setView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the reply, link-preview and footer bindings so all four follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyContainer.setLifecycleOwner(lifecycleOwner);
        this.linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id; ids 2 and 4 come from setMessage and setAdapter. true
        // means a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 3 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterBinding) object, fieldId);
            case 4 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        // An included binding counts as changed only on BR._all; any specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkPreviewContainer(com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding LinkPreviewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
        // Per-property bits keep rebinds narrow. For example, a replyMsgId change sets 0x80, which
        // passes 0x584 and 0x484 but not 0x504 or 0x604, so reply visibility and minimum width are
        // redone while the body text and link preview are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sourceContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the mask and zeroing it inside one lock means bits set during this pass survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyMsgIdMessage = null;
        // Fields are captured once into locals so a setter running mid-pass cannot mix old and new
        // values.
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContentMessage = null;
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        java.lang.String messageMessage = null;
        int replyContainerVisibility = 0;
        int linkPreviewContainerVisibility = 0;
        boolean hasReplyMsgId = false;
        boolean sourceContentIsNull = false;

        // 0x784 gathers every bit that needs a value read from the message; without any of them,
        // the derived locals stay at their defaults and the blocks that use them are skipped.
        if ((dirtyFlags & 0x784L) != 0) {

            if ((dirtyFlags & 0x584L) != 0) {

                // A null message leaves replyMsgId and sourceContent null, which hides the link
                // preview.
                if (message != null) {
                    // read message.replyMsgId
                    replyMsgIdMessage = message.getReplyMsgId();
                    // read message.sourceContent
                    sourceContentMessage = message.getSourceContent();
                }

                if((dirtyFlags & 0x484L) != 0) {

                        // read !ApplicationUtils.isEmptyString(message.replyMsgId)
                        hasReplyMsgId = !ApplicationUtils.isEmptyString(replyMsgIdMessage);

                            if((dirtyFlags & 0x484L) != 0) {
                                if(hasReplyMsgId) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }

                        // read hasReplyMsgId ? View.VISIBLE : View.GONE
                        replyContainerVisibility = ((hasReplyMsgId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if((dirtyFlags & 0x504L) != 0) {

                        // read message.sourceContent == null
                        sourceContentIsNull = (sourceContentMessage) == (null);

                            if((dirtyFlags & 0x504L) != 0) {
                                if(sourceContentIsNull) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }

                        // read message.sourceContent == null ? View.GONE : View.VISIBLE
                        linkPreviewContainerVisibility = ((sourceContentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if((dirtyFlags & 0x604L) != 0) {

                    if (message != null) {
                        // read message.message
                        messageMessage = message.getMessage();
                    }
            }
        }

        // From here values are written out, each block gated by its input bits together with the
        // full-rebind bit 0x400.
        if ((dirtyFlags & 0x504L) != 0) {
            this.linkPreviewContainer.getRoot().setVisibility(linkPreviewContainerVisibility);
            this.linkPreviewContainer.setSourceContent(sourceContentMessage);
        }
        // All three included bindings receive the same adapter when it changes or on a full
        // rebind.
        if ((dirtyFlags & 0x410L) != 0) {
            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        // These need the whole message, so they run on replacement (0x4) or a full rebind, not on
        // single property changes.
        if ((dirtyFlags & 0x404L) != 0) {
            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
            mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, message);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapter.setText(this.messageBody, messageMessage);
        }
        if ((dirtyFlags & 0x584L) != 0) {
            // Minimum width is computed from both the reply id and the source content, so a change
            // to either, a new message or a full rebind triggers it.
            mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, replyMsgIdMessage, sourceContentMessage);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.replyContainer.getRoot().setVisibility(replyContainerVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.replyContainer.setView(view);
        }
        // The included bindings are executed last, after this pass has set their message, adapter,
        // view and source content, so those values show up immediately.
        executeBindingsOn(replyContainer);
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flags: 0x1 replyContainer, 0x2 linkPreviewContainer, 0x4 message, 0x8 msgSentFooter,
    // 0x10 adapter, 0x40 view, 0x80 message.replyMsgId, 0x100 message.sourceContent,
    // 0x200 message.message, 0x400 full rebind, 0x800-0x4000 visibility branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
