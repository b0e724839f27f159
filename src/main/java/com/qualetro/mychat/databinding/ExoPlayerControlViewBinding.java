/*
 * Holds typed references to a player control layout: play, fullscreen, settings, subtitle and
 * picture-in-picture controls, position and duration labels, an ExoPlayer DefaultTimeBar, a GIF
 * view, a loading spinner and the containers around them. The inflate methods build the view tree
 * and hand its root to bind. bind looks up sixteen children by id in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor, so each public field is non-null on any instance.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * ViewBinding for {@code exo_player_control_view}.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to DCRelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final DCRelativeLayout rootView;

  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final DCFrameLayout btnPip;

  @NonNull
  public final TextView exoDurationCustom;

  @NonNull
  public final DCFrameLayout exoFullscreenButton;

  @NonNull
  public final DCImageView exoFullscreenIcon;

  @NonNull
  public final DCImageView exoPlayButton;

  @NonNull
  public final TextView exoPositionCustom;

  /**
   * ExoPlayer's seek and progress bar; bind looks up its id in a different module's R.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final DCFrameLayout exoSettingButton;

  @NonNull
  public final DCImageView exoSubtitleIcon;

  @NonNull
  public final DCFrameLayout exoSubtitles;

  /**
   * A GifImageView, so this view can show animated GIF content.
   */
  @NonNull
  public final GifImageView newTagGif;

  @NonNull
  public final LinearLayout pipLayout;

  @NonNull
  public final ProgressBar progressLoadingBar;

  /**
   * A second DCRelativeLayout found by id. It is distinct from rootView, since findChildViewById
   * searches only below the root and never matches the root itself.
   */
  @NonNull
  public final DCRelativeLayout relativePlayerControls;

  @NonNull
  public final ConstraintLayout topbaarlayout;

  /**
   * Receives views that bind has already checked for null, and stores them without further checks.
   */
  private ExoPlayerControlViewBinding(@NonNull DCRelativeLayout rootView,
      @NonNull DCLinearLayout bottomLayout, @NonNull DCFrameLayout btnPip,
      @NonNull TextView exoDurationCustom, @NonNull DCFrameLayout exoFullscreenButton,
      @NonNull DCImageView exoFullscreenIcon, @NonNull DCImageView exoPlayButton,
      @NonNull TextView exoPositionCustom, @NonNull DefaultTimeBar exoProgress,
      @NonNull DCFrameLayout exoSettingButton, @NonNull DCImageView exoSubtitleIcon,
      @NonNull DCFrameLayout exoSubtitles, @NonNull GifImageView newTagGif,
      @NonNull LinearLayout pipLayout, @NonNull ProgressBar progressLoadingBar,
      @NonNull DCRelativeLayout relativePlayerControls, @NonNull ConstraintLayout topbaarlayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPip = btnPip;
    this.exoDurationCustom = exoDurationCustom;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPlayButton = exoPlayButton;
    this.exoPositionCustom = exoPositionCustom;
    this.exoProgress = exoProgress;
    this.exoSettingButton = exoSettingButton;
    this.exoSubtitleIcon = exoSubtitleIcon;
    this.exoSubtitles = exoSubtitles;
    this.newTagGif = newTagGif;
    this.pipLayout = pipLayout;
    this.progressLoadingBar = progressLoadingBar;
    this.relativePlayerControls = relativePlayerControls;
    this.topbaarlayout = topbaarlayout;
  }

  @Override
  @NonNull
  public DCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into {@code parent}'s layout params and attaches it to
   * {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the root itself
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@code exo_player_control_view} view.
   * @throws NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id still names the view that
    // failed. For example, if exo_play_button is absent, the message names it and the later views
    // are never searched.
    int id;
    // Stop at the first missing id and throw a NullPointerException with its name.
    missingId: {
      id = R.id.bottomLayout;
      DCLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.btn_pip;
      DCFrameLayout btnPip = ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }
      id = R.id.exo_duration_custom;
      TextView exoDurationCustom = ViewBindings.findChildViewById(rootView, id);
      if (exoDurationCustom == null) {
        break missingId;
      }
      id = R.id.exo_fullscreen_button;
      DCFrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }
      id = R.id.exo_fullscreen_icon;
      DCImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }
      id = R.id.exo_play_button;
      DCImageView exoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayButton == null) {
        break missingId;
      }
      id = R.id.exo_position_custom;
      TextView exoPositionCustom = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionCustom == null) {
        break missingId;
      }
      // This id comes from the com.qualetro.feature.composite module's R, not this app's R. The
      // layout must give the time bar that module's exo_progress id, or it counts as missing.
      id = com.qualetro.feature.composite.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }
      // Lookups after the time bar go back to this app's R ids.
      id = R.id.exo_setting_button;
      DCFrameLayout exoSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSettingButton == null) {
        break missingId;
      }
      id = R.id.exo_subtitle_icon;
      DCImageView exoSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitleIcon == null) {
        break missingId;
      }
      id = R.id.exo_subtitles;
      DCFrameLayout exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }
      id = R.id.newTagGif;
      GifImageView newTagGif = ViewBindings.findChildViewById(rootView, id);
      if (newTagGif == null) {
        break missingId;
      }
      id = R.id.pipLayout;
      LinearLayout pipLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipLayout == null) {
        break missingId;
      }
      id = R.id.progressLoadingBar;
      ProgressBar progressLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBar == null) {
        break missingId;
      }
      id = R.id.relativePlayerControls;
      DCRelativeLayout relativePlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (relativePlayerControls == null) {
        break missingId;
      }
      id = R.id.topbaarlayout;
      ConstraintLayout topbaarlayout = ViewBindings.findChildViewById(rootView, id);
      if (topbaarlayout == null) {
        break missingId;
      }
      // Reached only when all sixteen views were found. The cast fails with ClassCastException if
      // the root is not a DCRelativeLayout, and a child of the wrong type already fails at the
      // assignment of its typed lookup.
      return new ExoPlayerControlViewBinding((DCRelativeLayout) rootView, bottomLayout, btnPip,
          exoDurationCustom, exoFullscreenButton, exoFullscreenIcon, exoPlayButton,
          exoPositionCustom, exoProgress, exoSettingButton, exoSubtitleIcon, exoSubtitles, newTagGif,
          pipLayout, progressLoadingBar, relativePlayerControls, topbaarlayout);
    }
    // getResourceName turns the failed id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
