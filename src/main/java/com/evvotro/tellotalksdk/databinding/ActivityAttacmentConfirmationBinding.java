/*
 * Provides a typed holder for the views of the activity_attacment_confirmation layout and the one
 * variable it binds, the attachment confirmation activity. The constructor takes each view in a
 * fixed order and keeps it in a public final field. The static inflate and bind methods build or
 * attach an instance through ViewDataBinding, always passing
 * R.layout.activity_attacment_confirmation. A subclass must implement setActivity to store the
 * activity in mActivity and mark the binding for refresh; getActivity then reads it back.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk.ui.customviews.NonScrollableViewPager;

/**
 * Abstract because setActivity needs subclass state: the subclass must record that the variable
 * changed as well as storing it.
 */
public abstract class ActivityAttacmentConfirmationBinding extends ViewDataBinding {

    /**
     * Holds the bound activity, and stays null until setActivity runs. It is protected so the
     * implementing subclass can write it and read it when a click arrives.
     */
    protected AttachmentConfirmationActivity mActivity;

    /**
     * Each view argument is copied into the field of the same name, so a caller must pass them in
     * exactly this order. _localFieldCount is passed straight to ViewDataBinding; the subclass
     * shown passes 0 because it observes no fields.
     */
    public ActivityAttacmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView actionBarImage, LinearLayout actionBarItem, EditMessage addCaption, NonScrollableViewPager attachmentPager, Toolbar attachmentToolbar, RecyclerView attachmentsListContainer, LinearLayout backActionButton, ImageView backBtnIcon, ImageButton backKeyboardBtn, ImageButton balochiKeyboardBtn, ImageButton confirmSendAttachment, ImageButton emojiKeyboardBtn, FrameLayout emojiStickersContainer, ImageButton englishKeyboardIcon, LinearLayout languagesContainer, ConstraintLayout mainLayout, ImageButton pashtoKeyboardIcon, ImageButton punjabiKeyboardIcon, ImageButton sindhiKeyboardBtn, ImageButton siraikiKeyboardBtn, CardView textContainer, ImageButton urduKeyboardIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarImage = actionBarImage;
        this.actionBarItem = actionBarItem;
        this.addCaption = addCaption;
        this.attachmentPager = attachmentPager;
        this.attachmentToolbar = attachmentToolbar;
        this.attachmentsListContainer = attachmentsListContainer;
        this.backActionButton = backActionButton;
        this.backBtnIcon = backBtnIcon;
        this.backKeyboardBtn = backKeyboardBtn;
        this.balochiKeyboardBtn = balochiKeyboardBtn;
        this.confirmSendAttachment = confirmSendAttachment;
        this.emojiKeyboardBtn = emojiKeyboardBtn;
        this.emojiStickersContainer = emojiStickersContainer;
        this.englishKeyboardIcon = englishKeyboardIcon;
        this.languagesContainer = languagesContainer;
        this.mainLayout = mainLayout;
        this.pashtoKeyboardIcon = pashtoKeyboardIcon;
        this.punjabiKeyboardIcon = punjabiKeyboardIcon;
        this.sindhiKeyboardBtn = sindhiKeyboardBtn;
        this.siraikiKeyboardBtn = siraikiKeyboardBtn;
        this.textContainer = textContainer;
        this.urduKeyboardIcon = urduKeyboardIcon;
    }

    public final SimpleDraweeView actionBarImage;

    public final LinearLayout actionBarItem;

    public final EditMessage addCaption;

    public final NonScrollableViewPager attachmentPager;

    public final Toolbar attachmentToolbar;

    public final RecyclerView attachmentsListContainer;

    public final LinearLayout backActionButton;

    public final ImageView backBtnIcon;

    public final ImageButton backKeyboardBtn;

    public final ImageButton balochiKeyboardBtn;

    public final ImageButton confirmSendAttachment;

    public final ImageButton emojiKeyboardBtn;

    public final FrameLayout emojiStickersContainer;

    public final ImageButton englishKeyboardIcon;

    public final LinearLayout languagesContainer;

    /**
     * In the subclass this is slot 0 of the mapped views, the root of the layout.
     */
    public final ConstraintLayout mainLayout;

    public final ImageButton pashtoKeyboardIcon;

    public final ImageButton punjabiKeyboardIcon;

    public final ImageButton sindhiKeyboardBtn;

    public final ImageButton siraikiKeyboardBtn;

    public final CardView textContainer;

    public final ImageButton urduKeyboardIcon;

    /**
     * Uses the default binding component and no parent. The new view hierarchy is therefore not
     * attached anywhere, and its root gets no layout params from a parent.
     */
    public static ActivityAttacmentConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params for the inflated root view. attachToRoot decides whether
     * that view is also added to root; when it is false, the caller must add binding.getRoot()
     * itself.
     */
    public static ActivityAttacmentConfirmationBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end up here or in the next method. All of them pass the same
     * layout id to inflateInternal, which creates and returns the binding.
     */
    @Deprecated
    public static ActivityAttacmentConfirmationBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_attacment_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAttacmentConfirmationBinding inflate(LayoutInflater inflater,
                                                               Object component) {
        // Passes a null parent and false for attachToRoot, so this overload behaves like
        // inflate(inflater) with an explicit component.
        return ViewDataBinding.<ActivityAttacmentConfirmationBinding>inflateInternal(inflater, R.layout.activity_attacment_confirmation, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component. The view should be the
     * root of this same layout, because the result is cast to this type.
     */
    public static ActivityAttacmentConfirmationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttacmentConfirmationBinding bind(View view,
                                                            Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (ActivityAttacmentConfirmationBinding) bind(component, view, R.layout.activity_attacment_confirmation);
    }

    /**
     * Implementations must set mActivity so that getActivity and the click handlers can see the
     * activity.
     */
    public abstract void setActivity(AttachmentConfirmationActivity activity);

    /**
     * Returns null until setActivity has been called.
     */
    public AttachmentConfirmationActivity getActivity() {
        return mActivity;
    }
}
