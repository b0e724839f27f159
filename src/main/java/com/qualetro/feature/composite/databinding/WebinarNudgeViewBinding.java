/*
 * Holds typed references to the views of the webinar nudge layout so callers reach them without
 * repeated view lookups. The inflate methods create the layout and pass its root to bind. bind
 * looks up fourteen children by id in a fixed order, casts the root to LinearLayout, and packs
 * everything into one object whose fields never change afterwards. A binding exists only when
 * every lookup succeeded; otherwise bind throws with the resource name of the first id it could
 * not find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class WebinarNudgeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two anim fields use the platform android.widget.ImageView, while the iv fields below use
   * the design-system ImageView, so each exposes a different class's API.
   */
  @NonNull
  public final ImageView animEndUnlockPreview;

  @NonNull
  public final ImageView animStartUnlockPreview;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivCertificate;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivTimer;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivUnlockPreview;

  /**
   * Not found by id: bind fills it with the root view itself, making it identical to getRoot().
   */
  @NonNull
  public final LinearLayout nudgeRoot;

  @NonNull
  public final LinearLayout nudgeTypeOne;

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
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUnlockPreview;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private WebinarNudgeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animEndUnlockPreview, @NonNull ImageView animStartUnlockPreview,
      @NonNull TextView btnView, @NonNull com.qualetro.atomdesign.component.ImageView ivCertificate,
      @NonNull com.qualetro.atomdesign.component.ImageView ivTimer,
      @NonNull com.qualetro.atomdesign.component.ImageView ivUnlockPreview,
      @NonNull LinearLayout nudgeRoot, @NonNull LinearLayout nudgeTypeOne,
      @NonNull LinearLayout nudgeTypeThree, @NonNull LinearLayout nudgeTypeTwo,
      @NonNull TextView tvCongrats, @NonNull TextView tvMessage, @NonNull TextView tvSubtext,
      @NonNull TextView tvTimer, @NonNull TextView tvUnlockPreview) {
    this.rootView = rootView;
    this.animEndUnlockPreview = animEndUnlockPreview;
    this.animStartUnlockPreview = animStartUnlockPreview;
    this.btnView = btnView;
    this.ivCertificate = ivCertificate;
    this.ivTimer = ivTimer;
    this.ivUnlockPreview = ivUnlockPreview;
    this.nudgeRoot = nudgeRoot;
    this.nudgeTypeOne = nudgeTypeOne;
    this.nudgeTypeThree = nudgeTypeThree;
    this.nudgeTypeTwo = nudgeTypeTwo;
    this.tvCongrats = tvCongrats;
    this.tvMessage = tvMessage;
    this.tvSubtext = tvSubtext;
    this.tvTimer = tvTimer;
    this.tvUnlockPreview = tvUnlockPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot. The parent still lets the inflater build
    // the root's layout params, and attaching by hand below keeps the inflated root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.webinar_nudge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first null. Example: if tv_message and
   * tv_timer are both absent, only tv_message is reported, because its check comes first and the
   * break skips the rest.
   */
  @NonNull
  public static WebinarNudgeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return and lands on the error path with id still
    // holding the failed lookup's id.
    missingId: {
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

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      com.qualetro.atomdesign.component.ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      com.qualetro.atomdesign.component.ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_unlock_preview;
      com.qualetro.atomdesign.component.ImageView ivUnlockPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockPreview == null) {
        break missingId;
      }

      // A cast rather than a lookup; if the root is not a LinearLayout this throws
      // ClassCastException here, before the nudge_type and text lookups run.
      LinearLayout nudgeRoot = (LinearLayout) rootView;

      id = R.id.nudge_type_one;
      LinearLayout nudgeTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTypeOne == null) {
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

      // Reached only when all fourteen lookups returned non-null.
      return new WebinarNudgeViewBinding((LinearLayout) rootView, animEndUnlockPreview,
          animStartUnlockPreview, btnView, ivCertificate, ivTimer, ivUnlockPreview, nudgeRoot,
          nudgeTypeOne, nudgeTypeThree, nudgeTypeTwo, tvCongrats, tvMessage, tvSubtext, tvTimer,
          tvUnlockPreview);
    }
    // Converts the numeric id to its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
