/*
 * Binds the views of the webinar player control layout to typed fields, so callers reach each
 * control without their own lookups. An instance comes either from inflate, which builds
 * R.layout.exo_player_control_view_webinar and may attach it to a parent, or from bind on a root
 * that is already inflated. bind looks up each child id in a fixed order and wraps the autoplay
 * and replay overlay children in their own binding objects. Only after every lookup succeeds does
 * it call the private constructor, so each public field of a returned instance is non-null. The
 * instance holds no mutable state: all fields are final references into one view tree.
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
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Holds one reference per child view of the layout plus the root. Instances are created only
 * through bind, because the constructor is private.
 */
public final class ExoPlayerControlViewWebinarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested overlay binding, not the raw view, so callers reach the overlay's own
   * children through its typed fields.
   */
  @NonNull
  public final ViewVideoAutoplayOverlayBinding autoplayOverlay;

  @NonNull
  public final ImageView exoBackBtn;

  @NonNull
  public final TextView exoCertificate;

  @NonNull
  public final ImageView exoComment;

  @NonNull
  public final ImageView exoDot;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoForward;

  @NonNull
  public final ImageView exoForwardFlowIcon;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final TextView exoHeading;

  @NonNull
  public final ImageView exoLike;

  @NonNull
  public final TextView exoLiveTag;

  @NonNull
  public final TextView exoLiveUserCount;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageView exoPipIcon;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPoll;

  @NonNull
  public final TextView exoPortraitLiveTag;

  @NonNull
  public final TextView exoPortraitLiveUserCount;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRecommendationIcon;

  @NonNull
  public final ImageView exoRepost;

  @NonNull
  public final ImageButton exoRewind;

  @NonNull
  public final TextView exoSeparator;

  @NonNull
  public final Separator exoSeparatorLandscape;

  @NonNull
  public final ImageView exoSettingIcon;

  @NonNull
  public final ImageView exoShare;

  @NonNull
  public final ImageView exoSubtitleIcon;

  @NonNull
  public final TextView exoSurvey;

  @NonNull
  public final TextView exoWatchtime;

  @NonNull
  public final TextView exoWatchtimeLabel;

  @NonNull
  public final TextView exoWatchtimeLabelEnd;

  @NonNull
  public final TextView exoWebsiteRedirection;

  /**
   * These are ConstraintLayout Group helpers. Changing a group's visibility applies to the views
   * it references, which lets callers toggle whole sets of controls at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupBottomItems;

  @NonNull
  public final Group groupLandscapeLiveUi;

  @NonNull
  public final Group groupPortraitLiveUi;

  @NonNull
  public final FrameLayout liveFrame;

  /**
   * Written fully qualified because the short name ImageView in this class resolves to the
   * imported atomdesign component. liveProgress, playerImgBackground and thumb are plain platform
   * image views instead.
   */
  @NonNull
  public final android.widget.ImageView liveProgress;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final View playerGradient;

  @NonNull
  public final android.widget.ImageView playerImgBackground;

  /**
   * Stored as a nested binding for the same reason as autoplayOverlay.
   */
  @NonNull
  public final ViewVideoReplayOverlayBinding replayOverlay;

  @NonNull
  public final android.widget.ImageView thumb;

  @NonNull
  public final View viewShown;

  /**
   * Only stores what bind passes in and does no checks. Every argument was already checked for
   * null in bind before this call.
   */
  private ExoPlayerControlViewWebinarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVideoAutoplayOverlayBinding autoplayOverlay, @NonNull ImageView exoBackBtn,
      @NonNull TextView exoCertificate, @NonNull ImageView exoComment, @NonNull ImageView exoDot,
      @NonNull TextView exoDuration, @NonNull ImageButton exoForward,
      @NonNull ImageView exoForwardFlowIcon, @NonNull ImageView exoFullscreenIcon,
      @NonNull TextView exoHeading, @NonNull ImageView exoLike, @NonNull TextView exoLiveTag,
      @NonNull TextView exoLiveUserCount, @NonNull ImageButton exoPause,
      @NonNull ImageView exoPipIcon, @NonNull ImageButton exoPlay, @NonNull TextView exoPoll,
      @NonNull TextView exoPortraitLiveTag, @NonNull TextView exoPortraitLiveUserCount,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRecommendationIcon, @NonNull ImageView exoRepost,
      @NonNull ImageButton exoRewind, @NonNull TextView exoSeparator,
      @NonNull Separator exoSeparatorLandscape, @NonNull ImageView exoSettingIcon,
      @NonNull ImageView exoShare, @NonNull ImageView exoSubtitleIcon, @NonNull TextView exoSurvey,
      @NonNull TextView exoWatchtime, @NonNull TextView exoWatchtimeLabel,
      @NonNull TextView exoWatchtimeLabelEnd, @NonNull TextView exoWebsiteRedirection,
      @NonNull Group group, @NonNull Group groupBottomItems, @NonNull Group groupLandscapeLiveUi,
      @NonNull Group groupPortraitLiveUi, @NonNull FrameLayout liveFrame,
      @NonNull android.widget.ImageView liveProgress, @NonNull FrameLayout playPauseContainer,
      @NonNull View playerGradient, @NonNull android.widget.ImageView playerImgBackground,
      @NonNull ViewVideoReplayOverlayBinding replayOverlay, @NonNull android.widget.ImageView thumb,
      @NonNull View viewShown) {
    this.rootView = rootView;
    this.autoplayOverlay = autoplayOverlay;
    this.exoBackBtn = exoBackBtn;
    this.exoCertificate = exoCertificate;
    this.exoComment = exoComment;
    this.exoDot = exoDot;
    this.exoDuration = exoDuration;
    this.exoForward = exoForward;
    this.exoForwardFlowIcon = exoForwardFlowIcon;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoHeading = exoHeading;
    this.exoLike = exoLike;
    this.exoLiveTag = exoLiveTag;
    this.exoLiveUserCount = exoLiveUserCount;
    this.exoPause = exoPause;
    this.exoPipIcon = exoPipIcon;
    this.exoPlay = exoPlay;
    this.exoPoll = exoPoll;
    this.exoPortraitLiveTag = exoPortraitLiveTag;
    this.exoPortraitLiveUserCount = exoPortraitLiveUserCount;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRecommendationIcon = exoRecommendationIcon;
    this.exoRepost = exoRepost;
    this.exoRewind = exoRewind;
    this.exoSeparator = exoSeparator;
    this.exoSeparatorLandscape = exoSeparatorLandscape;
    this.exoSettingIcon = exoSettingIcon;
    this.exoShare = exoShare;
    this.exoSubtitleIcon = exoSubtitleIcon;
    this.exoSurvey = exoSurvey;
    this.exoWatchtime = exoWatchtime;
    this.exoWatchtimeLabel = exoWatchtimeLabel;
    this.exoWatchtimeLabelEnd = exoWatchtimeLabelEnd;
    this.exoWebsiteRedirection = exoWebsiteRedirection;
    this.group = group;
    this.groupBottomItems = groupBottomItems;
    this.groupLandscapeLiveUi = groupLandscapeLiveUi;
    this.groupPortraitLiveUi = groupPortraitLiveUi;
    this.liveFrame = liveFrame;
    this.liveProgress = liveProgress;
    this.playPauseContainer = playPauseContainer;
    this.playerGradient = playerGradient;
    this.playerImgBackground = playerImgBackground;
    this.replayOverlay = replayOverlay;
    this.thumb = thumb;
    this.viewShown = viewShown;
  }

  /**
   * Returns the same ConstraintLayout on every call. It is the view to add to a hierarchy or to
   * return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has nothing from which to build the root's
    // layout params, so the root's layout_* attributes take effect only once it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the view. Attachment
    // is done separately below, so that bind always receives the inflated layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.exo_player_control_view_webinar, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups a caller would run on a root it inflated itself. A layout that lacks
    // any expected child therefore fails here, before the caller gets an instance.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. The root must be a ConstraintLayout because of
   * the cast at the end, and it must contain each id looked up below.
   */
  @NonNull
  public static ExoPlayerControlViewWebinarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    // The labeled block gives a single exit for every missing view. Any break jumps past the
    // return to the throw below, so the constructor runs only when all lookups succeed.
    missingId: {
      // id is updated before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.autoplay_overlay;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches.
      View autoplayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (autoplayOverlay == null) {
        break missingId;
      }
      // The overlay child is wrapped immediately in its own binding. The result is passed to the
      // constructor in place of the raw view.
      ViewVideoAutoplayOverlayBinding binding_autoplayOverlay = ViewVideoAutoplayOverlayBinding.bind(autoplayOverlay);

      id = R.id.exo_back_btn;
      // The lookup is generic, so the view's type is taken from the declared variable. A view of
      // another class under this id would fail with a ClassCastException at this assignment, not
      // with the missing-view message.
      ImageView exoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (exoBackBtn == null) {
        break missingId;
      }

      id = R.id.exo_certificate;
      TextView exoCertificate = ViewBindings.findChildViewById(rootView, id);
      if (exoCertificate == null) {
        break missingId;
      }

      id = R.id.exo_comment;
      ImageView exoComment = ViewBindings.findChildViewById(rootView, id);
      if (exoComment == null) {
        break missingId;
      }

      id = R.id.exo_dot;
      ImageView exoDot = ViewBindings.findChildViewById(rootView, id);
      if (exoDot == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_forward;
      ImageButton exoForward = ViewBindings.findChildViewById(rootView, id);
      if (exoForward == null) {
        break missingId;
      }

      id = R.id.exo_forward_flow_icon;
      ImageView exoForwardFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoForwardFlowIcon == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_heading;
      TextView exoHeading = ViewBindings.findChildViewById(rootView, id);
      if (exoHeading == null) {
        break missingId;
      }

      id = R.id.exo_like;
      ImageView exoLike = ViewBindings.findChildViewById(rootView, id);
      if (exoLike == null) {
        break missingId;
      }

      id = R.id.exo_live_tag;
      TextView exoLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveTag == null) {
        break missingId;
      }

      id = R.id.exo_live_user_count;
      TextView exoLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveUserCount == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pip_icon;
      ImageView exoPipIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoPipIcon == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_poll;
      TextView exoPoll = ViewBindings.findChildViewById(rootView, id);
      if (exoPoll == null) {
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

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_recommendation_icon;
      ImageView exoRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoRecommendationIcon == null) {
        break missingId;
      }

      id = R.id.exo_repost;
      ImageView exoRepost = ViewBindings.findChildViewById(rootView, id);
      if (exoRepost == null) {
        break missingId;
      }

      id = R.id.exo_rewind;
      ImageButton exoRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoRewind == null) {
        break missingId;
      }

      id = R.id.exo_separator;
      TextView exoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exoSeparator == null) {
        break missingId;
      }

      id = R.id.exo_separator_landscape;
      // Separator is the atomdesign component. The layout's view under this id must be that class
      // or a subclass of it.
      Separator exoSeparatorLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoSeparatorLandscape == null) {
        break missingId;
      }

      id = R.id.exo_setting_icon;
      ImageView exoSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoSettingIcon == null) {
        break missingId;
      }

      id = R.id.exo_share;
      ImageView exoShare = ViewBindings.findChildViewById(rootView, id);
      if (exoShare == null) {
        break missingId;
      }

      id = R.id.exo_subtitle_icon;
      ImageView exoSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.exo_survey;
      TextView exoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (exoSurvey == null) {
        break missingId;
      }

      id = R.id.exo_watchtime;
      TextView exoWatchtime = ViewBindings.findChildViewById(rootView, id);
      if (exoWatchtime == null) {
        break missingId;
      }

      id = R.id.exo_watchtime_label;
      TextView exoWatchtimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (exoWatchtimeLabel == null) {
        break missingId;
      }

      id = R.id.exo_watchtime_label_end;
      TextView exoWatchtimeLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (exoWatchtimeLabelEnd == null) {
        break missingId;
      }

      id = R.id.exo_website_redirection;
      TextView exoWebsiteRedirection = ViewBindings.findChildViewById(rootView, id);
      if (exoWebsiteRedirection == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_bottom_items;
      Group groupBottomItems = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomItems == null) {
        break missingId;
      }

      id = R.id.group_landscape_live_ui;
      Group groupLandscapeLiveUi = ViewBindings.findChildViewById(rootView, id);
      if (groupLandscapeLiveUi == null) {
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
      // Here the declared type is the platform ImageView, so any android.widget.ImageView subclass
      // under this id is accepted.
      android.widget.ImageView liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.player_gradient;
      View playerGradient = ViewBindings.findChildViewById(rootView, id);
      if (playerGradient == null) {
        break missingId;
      }

      id = R.id.player_img_background;
      android.widget.ImageView playerImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerImgBackground == null) {
        break missingId;
      }

      id = R.id.replay_overlay;
      // Found as a plain View and then wrapped. Its concrete class is left for
      // ViewVideoReplayOverlayBinding.bind to deal with.
      View replayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (replayOverlay == null) {
        break missingId;
      }
      ViewVideoReplayOverlayBinding binding_replayOverlay = ViewVideoReplayOverlayBinding.bind(replayOverlay);

      id = R.id.thumb;
      android.widget.ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // This is the last lookup. Because the order is fixed, when several views are missing the
      // exception names the earliest one, for example exo_like rather than thumb if both are
      // absent.
      id = R.id.viewShown;
      View viewShown = ViewBindings.findChildViewById(rootView, id);
      if (viewShown == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another class
      // passes every check above and then fails with a ClassCastException.
      return new ExoPlayerControlViewWebinarBinding((ConstraintLayout) rootView,
          binding_autoplayOverlay, exoBackBtn, exoCertificate, exoComment, exoDot, exoDuration,
          exoForward, exoForwardFlowIcon, exoFullscreenIcon, exoHeading, exoLike, exoLiveTag,
          exoLiveUserCount, exoPause, exoPipIcon, exoPlay, exoPoll, exoPortraitLiveTag,
          exoPortraitLiveUserCount, exoPosition, exoProgress, exoRecommendationIcon, exoRepost,
          exoRewind, exoSeparator, exoSeparatorLandscape, exoSettingIcon, exoShare,
          exoSubtitleIcon, exoSurvey, exoWatchtime, exoWatchtimeLabel, exoWatchtimeLabelEnd,
          exoWebsiteRedirection, group, groupBottomItems, groupLandscapeLiveUi, groupPortraitLiveUi,
          liveFrame, liveProgress, playPauseContainer, playerGradient, playerImgBackground,
          binding_replayOverlay, thumb, viewShown);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive an
    // instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
