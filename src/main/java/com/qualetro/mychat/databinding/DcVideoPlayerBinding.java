/*
 * Holds the single video player view of the player layout and offers static inflate and bind
 * factories. The short overloads use DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.dc_video_player to ViewDataBinding.inflateInternal or bind
 * and cast the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.uicomponent.DcVideoPlayer;

public abstract class DcVideoPlayerBinding extends ViewDataBinding {
   @NonNull
  public final DcVideoPlayer playerView;

  /**
   * playerView is also the layout root, so the implementation passes slot 0 here.
   */
  public DcVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, DcVideoPlayer playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static DcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static DcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_video_player, null, false, component);
  }

  /**
   * Hands the layout id to ViewDataBinding.bind so the matching implementation is chosen.
   */
  @Deprecated
  public static DcVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcVideoPlayerBinding)bind(component, view, R.layout.dc_video_player);
  }
}
