/*
 * Declares the views, the two included child bindings and the three variables of the received
 * file-message row, with static methods that inflate or bind the file_message_received_item
 * layout. The footer and reply blocks are nested bindings exposed as fields. The adapter, message
 * and view variables go through abstract setters that a subclass implements, and each getter
 * returns its stored field.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class FileMessageReceivedItemBinding extends ViewDataBinding {

    public final TextView audioLengthTxt;
    public final CircularProgressBar downloadProgressBar;
    public final ImageView fileIcon;
    public final ConstraintLayout innerContainer;
    public final FrameLayout mainContainer;
    /**
     * Child binding of the included footer layout.
     */
    public final MessageFooterBinding msgSentFooter;
    /**
     * Child binding of the included reply layout.
     */
    public final ReplyLayoutBinding replyContainer;
    /**
     * Set only through the subclass setters; null until set.
     */
    protected BaseMessageAdapter mAdapter;
    protected TTMessage mMessage;
    /**
     * A View variable set after construction, unlike the final view fields; null until set.
     */
    protected View mView;

    public FileMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView audioLengthTxt
            , CircularProgressBar downloadProgressBar
            , ImageView fileIcon
            , ConstraintLayout innerContainer
            , FrameLayout mainContainer
            , MessageFooterBinding msgSentFooter
            , ReplyLayoutBinding replyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLengthTxt = audioLengthTxt;
        this.downloadProgressBar = downloadProgressBar;
        this.fileIcon = fileIcon;
        this.innerContainer = innerContainer;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        this.replyContainer = replyContainer;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true.
     */
    public static FileMessageReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileMessageReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FileMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_message_received_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached.
     */
    public static FileMessageReceivedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileMessageReceivedItemBinding inflate(LayoutInflater inflater, Object component) {
        return (FileMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_message_received_item, null, false, component);
    }

    /**
     * The view must come from the file_message_received_item layout.
     */
    public static FileMessageReceivedItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileMessageReceivedItemBinding bind(View view, Object component) {
        return (FileMessageReceivedItemBinding) ViewDataBinding.bind(component, view, R.layout.file_message_received_item);
    }

    public abstract void setAdapter(BaseMessageAdapter Adapter);

    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setMessage(TTMessage Message);

    public TTMessage getMessage() {
        return mMessage;
    }

    /**
     * Stores the value that getView returns.
     */
    public abstract void setView(View View);

    public View getView() {
        return mView;
    }
}
