/*
 * Binds the media_player_view layout, a ConstraintLayout that holds a player surface, a constraint
 * Group and two image controls. inflate produces the tree and hands the root to bind. bind
 * resolves the four children in order and builds the holder when all are present. The holder gives
 * callers direct references to those views and to the root. Any missing child ends bind with an
 * exception that names the first absent id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class MediaPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoMediaPlayerView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility here shows or hides those views together rather than a single view.
   */
  @NonNull
  public final Group grpPlayerView;

  @NonNull
  public final ImageView ivMediaPlayerVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayerViewMute;

  private MediaPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoMediaPlayerView, @NonNull Group grpPlayerView,
      @NonNull ImageView ivMediaPlayerVideoPlay, @NonNull ImageView ivVideoPlayerViewMute) {
    this.rootView = rootView;
    this.exoMediaPlayerView = exoMediaPlayerView;
    this.grpPlayerView = grpPlayerView;
    this.ivMediaPlayerVideoPlay = ivMediaPlayerVideoPlay;
    this.ivVideoPlayerViewMute = ivVideoPlayerViewMute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the view is attached only below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.media_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The player view is checked first, then the Group, the play icon and the mute icon. Because a
    // Group is itself a view in the tree, it is found by id like the others.
    missingId: {
      id = R.id.exo_media_player_view;
      // The player type comes from ExoPlayer's UI library; a view with this id but another class
      // throws a ClassCastException on assignment.
      PlayerView exoMediaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoMediaPlayerView == null) {
        break missingId;
      }

      id = R.id.grp_player_view;
      Group grpPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (grpPlayerView == null) {
        break missingId;
      }

      id = R.id.iv_media_player_video_play;
      ImageView ivMediaPlayerVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlayerVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_player_view_mute;
      ImageView ivVideoPlayerViewMute = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerViewMute == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root cast fails with a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new MediaPlayerViewBinding((ConstraintLayout) rootView, exoMediaPlayerView,
          grpPlayerView, ivMediaPlayerVideoPlay, ivVideoPlayerViewMute);
    }
    // id here is the first of the four that was missing, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
