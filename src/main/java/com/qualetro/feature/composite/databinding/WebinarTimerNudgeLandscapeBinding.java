/*
 * Binds the landscape webinar timer nudge layout, giving typed, non-null access to its timer,
 * message, unlock-preview, success and close views. The two inflate overloads inflate the layout
 * and hand the new root to bind. bind looks up every required child by id in a fixed order, casts
 * the root to ConstraintLayout and builds the instance through the private constructor. The first
 * missing id aborts binding with a NullPointerException, so a binding object only exists when
 * every view was found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarTimerNudgeLandscapeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object here and to nudgeContainer, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two animation views and the close button use the platform ImageView, while the iv fields
   * use the design-system ImageView; if the view in the layout has another class, the unchecked
   * lookup result fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView animEndUnlockPreview;

  @NonNull
  public final ImageView animStartUnlockPreview;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivCertificate;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivSuccess;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivTimer;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivUnlockPreview;

  /**
   * Not looked up by id: bind casts the root view itself into this field, because
   * findChildViewById searches only the root's descendants and would not match the root.
   */
  @NonNull
  public final ConstraintLayout nudgeContainer;

  @NonNull
  public final LinearLayout nudgeRoot;

  @NonNull
  public final LinearLayout nudgeTypeOne;

  @NonNull
  public final LinearLayout nudgeTypeSuccess;

  @NonNull
  public final LinearLayout nudgeTypeThree;

  @NonNull
  public final LinearLayout nudgeTypeTwo;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUnlockPreview;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private WebinarTimerNudgeLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animEndUnlockPreview, @NonNull ImageView animStartUnlockPreview,
      @NonNull ImageView btnClose, @NonNull TextView btnView,
      @NonNull com.qualetro.atomdesign.component.ImageView ivCertificate,
      @NonNull com.qualetro.atomdesign.component.ImageView ivSuccess,
      @NonNull com.qualetro.atomdesign.component.ImageView ivTimer,
      @NonNull com.qualetro.atomdesign.component.ImageView ivUnlockPreview,
      @NonNull ConstraintLayout nudgeContainer, @NonNull LinearLayout nudgeRoot,
      @NonNull LinearLayout nudgeTypeOne, @NonNull LinearLayout nudgeTypeSuccess,
      @NonNull LinearLayout nudgeTypeThree, @NonNull LinearLayout nudgeTypeTwo,
      @NonNull TextView tvCongrats, @NonNull TextView tvMessage, @NonNull TextView tvSubtext,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvTimer,
      @NonNull TextView tvUnlockPreview) {
    this.rootView = rootView;
    this.animEndUnlockPreview = animEndUnlockPreview;
    this.animStartUnlockPreview = animStartUnlockPreview;
    this.btnClose = btnClose;
    this.btnView = btnView;
    this.ivCertificate = ivCertificate;
    this.ivSuccess = ivSuccess;
    this.ivTimer = ivTimer;
    this.ivUnlockPreview = ivUnlockPreview;
    this.nudgeContainer = nudgeContainer;
    this.nudgeRoot = nudgeRoot;
    this.nudgeTypeOne = nudgeTypeOne;
    this.nudgeTypeSuccess = nudgeTypeSuccess;
    this.nudgeTypeThree = nudgeTypeThree;
    this.nudgeTypeTwo = nudgeTypeTwo;
    this.tvCongrats = tvCongrats;
    this.tvMessage = tvMessage;
    this.tvSubtext = tvSubtext;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTimer = tvTimer;
    this.tvUnlockPreview = tvUnlockPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or bound root, which is what callers add to a window or container.
    return rootView;
  }

  @NonNull
  public static WebinarTimerNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout attributes only take effect once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarTimerNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.webinar_timer_nudge_landscape, parent, false);
    // With attachToParent true the root is added as the last child of parent; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static WebinarTimerNudgeLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding exactly the
    // id that was missing.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first is reported;
      // for example, with btn_close and tv_timer both absent the message names btn_close.
      id = R.id.anim_end_unlock_preview;
      ImageView animEndUnlockPreview = ViewBindings.findChildViewById(rootView, id);
      if (animEndUnlockPreview == null) {
        break missingId;
      }

      id = R.id.anim_start_unlock_preview;
      ImageView animStartUnlockPreview = ViewBindings.findChildViewById(rootView, id);
      if (animStartUnlockPreview == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      com.qualetro.atomdesign.component.ImageView ivCertificate =
          ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_success;
      com.qualetro.atomdesign.component.ImageView ivSuccess =
          ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      com.qualetro.atomdesign.component.ImageView ivTimer =
          ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_unlock_preview;
      com.qualetro.atomdesign.component.ImageView ivUnlockPreview =
          ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      ConstraintLayout nudgeContainer = (ConstraintLayout) rootView;

      id = R.id.nudge_root;
      LinearLayout nudgeRoot = ViewBindings.findChildViewById(rootView, id);
      if (nudgeRoot == null) {
        break missingId;
      }

      id = R.id.nudge_type_one;
      LinearLayout nudgeTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTypeOne == null) {
        break missingId;
      }

      id = R.id.nudge_type_success;
      LinearLayout nudgeTypeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTypeSuccess == null) {
        break missingId;
      }

      id = R.id.nudge_type_three;
      LinearLayout nudgeTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTypeThree == null) {
        break missingId;
      }

      id = R.id.nudge_type_two;
      LinearLayout nudgeTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_congrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_unlock_preview;
      TextView tvUnlockPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPreview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field, so
      // rootView and nudgeContainer are the same object.
      return new WebinarTimerNudgeLandscapeBinding((ConstraintLayout) rootView,
          animEndUnlockPreview, animStartUnlockPreview, btnClose, btnView, ivCertificate, ivSuccess,
          ivTimer, ivUnlockPreview, nudgeContainer, nudgeRoot, nudgeTypeOne, nudgeTypeSuccess,
          nudgeTypeThree, nudgeTypeTwo, tvCongrats, tvMessage, tvSubtext, tvSuccessMessage, tvTimer,
          tvUnlockPreview);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
