package com.evvotro.tellotalksdk.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.emojis.utilities.Emoji;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import textbinding.TextBindingAdapter;

public class TextMessageSentItemBindingImpl extends TextMessageSentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"reply_layout", "link_preview_layout"}, 
            new int[] {4, 5},
            new int[] {com.evvotro.tellotalksdk.R.layout.reply_layout,
                com.evvotro.tellotalksdk.R.layout.link_preview_layout});
        sIncludes.setIncludes(3,
            new String[] {"message_footer_sent"}, 
            new int[] {6},
            new int[] {com.evvotro.tellotalksdk.R.layout.message_footer_sent});
        sViewsWithIds = null;
    }

    public TextMessageSentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextMessageSentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) bindings[6]
            , (com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) bindings[4]
            );
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.footerContainer.setTag(null);
        setContainedBinding(this.linkPreviewContainer);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        setContainedBinding(this.msgSentFooter);
        setContainedBinding(this.replyContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        replyContainer.invalidateAll();
        linkPreviewContainer.invalidateAll();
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
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        updateRegistration(4, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable android.widget.TextView Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 3 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) object, fieldId);
            case 4 :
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
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding MsgSentFooter, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextView body = mBody;
        TTMessage message = mMessage;
        BaseMessageAdapter adapter = mAdapter;
        View view = mView;
        Paint.FontMetricsInt fontMetricsInt = null;
        String replyMsgId = null;
        SourceContent sourceContent = null;
        CharSequence messageText = null;
        int replyVisibility = 0;
        int linkPreviewVisibility = 0;

        if ((dirtyFlags & 0x624L) != 0) {
                // read body.paint
                Paint paint = ((body != null) ? body.getPaint() : null);

                if (paint != null) {
                    // read body.paint.fontMetricsInt
                    fontMetricsInt = paint.getFontMetricsInt();
                }
        }
        if ((dirtyFlags & 0x7a4L) != 0) {
                if ((dirtyFlags & 0x584L) != 0) {
                    if (message != null) {
                        // read message.replyMsgId
                        replyMsgId = message.getReplyMsgId();
                        // read message.sourceContent
                        sourceContent = message.getSourceContent();
                    }
                    if ((dirtyFlags & 0x484L) != 0) {
                        boolean hasReply = !ApplicationUtils.isEmptyString(replyMsgId);
                        if ((dirtyFlags & 0x484L) != 0) {
                            if (hasReply) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        replyVisibility = hasReply ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x504L) != 0) {
                        boolean noSourceContent = sourceContent == null;
                        if ((dirtyFlags & 0x504L) != 0) {
                            if (noSourceContent) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        linkPreviewVisibility = noSourceContent ? View.GONE : View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x624L) != 0) {
                    // read message.message with emojis sized to the body's font
                    messageText = Emoji.replaceEmoji((message != null) ? message.getMessage() : null, fontMetricsInt, AndroidUtilities.dp(23.0f), false);
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {
                this.linkPreviewContainer.getRoot().setVisibility(linkPreviewVisibility);
                this.linkPreviewContainer.setSourceContent(sourceContent);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                this.linkPreviewContainer.setAdapter(adapter);
                this.msgSentFooter.setAdapter(adapter);
                this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            TextBindingAdapter.setText(this.messageBody, messageText);
        }
        if ((dirtyFlags & 0x584L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, replyMsgId, sourceContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {
                this.replyContainer.getRoot().setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                this.replyContainer.setView(view);
        }
        executeBindingsOn(replyContainer);
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): linkPreviewContainer
        flag 2 (0x4L): message
        flag 3 (0x8L): msgSentFooter
        flag 4 (0x10L): adapter
        flag 5 (0x20L): body
        flag 6 (0x40L): view
        flag 7 (0x80L): message.replyMsgId
        flag 8 (0x100L): message.sourceContent
        flag 9 (0x200L): message.message
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): message.sourceContent != null
        flag 12 (0x1000L): message.sourceContent == null
        flag 13 (0x2000L): message.replyMsgId empty
        flag 14 (0x4000L): message.replyMsgId not empty
    flag mapping end*/
}
