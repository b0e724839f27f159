/*
 * Binds the gr_media_video_item_layout layout: a ConstraintLayout root holding a StyledPlayerView,
 * three ImageViews, two Group helpers and four Guideline helpers. inflate builds the view tree and
 * passes its root to bind, which resolves all ten children by id in a fixed order and returns them
 * in one holder, or throws naming the first id not found. Callers reach every view through the
 * public fields.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class GrMediaVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and Guideline are ConstraintLayout helpers: a Group passes its visibility on to the
   * views it references, and a Guideline serves as a positioning anchor, so these fields hold no
   * content of their own.
   */
  @NonNull
  public final Group grpMediaBg;

  @NonNull
  public final Group grpPlayerView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivMediaVideoBg;

  @NonNull
  public final ImageView ivMediaVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayerViewMute;

  /**
   * Player view from ExoPlayer's UI library; the binding finds it but does not attach a player to
   * it.
   */
  @NonNull
  public final StyledPlayerView videoPlayerView;

  private GrMediaVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpMediaBg, @NonNull Group grpPlayerView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivMediaVideoBg,
      @NonNull ImageView ivMediaVideoPlay, @NonNull ImageView ivVideoPlayerViewMute,
      @NonNull StyledPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.grpMediaBg = grpMediaBg;
    this.grpPlayerView = grpPlayerView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivMediaVideoBg = ivMediaVideoBg;
    this.ivMediaVideoPlay = ivMediaVideoPlay;
    this.ivVideoPlayerViewMute = ivVideoPlayerViewMute;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrMediaVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrMediaVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, it only shapes the layout params; attaching is done by the addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.gr_media_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrMediaVideoItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The ten lookups run top to bottom and each failure breaks out with id naming that view; e.g.
    // if the groups and four guidelines exist but iv_media_video_bg does not, the six earlier
    // lookups succeed and the message names iv_media_video_bg.
    missingId: {
      id = R.id.grp_media_bg;
      Group grpMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (grpMediaBg == null) {
        break missingId;
      }

      id = R.id.grp_player_view;
      Group grpPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (grpPlayerView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_media_video_bg;
      ImageView ivMediaVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_media_video_play;
      ImageView ivMediaVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_player_view_mute;
      ImageView ivVideoPlayerViewMute = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerViewMute == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      StyledPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the holder is null; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GrMediaVideoItemLayoutBinding((ConstraintLayout) rootView, grpMediaBg,
          grpPlayerView, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          ivMediaVideoBg, ivMediaVideoPlay, ivVideoPlayerViewMute, videoPlayerView);
    }
    // Reached only through a break; getResourceName maps the int id back to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
