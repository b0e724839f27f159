/*
 * Binds the media_player_view_v2 layout: a player surface, a constraint Group, play and mute
 * icons, a loading progress bar and a remaining-time label inside a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind. bind resolves the six children in a fixed order
 * and builds the holder only when all exist. A missing child ends bind with an exception naming
 * the first absent id. The holder keeps final references and does no lookups after construction.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class MediaPlayerViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoMediaPlayerView;

  /**
   * Visibility set on this Group is applied to every view it references, so its views are shown or
   * hidden as one unit.
   */
  @NonNull
  public final Group grpPlayerView;

  @NonNull
  public final ImageView ivMediaPlayerVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayerViewMute;

  /**
   * Typed as the platform ProgressBar, while the two icons and the label use design-system view
   * types.
   */
  @NonNull
  public final ProgressBar pbVideoLoading;

  /**
   * Only a reference to the label is held; nothing in this holder writes its text.
   */
  @NonNull
  public final TextView tvTimeLeft;

  private MediaPlayerViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoMediaPlayerView, @NonNull Group grpPlayerView,
      @NonNull ImageView ivMediaPlayerVideoPlay, @NonNull ImageView ivVideoPlayerViewMute,
      @NonNull ProgressBar pbVideoLoading, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.exoMediaPlayerView = exoMediaPlayerView;
    this.grpPlayerView = grpPlayerView;
    this.ivMediaPlayerVideoPlay = ivMediaPlayerVideoPlay;
    this.ivVideoPlayerViewMute = ivVideoPlayerViewMute;
    this.pbVideoLoading = pbVideoLoading;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually when asked; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.media_player_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerViewV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run from the player view through the Group, both icons and the progress bar to the
    // label. The first null breaks out, so a layout lacking both pb_video_loading and tv_time_left
    // reports only pb_video_loading.
    missingId: {
      id = R.id.exo_media_player_view;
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

      id = R.id.pb_video_loading;
      ProgressBar pbVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoading == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      // The last check; passing it means all six children were found, though any of them would
      // already have thrown a ClassCastException if its class did not match.
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The root cast is the final check and throws a ClassCastException when the root is not a
      // ConstraintLayout.
      return new MediaPlayerViewV2Binding((ConstraintLayout) rootView, exoMediaPlayerView,
          grpPlayerView, ivMediaPlayerVideoPlay, ivVideoPlayerViewMute, pbVideoLoading, tvTimeLeft);
    }
    // Reached only through a break, with id set to the lookup that failed; the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
