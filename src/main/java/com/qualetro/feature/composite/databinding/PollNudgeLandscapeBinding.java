/*
 * Binds the landscape poll nudge layout to typed fields. inflate builds the view tree from
 * R.layout.poll_nudge_landscape, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by id and builds the holder. The root itself serves as both
 * rootView and pollNudgeContainer, so those two fields refer to the same ConstraintLayout.
 * Instances come only from bind, and a missing child stops it with a NullPointerException that
 * names the first absent id.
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

public final class PollNudgeLandscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as pollNudgeContainer, because bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClosePollNudge;

  @NonNull
  public final ImageView ivPollIcon;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final ConstraintLayout pollNudgeContainer;

  @NonNull
  public final TextView tvPollText;

  @NonNull
  public final TextView tvPollTitle;

  /**
   * Private, so every instance has first passed all the lookups in bind. Each field is final and
   * set exactly once here.
   */
  private PollNudgeLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClosePollNudge, @NonNull ImageView ivPollIcon,
      @NonNull LinearLayout llTexts, @NonNull ConstraintLayout pollNudgeContainer,
      @NonNull TextView tvPollText, @NonNull TextView tvPollTitle) {
    this.rootView = rootView;
    this.btnClosePollNudge = btnClosePollNudge;
    this.ivPollIcon = ivPollIcon;
    this.llTexts = llTexts;
    this.pollNudgeContainer = pollNudgeContainer;
    this.tvPollText = tvPollText;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so the parent only supplies layout
    // params. With true, inflate would return the parent rather than the layout root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.poll_nudge_landscape, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollNudgeLandscapeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_close_poll_nudge;
      ImageView btnClosePollNudge = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePollNudge == null) {
        break missingId;
      }

      id = R.id.iv_poll_icon;
      ImageView ivPollIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPollIcon == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      // No lookup here: the container is the root, cast directly. A root of another type fails
      // with ClassCastException, not the missing-view message.
      ConstraintLayout pollNudgeContainer = (ConstraintLayout) rootView;

      id = R.id.tv_poll_text;
      TextView tvPollText = ViewBindings.findChildViewById(rootView, id);
      if (tvPollText == null) {
        break missingId;
      }

      id = R.id.tv_poll_title;
      TextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTitle == null) {
        break missingId;
      }

      return new PollNudgeLandscapeBinding((ConstraintLayout) rootView, btnClosePollNudge,
          ivPollIcon, llTexts, pollNudgeContainer, tvPollText, tvPollTitle);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if
    // iv_poll_icon is absent, btn_close_poll_nudge has already been found and id is
    // R.id.iv_poll_icon, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
