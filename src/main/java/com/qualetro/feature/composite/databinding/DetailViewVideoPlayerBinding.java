/*
 * Binds the detail_view_video_player layout to typed references under a ConstraintLayout root: an
 * ExoPlayer PlayerView, a Group, four design-system image views, a progress bar, a seek bar and
 * three text views. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent and then call bind, so inflating and binding always happen together; bind can also be
 * called alone on a root inflated elsewhere. bind resolves the eleven children in a fixed order
 * and stops at the first absent one, so a returned binding never holds a null field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DetailViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoMediaPlayerView;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group grpPlayerView;

  @NonNull
  public final ImageView ivMaximizeControl;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final ImageView ivPipControl;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final ProgressBar pbMedia;

  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final TextView tvMediaSlash;

  @NonNull
  public final TextView tvMediaTimeDuration;

  @NonNull
  public final TextView tvMediaTotalTimeDuration;

  private DetailViewVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoMediaPlayerView, @NonNull Group grpPlayerView,
      @NonNull ImageView ivMaximizeControl, @NonNull ImageView ivMediaPlay,
      @NonNull ImageView ivPipControl, @NonNull ImageView ivVolumeControl,
      @NonNull ProgressBar pbMedia, @NonNull AppCompatSeekBar seekProgress,
      @NonNull TextView tvMediaSlash, @NonNull TextView tvMediaTimeDuration,
      @NonNull TextView tvMediaTotalTimeDuration) {
    this.rootView = rootView;
    this.exoMediaPlayerView = exoMediaPlayerView;
    this.grpPlayerView = grpPlayerView;
    this.ivMaximizeControl = ivMaximizeControl;
    this.ivMediaPlay = ivMediaPlay;
    this.ivPipControl = ivPipControl;
    this.ivVolumeControl = ivVolumeControl;
    this.pbMedia = pbMedia;
    this.seekProgress = seekProgress;
    this.tvMediaSlash = tvMediaSlash;
    this.tvMediaTimeDuration = tvMediaTimeDuration;
    this.tvMediaTotalTimeDuration = tvMediaTotalTimeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when parent is given, so the inflater only uses parent for
    // layout params. The addView below does the attaching and dereferences parent, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.detail_view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailViewVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if several views are missing, only the first in this
      // order is reported.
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

      id = R.id.iv_maximize_control;
      ImageView ivMaximizeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximizeControl == null) {
        break missingId;
      }

      id = R.id.iv_media_play;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.iv_pip_control;
      ImageView ivPipControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPipControl == null) {
        break missingId;
      }

      id = R.id.iv_volume_control;
      ImageView ivVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.pb_media;
      ProgressBar pbMedia = ViewBindings.findChildViewById(rootView, id);
      if (pbMedia == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      AppCompatSeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_slash;
      TextView tvMediaSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSlash == null) {
        break missingId;
      }

      id = R.id.tv_media_time_duration;
      TextView tvMediaTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_media_total_time_duration;
      TextView tvMediaTotalTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTotalTimeDuration == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded; the root must itself be a
      // ConstraintLayout or the cast fails.
      return new DetailViewVideoPlayerBinding((ConstraintLayout) rootView, exoMediaPlayerView,
          grpPlayerView, ivMaximizeControl, ivMediaPlay, ivPipControl, ivVolumeControl, pbMedia,
          seekProgress, tvMediaSlash, tvMediaTimeDuration, tvMediaTotalTimeDuration);
    }
    // id still holds the last id assigned before the break. For example, if the first six views
    // are found but pb_media is not, id is R.id.pb_media and the message ends with a resource name
    // of the form package:id/pb_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
