/*
 * Declares the views and variables of the message_news_btn_layout and the static ways to get a
 * binding for it. The constructor fixes each public view field once. The adapter, message and news
 * variables live in protected fields that a subclass fills through the abstract setters and the
 * getters read back. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.message_news_btn_layout, so the object returned is the binding built for that layout,
 * cast to this type.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class MessageNewsBtnLayoutBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final ImageView messageStatus;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final LinearLayout msgSentFooter;
    @NonNull
    public final TextView newsDetail;
    @NonNull
    public final TextView newsHeading;
    @NonNull
    public final SimpleDraweeView newsImage;
    @NonNull
    public final RecyclerView questions;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final View view3;
    // variables
    @Nullable
    protected BaseMessageAdapter mAdapter;
    @Nullable
    protected TTMessage mMessage;
    /**
     * A second TTMessage beside mMessage. In the subclass shown here it supplies the heading, the
     * caption and the URL opened on click, while mMessage supplies the time, the foreground and
     * the question options.
     */
    @Nullable
    protected TTMessage mNews;

    /**
     * _localFieldCount is the number of observer slots the subclass reserves for its variables;
     * the views arrive already found by the subclass.
     */
    public MessageNewsBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainContainer, ImageView messageStatus, TextView messageTime, LinearLayout msgSentFooter, TextView newsDetail
        , TextView newsHeading, SimpleDraweeView newsImage, RecyclerView questions, TextView senderName
        , View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
        this.newsDetail = newsDetail;
        this.newsHeading = newsHeading;
        this.newsImage = newsImage;
        this.questions = questions;
        this.senderName = senderName;
        this.view3 = view3;
    }

    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);
    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setMessage(@Nullable TTMessage Message);
    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }
    public abstract void setNews(@Nullable TTMessage News);
    @Nullable
    public TTMessage getNews() {
        return mNews;
    }
    //statics
    // inflate

    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. This layout's bindings need a
        // MessageBindingAdapter from it, so construction fails if no default is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, root, attachToRoot, bindingComponent);
    }
    // inflate

    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and no parent layout params
        // apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, null, false, bindingComponent);
    }
    // bind

    @NonNull
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view) {
        // Expects the root view of an already inflated message_news_btn_layout, and builds the
        // binding from that view's tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MessageNewsBtnLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.message_news_btn_layout);
    }
}
