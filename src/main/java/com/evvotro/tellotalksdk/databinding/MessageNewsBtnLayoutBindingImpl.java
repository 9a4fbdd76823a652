/*
 * Binds a news-style message card. The news TTMessage fills the heading and detail text, while the
 * message TTMessage drives the time text, the container foreground and the question list. A click
 * on the inner ConstraintLayout opens the news URL through the adapter. Each setter registers its
 * object in its own observer slot, sets a bit and requests a rebind, and onFieldChange routes
 * property changes to per-variable handlers that set finer bits. executeBindings takes a snapshot
 * of the bits and touches only the views whose masks match.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

public class MessageNewsBtnLayoutBindingImpl extends MessageNewsBtnLayoutBinding implements com.evvotro.tellotalksdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_name, 6);
        sViewsWithIds.put(R.id.news_image, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.msg_sent_footer, 9);
        sViewsWithIds.put(R.id.message_status, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // runtime flags for controlling dirty regions
    private long mDirtyFlags = -1L;

    public MessageNewsBtnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: the tagged views 0 to 5 plus the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageNewsBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, 0 news, 1 message and 2 adapter, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Fails at construction without a component that supplies MessageBindingAdapter, which
        // executeBindings uses for foreground, questions and time.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTime.setTag(null);
        this.newsDetail.setTag(null);
        this.newsHeading.setTag(null);
        this.questions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvotro.tellotalksdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so this pass fills every view and attaches the click
                // listener.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((TTMessage) variable);
        }
        else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable TTMessage News) {
        // Moves the slot 0 listener to the new news object so a caption change reaches
        // onChangeNews.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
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
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Adapter changes set 0x4, which no mask in executeBindings contains; the click handler
        // reads mAdapter directly at click time instead.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((TTMessage) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Only the caption has its own bit. The heading therefore refreshes only when the news object
     * is replaced or on a full rebind.
     */
    private boolean onChangeNews(TTMessage News, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A msgDate change sets 0x10, which meets mask 0x32 and redraws only the time text.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.msgDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so changes that arrive during binding
        // schedule a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCaption = null;
        com.evvotro.tellotalksdk.entities.TTMessage news = mNews;
        java.lang.String newsMsgHeading = null;
        java.util.Date messageMsgDate = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        // 0x29 means full rebind, news replaced or caption changed. With no news the caption stays
        // null and the detail text is set to null.
        if ((dirtyFlags & 0x29L) != 0) {


                if (news != null) {
                    // read news.caption
                    newsCaption = news.getCaption();
                }


        }
        if ((dirtyFlags & 0x21L) != 0) {


                if (news != null) {
                    // read news.msgHeading
                    newsMsgHeading = news.getMsgHeading();
                }
        }
        // 0x32 means full rebind, message replaced or date changed; a null message passes a null
        // date to messageTime.
        if ((dirtyFlags & 0x32L) != 0) {



                if (message != null) {
                    // read message.msgDate
                    messageMsgDate = message.getMsgDate();
                }
        }
        // 0x22: the foreground and the question list are recomputed only when the message object
        // is replaced or on a full rebind, and the whole message, even null, is passed to the
        // MessageBindingAdapter.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().setFaqOptions(this.questions, message);
        }
        // Only the full-rebind bit attaches the listener, so it is set once and not on every
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDetail, newsCaption);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeading, newsMsgHeading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // news
        com.evvotro.tellotalksdk.entities.TTMessage news = mNews;
        // adapter
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // news != null
        boolean newsJavaLangObjectNull = false;
        // adapter != null && news != null
        boolean adapterJavaLangObjectNullNewsJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        newsJavaLangObjectNull = (news) != (null);
        adapterJavaLangObjectNullNewsJavaLangObjectNull = (adapterJavaLangObjectNull) && (newsJavaLangObjectNull);
        if (adapterJavaLangObjectNullNewsJavaLangObjectNull) {


            adapter.onLinkClicked(news.getMsgURL());
        }
    }
}
