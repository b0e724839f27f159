/*
 * Binds the views of a video unlock panel. It holds three ConstraintLayout groups (lock, unlocked
 * and attempt), an attempt button, three icons and five text labels. inflate builds the tree
 * without attaching, optionally adds it to a parent, and passes it to bind, which fetches twelve
 * children by id in a fixed order. A missing id aborts with a NullPointerException naming it;
 * otherwise the root is cast and every reference is stored in a final field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmeVideoUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attemptCmeLayout;

  /**
   * Button, ImageView and TextView here are the platform android.widget classes. The layout's
   * views must be those classes or subclasses for bind's typed assignments to pass.
   */
  @NonNull
  public final Button btnAttemptCme;

  @NonNull
  public final ImageView ivCreditIcon;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivTickIcon;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReattempts;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlockLabel;

  @NonNull
  public final ConstraintLayout unlockedLayout;

  private CmeVideoUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptCmeLayout, @NonNull Button btnAttemptCme,
      @NonNull ImageView ivCreditIcon, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivTickIcon, @NonNull ConstraintLayout lockLayout,
      @NonNull TextView tvCreditLabel, @NonNull TextView tvLabel, @NonNull TextView tvReattempts,
      @NonNull TextView tvTime, @NonNull TextView tvUnlockLabel,
      @NonNull ConstraintLayout unlockedLayout) {
    // The constructor only stores references; because it is private, bind is the only path that
    // creates instances.
    this.rootView = rootView;
    this.attemptCmeLayout = attemptCmeLayout;
    this.btnAttemptCme = btnAttemptCme;
    this.ivCreditIcon = ivCreditIcon;
    this.ivLockIcon = ivLockIcon;
    this.ivTickIcon = ivTickIcon;
    this.lockLayout = lockLayout;
    this.tvCreditLabel = tvCreditLabel;
    this.tvLabel = tvLabel;
    this.tvReattempts = tvReattempts;
    this.tvTime = tvTime;
    this.tvUnlockLabel = tvUnlockLabel;
    this.unlockedLayout = unlockedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeVideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeVideoUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. Attaching, when requested,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.cme_video_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeVideoUnlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups search the whole subtree under the root, so a child resolves whether or not it
      // sits inside one of the three ConstraintLayout groups.
      id = R.id.attempt_cme_layout;
      ConstraintLayout attemptCmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptCmeLayout == null) {
        break missingId;
      }

      // Example: with attempt_cme_layout present and btn_attempt_cme absent, id is
      // R.id.btn_attempt_cme at the break. The message names it, and the ten later ids are not
      // checked.
      id = R.id.btn_attempt_cme;
      Button btnAttemptCme = ViewBindings.findChildViewById(rootView, id);
      if (btnAttemptCme == null) {
        break missingId;
      }

      id = R.id.iv_credit_icon;
      ImageView ivCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_tick_icon;
      ImageView ivTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTickIcon == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_reattempts;
      TextView tvReattempts = ViewBindings.findChildViewById(rootView, id);
      if (tvReattempts == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock_label;
      TextView tvUnlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLabel == null) {
        break missingId;
      }

      id = R.id.unlocked_layout;
      // This is the last lookup; control reaches the constructor call only when all twelve
      // succeed.
      ConstraintLayout unlockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockedLayout == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces only once every child
      // is present.
      return new CmeVideoUnlockLayoutBinding((ConstraintLayout) rootView, attemptCmeLayout,
          btnAttemptCme, ivCreditIcon, ivLockIcon, ivTickIcon, lockLayout, tvCreditLabel, tvLabel,
          tvReattempts, tvTime, tvUnlockLabel, unlockedLayout);
    }
    // id holds the most recently assigned lookup id, which is the one that failed, since each
    // failure breaks immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
