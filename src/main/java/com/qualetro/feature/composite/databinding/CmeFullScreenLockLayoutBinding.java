/*
 * Binds the cme_full_screen_lock_layout layout. Its ConstraintLayout root holds a start button, a
 * description, a half-height background view, an icon button, a progress block with a circular
 * indicator, a Lottie lock animation, two watch-time texts and a success icon. inflate builds the
 * tree and passes the root to bind. bind resolves ten children in a fixed order and stops at the
 * first one that is absent. webinarCmeMainLayout is the root itself, and is exposed again under
 * its layout ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeFullScreenLockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final TextView description;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without failing the
   * cast in bind.
   */
  @NonNull
  public final View halfBackground;

  @NonNull
  public final ImageButton lastIcon;

  /**
   * A ConstraintLayout child distinct from the root. It is found by lookup, unlike
   * webinarCmeMainLayout.
   */
  @NonNull
  public final ConstraintLayout layoutProgress;

  /**
   * Uses the Lottie library's animation view. The layout must declare that class, or a subclass of
   * it, for this ID.
   */
  @NonNull
  public final LottieAnimationView lottieLockIconAnimation;

  @NonNull
  public final TextView minimumWatchTimeText;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView watchTimeText;

  @NonNull
  public final ConstraintLayout webinarCmeMainLayout;

  private CmeFullScreenLockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartTest, @NonNull TextView description, @NonNull View halfBackground,
      @NonNull ImageButton lastIcon, @NonNull ConstraintLayout layoutProgress,
      @NonNull LottieAnimationView lottieLockIconAnimation,
      @NonNull TextView minimumWatchTimeText, @NonNull CircularProgressIndicator progressBar,
      @NonNull ImageView successIcon, @NonNull TextView watchTimeText,
      @NonNull ConstraintLayout webinarCmeMainLayout) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.description = description;
    this.halfBackground = halfBackground;
    this.lastIcon = lastIcon;
    this.layoutProgress = layoutProgress;
    this.lottieLockIconAnimation = lottieLockIconAnimation;
    this.minimumWatchTimeText = minimumWatchTimeText;
    this.progressBar = progressBar;
    this.successIcon = successIcon;
    this.watchTimeText = watchTimeText;
    this.webinarCmeMainLayout = webinarCmeMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeFullScreenLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFullScreenLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true then adds the view through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cme_full_screen_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFullScreenLockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. When several children are missing, only
      // the first one in this sequence is reported.
      id = R.id.btn_start_test;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.half_background;
      View halfBackground = ViewBindings.findChildViewById(rootView, id);
      if (halfBackground == null) {
        break missingId;
      }

      id = R.id.last_icon;
      ImageButton lastIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastIcon == null) {
        break missingId;
      }

      // This ID is in camel case in the layout, like progressBar below, unlike most IDs here.
      // Renaming it in the layout changes the R.id field this line depends on.
      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.lottie_lock_icon_animation;
      // The found view is cast to LottieAnimationView by the assignment. A different view class
      // with this ID throws ClassCastException instead of breaking out.
      LottieAnimationView lottieLockIconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieLockIconAnimation == null) {
        break missingId;
      }

      id = R.id.minimum_watch_time_text;
      TextView minimumWatchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (minimumWatchTimeText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast to the Material CircularProgressIndicator, so a platform ProgressBar with this ID
      // would not bind.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.watch_time_text;
      TextView watchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is always reported
      // before a wrong root class fails.
      ConstraintLayout webinarCmeMainLayout = (ConstraintLayout) rootView;

      // Three ConstraintLayout and three TextView parameters share types. Swapping two of them
      // here would still compile but would bind the wrong view to a field, so the order must
      // follow the constructor.
      return new CmeFullScreenLockLayoutBinding((ConstraintLayout) rootView, btnStartTest,
          description, halfBackground, lastIcon, layoutProgress, lottieLockIconAnimation,
          minimumWatchTimeText, progressBar, successIcon, watchTimeText, webinarCmeMainLayout);
    }
    // id still holds the ID of the lookup that returned null. For example, if every child up to
    // last_icon exists, the message names layoutProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
