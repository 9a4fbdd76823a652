/*
 * Holds typed references to the eight views of the fragment_attach_video layout (metadata labels,
 * video area, play button and seek bar) and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding: the
 * inflate overloads call inflateInternal with R.layout.fragment_attach_video, and the bind
 * overloads call ViewDataBinding.bind with the same layout id. The view fields are final and set
 * once in the constructor, so callers read them directly after inflation.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

public abstract class FragmentAttachVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimens;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView size;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final VideoView videoview;

  /**
   * Expects the views to be already resolved from _root; _localFieldCount is passed through to the
   * base class unchanged.
   */
  public FragmentAttachVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dimens, TextView duration, LinearLayout metadataContainer, ImageButton play,
      TextView size, RelativeLayout videoContainer, SeekBar videoSeek, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimens = dimens;
    this.duration = duration;
    this.metadataContainer = metadataContainer;
    this.play = play;
    this.size = size;
    this.videoContainer = videoContainer;
    this.videoSeek = videoSeek;
    this.videoview = videoview;
  }

  @NonNull
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless the app
    // installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentAttachVideoBinding>inflateInternal(inflater, R.layout.fragment_attach_video, null, false, component);
  }

  @NonNull
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachVideoBinding>inflateInternal(inflater, R.layout.fragment_attach_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAttachVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_attach_video layout, because the
    // lookup is keyed on that layout id.
    return (FragmentAttachVideoBinding)bind(component, view, R.layout.fragment_attach_video);
  }
}
