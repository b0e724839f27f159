/*
 * Gives typed access to the root and child views of the exo_player_control_view_cme layout, so
 * callers avoid repeated findViewById lookups. The two inflate overloads inflate the layout and
 * pass its root to bind. Bind looks up each required view by ID, wraps the included lock-screen
 * layout in its own binding and passes everything to the private constructor. If any required view
 * is absent, bind throws a NullPointerException naming the first missing ID in lookup order
 * instead of returning a partial binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same views; to point at a different inflated layout, call bind again on that root.
 */
public final class ExoPlayerControlViewCmeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to ConstraintLayout, so the
   * layout's top element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a view: bind wraps the view found under
   * cme_lock_screen_layout with CmeFullScreenLockLayoutBinding.bind, and that layout's children
   * are reached through this object.
   */
  @NonNull
  public final CmeFullScreenLockLayoutBinding cmeLockScreenLayout;

  @NonNull
  public final ImageView exoBackBtn;

  @NonNull
  public final ImageView exoBookmarkIcon;

  @NonNull
  public final ProgressBar exoBuffering;

  /**
   * The other image fields are android.widget.ImageView, but this one uses the component ImageView
   * class, so the layout must declare that class for exo_dot or the typed lookup in bind fails.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView exoDot;

  /**
   * TextView here and in the other text fields refers to the imported component TextView, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final TextView exoHeading;

  @NonNull
  public final ImageView exoMute;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView exoSeparator;

  @NonNull
  public final ImageView exoShareIcon;

  @NonNull
  public final TextView exoSubHeading;

  @NonNull
  public final ImageView exoThreeDotIcon;

  @NonNull
  public final TextView exoWatchtime;

  @NonNull
  public final TextView exoWatchtimeLabel;

  @NonNull
  public final TextView exoWatchtimeLabelEnd;

  @NonNull
  public final Group group;

  @NonNull
  public final View viewShown;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field is
   * ever null.
   */
  private ExoPlayerControlViewCmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CmeFullScreenLockLayoutBinding cmeLockScreenLayout,
      @NonNull ImageView exoBackBtn, @NonNull ImageView exoBookmarkIcon,
      @NonNull ProgressBar exoBuffering, @NonNull com.qualetro.atomdesign.component.ImageView exoDot,
      @NonNull TextView exoDuration,
      @NonNull ImageView exoFullscreenIcon, @NonNull TextView exoHeading,
      @NonNull ImageView exoMute, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull TextView exoSeparator, @NonNull ImageView exoShareIcon,
      @NonNull TextView exoSubHeading, @NonNull ImageView exoThreeDotIcon,
      @NonNull TextView exoWatchtime, @NonNull TextView exoWatchtimeLabel,
      @NonNull TextView exoWatchtimeLabelEnd, @NonNull Group group, @NonNull View viewShown) {
    this.rootView = rootView;
    this.cmeLockScreenLayout = cmeLockScreenLayout;
    this.exoBackBtn = exoBackBtn;
    this.exoBookmarkIcon = exoBookmarkIcon;
    this.exoBuffering = exoBuffering;
    this.exoDot = exoDot;
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoHeading = exoHeading;
    this.exoMute = exoMute;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSeparator = exoSeparator;
    this.exoShareIcon = exoShareIcon;
    this.exoSubHeading = exoSubHeading;
    this.exoThreeDotIcon = exoThreeDotIcon;
    this.exoWatchtime = exoWatchtime;
    this.exoWatchtimeLabel = exoWatchtimeLabel;
    this.exoWatchtimeLabelEnd = exoWatchtimeLabelEnd;
    this.group = group;
    this.viewShown = viewShown;
  }

  /**
   * Returns the ConstraintLayout that bind received, which callers add to a hierarchy or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ExoPlayerControlViewCmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ExoPlayerControlViewCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because LayoutInflater.inflate with attachment returns the
    // parent rather than the inflated root, and bind needs the root. Passing parent still lets the
    // inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.exo_player_control_view_cme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewCmeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID whose view was missing.
    int id;
    // The block ends either with the return at its end or with a break to the error path after it;
    // there is no other exit.
    missingId: {
      id = R.id.cme_lock_screen_layout;
      View cmeLockScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmeLockScreenLayout == null) {
        break missingId;
      }
      // The lock-screen layout is bound as soon as its root is found, before the remaining
      // lookups; if a later view is missing, this nested binding is dropped along with everything
      // else.
      CmeFullScreenLockLayoutBinding binding_cmeLockScreenLayout = CmeFullScreenLockLayoutBinding.bind(cmeLockScreenLayout);

      id = R.id.exo_back_btn;
      // The result of findChildViewById is cast to the variable's type, so a view with this ID but
      // a different class throws ClassCastException here before the null check runs.
      ImageView exoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (exoBackBtn == null) {
        break missingId;
      }

      id = R.id.exo_bookmark_icon;
      ImageView exoBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_dot;
      com.qualetro.atomdesign.component.ImageView exoDot = ViewBindings.findChildViewById(rootView, id);
      if (exoDot == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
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

      id = R.id.exo_mute;
      ImageView exoMute = ViewBindings.findChildViewById(rootView, id);
      if (exoMute == null) {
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

      id = R.id.exo_separator;
      TextView exoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exoSeparator == null) {
        break missingId;
      }

      id = R.id.exo_share_icon;
      ImageView exoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoShareIcon == null) {
        break missingId;
      }

      id = R.id.exo_sub_heading;
      TextView exoSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (exoSubHeading == null) {
        break missingId;
      }

      id = R.id.exo_three_dot_icon;
      ImageView exoThreeDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoThreeDotIcon == null) {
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

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.viewShown;
      View viewShown = ViewBindings.findChildViewById(rootView, id);
      if (viewShown == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the inflate overloads supply the root of the
      // layout, while direct callers of bind must pass that same root view.
      return new ExoPlayerControlViewCmeBinding((ConstraintLayout) rootView,
          binding_cmeLockScreenLayout, exoBackBtn, exoBookmarkIcon, exoBuffering, exoDot,
          exoDuration, exoFullscreenIcon, exoHeading, exoMute, exoPause, exoPlay, exoPosition,
          exoProgress, exoSeparator, exoShareIcon, exoSubHeading, exoThreeDotIcon, exoWatchtime,
          exoWatchtimeLabel, exoWatchtimeLabelEnd, group, viewShown);
    }
    // For example, if exo_mute is absent, id was set to R.id.exo_mute just before its lookup, so
    // the message ends with that ID's full resource name, and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
