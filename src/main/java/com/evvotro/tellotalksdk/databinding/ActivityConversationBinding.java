/*
 * Provides a typed holder for the views of the activity_conversation layout and two variables: the
 * conversation activity and a View. The constructor takes each view in a fixed order and stores it
 * in a public final field of the same name. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding, always with R.layout.activity_conversation. Subclasses must
 * implement setActivity and setView to fill mActivity and mView, which getActivity and getView
 * return.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk.ui.recordview.RecordButton;
import com.evvotro.tellotalksdk.ui.recordview.RecordView;

/**
 * Abstract because both setters are left to an implementation, which is also responsible for
 * flagging the binding for refresh when a variable changes.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {

    /**
     * The bound conversation activity, or null until setActivity is called.
     */
    protected ConversationActivity mActivity;

    /**
     * A separate bound View variable, not the layout root. getView returns this value, while
     * getRoot returns the inflated root, so the two can differ. It is null until setView is
     * called.
     */
    protected View mView;

    /**
     * Each view argument is assigned to the field of the same name. A subclass must pass the views
     * in exactly this parameter order, because many of them share a type, such as ImageButton or
     * LinearLayout, and would not be caught if swapped.
     */
    public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addBlockContainer, TextView addContact, ImageButton attachCameraBtn, ImageButton attachContactBtn, ImageButton attachFileBtn, ImageButton attachImageBtn, ImageButton attachKeyboardBtn, ImageButton attachLocationBtn, ConstraintLayout attachmentsContainer, ImageButton backKeyboardBtn, ImageButton balochiKeyboardBtn, TextView blockContact, LinearLayout bottomContainer, ImageButton cancelReplyBtn, EditMessage editMessage, ImageButton emojiKeyboardBtn, ImageButton englishKeyboardIcon, LinearLayout extraOptionsContainer, CardView include, ConstraintLayout innerReplyContainer, LinearLayout languagesContainer, LinearLayout layLeft, LinearLayout layRight, LinearLayout layToolbar, View leftView, RecyclerView messagesView, ImageButton moreOptionsBtn, LinearLayout optionsContainer, ImageButton pashtoKeyboardIcon, ImageButton punjabiKeyboardIcon, RecordButton recordAudioBtn, RecordView recordAudioView, View remainigView, ImageView replyMicImg, SimpleDraweeView replyMsgImg, TextView replyMsgTxt, ImageButton scrollDownBtn, ImageButton sendMessageBtn, TextView senderName, ImageButton sindhiKeyboardBtn, ImageButton siraikiKeyboardBtn, LinearLayout textContainer, TextView unreadMessageCount, ImageButton urduKeyboardIcon, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBlockContainer = addBlockContainer;
        this.addContact = addContact;
        this.attachCameraBtn = attachCameraBtn;
        this.attachContactBtn = attachContactBtn;
        this.attachFileBtn = attachFileBtn;
        this.attachImageBtn = attachImageBtn;
        this.attachKeyboardBtn = attachKeyboardBtn;
        this.attachLocationBtn = attachLocationBtn;
        this.attachmentsContainer = attachmentsContainer;
        this.backKeyboardBtn = backKeyboardBtn;
        this.balochiKeyboardBtn = balochiKeyboardBtn;
        this.blockContact = blockContact;
        this.bottomContainer = bottomContainer;
        this.cancelReplyBtn = cancelReplyBtn;
        this.editMessage = editMessage;
        this.emojiKeyboardBtn = emojiKeyboardBtn;
        this.englishKeyboardIcon = englishKeyboardIcon;
        this.extraOptionsContainer = extraOptionsContainer;
        this.include = include;
        this.innerReplyContainer = innerReplyContainer;
        this.languagesContainer = languagesContainer;
        this.layLeft = layLeft;
        this.layRight = layRight;
        this.layToolbar = layToolbar;
        this.leftView = leftView;
        this.messagesView = messagesView;
        this.moreOptionsBtn = moreOptionsBtn;
        this.optionsContainer = optionsContainer;
        this.pashtoKeyboardIcon = pashtoKeyboardIcon;
        this.punjabiKeyboardIcon = punjabiKeyboardIcon;
        this.recordAudioBtn = recordAudioBtn;
        this.recordAudioView = recordAudioView;
        this.remainigView = remainigView;
        this.replyMicImg = replyMicImg;
        this.replyMsgImg = replyMsgImg;
        this.replyMsgTxt = replyMsgTxt;
        this.scrollDownBtn = scrollDownBtn;
        this.sendMessageBtn = sendMessageBtn;
        this.senderName = senderName;
        this.sindhiKeyboardBtn = sindhiKeyboardBtn;
        this.siraikiKeyboardBtn = siraikiKeyboardBtn;
        this.textContainer = textContainer;
        this.unreadMessageCount = unreadMessageCount;
        this.urduKeyboardIcon = urduKeyboardIcon;
        this.view6 = view6;
    }

    public final ConstraintLayout addBlockContainer;

    public final TextView addContact;

    public final ImageButton attachCameraBtn;

    public final ImageButton attachContactBtn;

    public final ImageButton attachFileBtn;

    public final ImageButton attachImageBtn;

    public final ImageButton attachKeyboardBtn;

    public final ImageButton attachLocationBtn;

    public final ConstraintLayout attachmentsContainer;

    public final ImageButton backKeyboardBtn;

    public final ImageButton balochiKeyboardBtn;

    public final TextView blockContact;

    public final LinearLayout bottomContainer;

    public final ImageButton cancelReplyBtn;

    public final EditMessage editMessage;

    public final ImageButton emojiKeyboardBtn;

    public final ImageButton englishKeyboardIcon;

    public final LinearLayout extraOptionsContainer;

    /**
     * Despite its name, this field is typed as a CardView and is used like any other view field.
     */
    public final androidx.cardview.widget.CardView include;

    public final ConstraintLayout innerReplyContainer;

    public final LinearLayout languagesContainer;

    public final LinearLayout layLeft;

    public final LinearLayout layRight;

    public final LinearLayout layToolbar;

    public final View leftView;

    public final RecyclerView messagesView;

    public final ImageButton moreOptionsBtn;

    public final LinearLayout optionsContainer;

    public final ImageButton pashtoKeyboardIcon;

    public final ImageButton punjabiKeyboardIcon;

    public final RecordButton recordAudioBtn;

    public final RecordView recordAudioView;

    public final View remainigView;

    public final ImageView replyMicImg;

    public final SimpleDraweeView replyMsgImg;

    public final TextView replyMsgTxt;

    public final ImageButton scrollDownBtn;

    public final ImageButton sendMessageBtn;

    public final TextView senderName;

    public final ImageButton sindhiKeyboardBtn;

    public final ImageButton siraikiKeyboardBtn;

    public final LinearLayout textContainer;

    public final TextView unreadMessageCount;

    public final ImageButton urduKeyboardIcon;

    public final View view6;

    /**
     * Uses the default binding component with no parent. The inflated hierarchy is not attached
     * and its root gets no parent layout params.
     */
    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params for the inflated root. When attachToRoot is false, the
     * caller must add getRoot() to a parent itself.
     */
    public static ActivityConversationBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads route here or to the next method, each with the same layout id.
     */
    @Deprecated
    public static ActivityConversationBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so it matches inflate(inflater) but with an explicit
     * component.
     */
    @Deprecated
    public static ActivityConversationBinding inflate(LayoutInflater inflater,
                                                      Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
    }

    /**
     * Binds an existing view that should be the root of activity_conversation, using the default
     * component.
     */
    public static ActivityConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationBinding bind(View view,
                                                   Object component) {
        // The cast narrows the base binding returned by ViewDataBinding.bind to this type.
        return (ActivityConversationBinding) bind(component, view, R.layout.activity_conversation);
    }

    /**
     * Implementations must store the value in mActivity for getActivity to return it.
     */
    public abstract void setActivity(ConversationActivity activity);

    /**
     * Implementations must store the value in mView for getView to return it.
     */
    public abstract void setView(View view);

    /**
     * Returns null until setActivity has been called.
     */
    public ConversationActivity getActivity() {
        return mActivity;
    }

    /**
     * Returns the bound View variable, not the layout root; null until setView is called.
     */
    public View getView() {
        return mView;
    }
}
