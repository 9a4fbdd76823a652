/*
 * Binds a news message row: the news object's heading and caption go into two text views, the
 * message goes to the message binding adapter for the container foreground and the time label, and
 * clicks on the inner layout go to the adapter as a link click. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose bits are set. All flag access is synchronized on the
 * binding.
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

import java.util.Date;

import textbinding.TextBindingAdapter;

public class MessageNewsItemLayoutBindingImpl extends MessageNewsItemLayoutBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to slots 5 to 9 of the bindings array;
     * slots 0 to 4 hold the tagged views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_name, 5);
        sViewsWithIds.put(R.id.news_image, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.msg_sent_footer, 8);
        sViewsWithIds.put(R.id.message_status, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's ten views (the tagged ones plus the five in sViewsWithIds) into an
     * array and hands it to the private constructor.
     */
    public MessageNewsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageNewsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 news, 1 message, 2 adapter, matching the
        // indices passed to updateRegistration and switched on in onFieldChange. The array indices
        // here must agree with the slots in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter(), so a binding
        // component that supplies that adapter must be present before any binding runs.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the binding tags on the bound views once they have been mapped.
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTime.setTag(null);
        this.newsDetail.setTag(null);
        this.newsHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // First full bind; mCallback16 is created just before it because the full pass attaches
        // it.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x20; that bit is part of every mask in
     * executeBindings, so the next pass rewrites all views and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from a setter or field change until executeBindings has taken the bits.
     */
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
     * Routes a layout variable by its BR id to the typed setter; ids this layout does not declare
     * return false so the caller can tell nothing was applied, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.evvotro.tellotalksdk.entities.TTMessage News) {
        // Moves the observer from the old news object to the new one in slot 0, so later property
        // changes on it reach onFieldChange; bit 0x1 then rereads both heading and caption.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message) {
        // Slot 1; bit 0x2 rebinds the foreground and the time label.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Bit 0x4 is in no mask of executeBindings, so a new adapter redraws nothing; it is only
        // read when the row is clicked.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId says which registration fired; returning true marks the binding dirty and leads
     * to a rebind, false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties sets 0x1, rereading heading and caption; a caption change sets
     * 0x8, which refreshes only the detail text. Any other property id, a heading-only change
     * among them, returns false and is not picked up.
     */
    private boolean onChangeNews(com.evvotro.tellotalksdk.entities.TTMessage News, int fieldId) {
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
     * Same pattern for the message: a whole change sets 0x2, a msgDate change sets 0x10, which
     * refreshes only the time label.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk.entities.TTMessage Message, int fieldId) {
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
    /**
     * Only a whole-object change of the adapter is tracked, and its bit 0x4 drives no view.
     */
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
     * Bits: 0x1 news, 0x2 message, 0x4 adapter, 0x8 caption, 0x10 msgDate, 0x20 full rebind. Each
     * view has a mask of the bits it depends on; after setNews only 0x1 is set, so 0x1 & 0x29 and
     * 0x1 & 0x21 are nonzero and both news texts are written, while 0x1 & 0x32 and 0x1 & 0x22 are
     * zero and the message views stay untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date messageMsgDate = null;
        java.lang.String newsCaption = null;
        // Variables are read into locals once so the whole pass works on one snapshot.
        com.evvotro.tellotalksdk.entities.TTMessage news = mNews;
        java.lang.String newsMsgHeading = null;
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;

        // 0x29 is full rebind, news replaced or caption changed; with a null news the caption
        // stays null and the view is still written with it.
        if ((dirtyFlags & 0x29L) != 0) {

            if (news != null) {
                // read news.caption
                newsCaption = news.getCaption();
            }
        }
        // 0x21: the heading depends only on the news object itself or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

                if (news != null) {
                    // read news.msgHeading
                    newsMsgHeading = news.getMsgHeading();
                }
        }
        // 0x32: the date depends on message replaced, msgDate changed or full rebind.
        if ((dirtyFlags & 0x32L) != 0) {

                if (message != null) {
                    // read message.msgDate
                    messageMsgDate = message.getMsgDate();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x22L) != 0) {

            // The foreground depends on the whole message (0x22), so a date-only change skips it.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(mainContainer, message);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind (0x20), so once after invalidateAll rather than on
            // every update.
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null message passes a null date to the adapter's time formatter.
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextBindingAdapter.setText(this.newsDetail, newsCaption);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setText(this.newsHeading, newsMsgHeading);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // Fields are copied to locals so a setter on another thread cannot null them between the
        // checks and the call; sourceId is not checked because this layout creates a single
        // callback, id 1.
        com.evvotro.tellotalksdk.entities.TTMessage news = mNews;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // news != null
        boolean newsJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            newsJavaLangObjectNull = (news) != (null);
            // A click does nothing unless both adapter and news are set; otherwise the news URL
            // goes to the adapter's link handler.
            if (newsJavaLangObjectNull) {
                adapter.onLinkClicked(news.getMsgURL());
            }
        }
    }
}
