/*
 * Gives typed access to the root and child views of the exo_player_control_view_webinar_autoplay
 * layout. Control runs from either inflate overload to bind, which finds each required view by ID
 * in a fixed order and passes them all to the private constructor. A missing view stops bind with
 * a NullPointerException that names the first absent ID, so a binding is either complete or never
 * created.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Fields are final and set only in the private constructor; the same binding never switches to
 * other views.
 */
public final class ExoPlayerControlViewWebinarAutoplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPlayerView;

  /**
   * ImageView in this file is the imported component class; only liveProgress and thumb are
   * declared as android.widget.ImageView.
   */
  @NonNull
  public final ImageView exoCaptionIcon;

  @NonNull
  public final ImageButton exoForward;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * TextView fields use the imported component TextView, so the layout must declare that class for
   * these IDs.
   */
  @NonNull
  public final TextView exoPortraitLiveTag;

  @NonNull
  public final TextView exoPortraitLiveUserCount;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRewind;

  @NonNull
  public final ImageView exoVolumeIcon;

  /**
   * Group is a ConstraintLayout helper that controls the views it references; it is looked up like
   * any other view.
   */
  @NonNull
  public final Group groupPortraitLiveUi;

  @NonNull
  public final FrameLayout liveFrame;

  /**
   * Fully qualified because the short name ImageView already refers to the component class in this
   * file.
   */
  @NonNull
  public final android.widget.ImageView liveProgress;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final android.widget.ImageView thumb;

  @NonNull
  public final TextView tvDuration;

  /**
   * Only bind calls this, after all of its lookups have succeeded, so no public field is ever
   * null.
   */
  private ExoPlayerControlViewWebinarAutoplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgPlayerView, @NonNull ImageView exoCaptionIcon,
      @NonNull ImageButton exoForward, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPortraitLiveTag, @NonNull TextView exoPortraitLiveUserCount,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRewind,
      @NonNull ImageView exoVolumeIcon, @NonNull Group groupPortraitLiveUi,
      @NonNull FrameLayout liveFrame, @NonNull android.widget.ImageView liveProgress,
      @NonNull FrameLayout playPauseContainer, @NonNull android.widget.ImageView thumb,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.bgPlayerView = bgPlayerView;
    this.exoCaptionIcon = exoCaptionIcon;
    this.exoForward = exoForward;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPortraitLiveTag = exoPortraitLiveTag;
    this.exoPortraitLiveUserCount = exoPortraitLiveUserCount;
    this.exoProgress = exoProgress;
    this.exoRewind = exoRewind;
    this.exoVolumeIcon = exoVolumeIcon;
    this.groupPortraitLiveUi = groupPortraitLiveUi;
    this.liveFrame = liveFrame;
    this.liveProgress = liveProgress;
    this.playPauseContainer = playPauseContainer;
    this.thumb = thumb;
    this.tvDuration = tvDuration;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ExoPlayerControlViewWebinarAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since that path calls parent.addView.
   */
  @NonNull
  public static ExoPlayerControlViewWebinarAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because attaching would make inflate return parent
    // instead of the layout root that bind needs; parent is still passed so the inflater can
    // create layout params for it.
    View root = inflater.inflate(R.layout.exo_player_control_view_webinar_autoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewWebinarAutoplayBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves the ID of the missing view here for the
    // error path.
    int id;
    missingId: {
      id = R.id.bg_player_view;
      View bgPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayerView == null) {
        break missingId;
      }

      id = R.id.exo_caption_icon;
      // The lookup's result is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException rather than being treated as missing.
      ImageView exoCaptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoCaptionIcon == null) {
        break missingId;
      }

      id = R.id.exo_forward;
      ImageButton exoForward = ViewBindings.findChildViewById(rootView, id);
      if (exoForward == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_portrait_live_tag;
      TextView exoPortraitLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (exoPortraitLiveTag == null) {
        break missingId;
      }

      id = R.id.exo_portrait_live_user_count;
      TextView exoPortraitLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (exoPortraitLiveUserCount == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rewind;
      ImageButton exoRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoRewind == null) {
        break missingId;
      }

      id = R.id.exo_volume_icon;
      ImageView exoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.group_portrait_live_ui;
      Group groupPortraitLiveUi = ViewBindings.findChildViewById(rootView, id);
      if (groupPortraitLiveUi == null) {
        break missingId;
      }

      id = R.id.live_frame;
      FrameLayout liveFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveFrame == null) {
        break missingId;
      }

      id = R.id.live_progress;
      android.widget.ImageView liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      android.widget.ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means the root passed to bind must be that layout's top
      // element, as the inflate overloads supply.
      return new ExoPlayerControlViewWebinarAutoplayBinding((ConstraintLayout) rootView, bgPlayerView,
          exoCaptionIcon, exoForward, exoPause, exoPlay, exoPortraitLiveTag,
          exoPortraitLiveUserCount, exoProgress, exoRewind, exoVolumeIcon, groupPortraitLiveUi,
          liveFrame, liveProgress, playPauseContainer, thumb, tvDuration);
    }
    // For example, if play_pause_container is missing, id still holds that ID, so its full
    // resource name goes into the message and thumb and tv_duration are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
