/*
 * Binds the views of a lock overlay: a Lottie animation, a circular progress indicator, a progress
 * frame, a success icon, a title, a separator and two watch-time texts. inflate creates the tree
 * detached from any parent, optionally adds it, and calls bind. bind fetches eight children by id
 * in a fixed order and stops at the first gap with a NullPointerException naming that id. The root
 * ConstraintLayout doubles as lockParentLayout, so both fields point to one view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class CmeVideoBasedLockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final ConstraintLayout lockParentLayout;

  @NonNull
  public final LottieAnimationView lottieLockIconAnimation;

  @NonNull
  public final TextView minimumWatchTimeText;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View progressFrameLayout;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchTimeText;

  private CmeVideoBasedLockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeperator, @NonNull ConstraintLayout lockParentLayout,
      @NonNull LottieAnimationView lottieLockIconAnimation,
      @NonNull TextView minimumWatchTimeText, @NonNull CircularProgressIndicator progressBar,
      @NonNull View progressFrameLayout, @NonNull ImageView successIcon, @NonNull TextView title,
      @NonNull TextView watchTimeText) {
    this.rootView = rootView;
    this.ivSeperator = ivSeperator;
    this.lockParentLayout = lockParentLayout;
    this.lottieLockIconAnimation = lottieLockIconAnimation;
    this.minimumWatchTimeText = minimumWatchTimeText;
    this.progressBar = progressBar;
    this.progressFrameLayout = progressFrameLayout;
    this.successIcon = successIcon;
    this.title = title;
    this.watchTimeText = watchTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeVideoBasedLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeVideoBasedLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cme_video_based_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeVideoBasedLockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_seperator;
      ImageView ivSeperator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeperator == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. This cast throws ClassCastException when the
      // root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout lockParentLayout = (ConstraintLayout) rootView;

      id = R.id.lottie_lock_icon_animation;
      LottieAnimationView lottieLockIconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieLockIconAnimation == null) {
        break missingId;
      }

      id = R.id.minimum_watch_time_text;
      TextView minimumWatchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (minimumWatchTimeText == null) {
        break missingId;
      }

      // Example: if every view up to minimum_watch_time_text exists but progressBar is missing, id
      // still holds R.id.progressBar at the break. The message reports that name, and the last
      // four ids go unchecked.
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame_layout;
      View progressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.success_icon;
      // A view of another class under this id, or under iv_seperator, fails the typed assignment
      // with ClassCastException.
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_time_text;
      TextView watchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (watchTimeText == null) {
        break missingId;
      }

      return new CmeVideoBasedLockLayoutBinding((ConstraintLayout) rootView, ivSeperator,
          lockParentLayout, lottieLockIconAnimation, minimumWatchTimeText, progressBar,
          progressFrameLayout, successIcon, title, watchTimeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
