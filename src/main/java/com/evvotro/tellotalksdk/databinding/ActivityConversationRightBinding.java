/*
 * Holds typed references to the views of the activity_conversation_right toolbar layout, with the
 * same ten fields as the left-side binding, plus static factories that inflate the layout or bind
 * an existing view. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_conversation_right. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public abstract class ActivityConversationRightBinding extends ViewDataBinding {
	/**
	 * These fields are final and set once by the constructor from the views the subclass maps.
	 */
	public final TextView actionBarEndchat;
	public final SimpleDraweeView actionBarImage;
	public final LinearLayout actionBarItem;
	public final TextView actionBarSubtitle;
	public final TextView actionBarTitle;
	public final LinearLayout actionbarTitlePanel;
	public final LinearLayout backActionButton;
	public final ImageView backBtnIcon;
	public final Toolbar conversationToolbar;
	public final LinearLayout layEndchat;
	
	/**
	 * The view arguments arrive in the same order as the fields; localFieldCount tells the base
	 * class how many observed objects to track.
	 */
	public ActivityConversationRightBinding(Object LIBRARY, View root, int localFieldCount, TextView actionBarEndchat, SimpleDraweeView actionBarImage, LinearLayout actionBarItem, TextView actionBarSubtitle, TextView actionBarTitle, LinearLayout actionbarTitlePanel, LinearLayout backActionButton, ImageView backBtnIcon, Toolbar conversationToolbar, LinearLayout layEndchat) {
		super(LIBRARY, root, localFieldCount);
		this.actionBarEndchat = actionBarEndchat;
		this.actionBarImage = actionBarImage;
		this.actionBarItem = actionBarItem;
		this.actionBarSubtitle = actionBarSubtitle;
		this.actionBarTitle = actionBarTitle;
		this.actionbarTitlePanel = actionbarTitlePanel;
		this.backActionButton = backActionButton;
		this.backBtnIcon = backBtnIcon;
		this.conversationToolbar = conversationToolbar;
		this.layEndchat = layEndchat;
	}
	
	/**
	 * A non-null root with attachToRoot false gives the new view layout parameters from root
	 * without adding it to root.
	 */
	@Deprecated
	public static ActivityConversationRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object LIBRARY) {
		return (ActivityConversationRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_right, root, attachToRoot, LIBRARY);
	}
	
	public static ActivityConversationRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Inflates with a null parent, so the root view gets no parent layout parameters and stays
	 * detached.
	 */
	@Deprecated
	public static ActivityConversationRightBinding inflate(LayoutInflater inflater, Object LIBRARY) {
		return (ActivityConversationRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_right, (ViewGroup) null, false, LIBRARY);
	}
	
	public static ActivityConversationRightBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, (Object) DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Attaches a binding to a view already inflated from this layout; no new views are created.
	 */
	@Deprecated
	public static ActivityConversationRightBinding bind(View root, Object LIBRARY) {
		return (ActivityConversationRightBinding) ViewDataBinding.bind(LIBRARY, root, R.layout.activity_conversation_right);
	}
	
	/**
	 * Uses the default component, which is null when none has been set.
	 */
	public static ActivityConversationRightBinding bind(View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}
