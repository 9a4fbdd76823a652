/*
 * Declares the typed handle for the link preview layout, exposing its icon, title, description and
 * URL views. It also holds the adapter and SourceContent variables that a subclass binds. The
 * static inflate and bind overloads all resolve to R.layout.link_preview_layout, substituting
 * DataBindingUtil's default component when the caller passes none. The abstract setters leave
 * rebind behaviour to the concrete subclass.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;

public abstract class LinkPreviewLayoutBinding extends ViewDataBinding {

  public final TextView linkDescription;

  public final SimpleDraweeView linkIcon;

  public final TextView linkTitle;

  public final TextView linkUrl;

  protected BaseMessageAdapter mAdapter;

  /**
   * Holds the last values passed to the setters; the getters return them unchanged, and they are
   * null until first set.
   */
  protected SourceContent mSourceContent;

  public LinkPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkDescription, SimpleDraweeView linkIcon, TextView linkTitle, TextView linkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkDescription = linkDescription;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
    this.linkUrl = linkUrl;
  }

  public abstract void setAdapter(BaseMessageAdapter adapter);

  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSourceContent(SourceContent sourceContent);

  public SourceContent getSourceContent() {
    return mSourceContent;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  public static LinkPreviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using the given parent's layout params; when attachToRoot is false, the caller still
   * has to add the view.
   */
  public static LinkPreviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static LinkPreviewLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_preview_layout, null, false, component);
  }

  public static LinkPreviewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewLayoutBinding bind(View view, Object component) {
    return (LinkPreviewLayoutBinding)bind(component, view, R.layout.link_preview_layout);
  }
}
