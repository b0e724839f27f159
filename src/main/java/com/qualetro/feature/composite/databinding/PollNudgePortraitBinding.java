/*
 * Binds the portrait poll nudge layout to typed fields. inflate builds
 * R.layout.poll_nudge_portrait, attaches it to a parent only on request, and hands the root to
 * bind. bind checks each required descendant in turn and constructs the holder only when all are
 * found. The LinearLayout root is exposed twice, as rootView and pollNudgeRoot, while
 * pollNudgeContainer is a child found by id. A missing child ends bind with a NullPointerException
 * naming the first absent id.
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

public final class PollNudgePortraitBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to pollNudgeRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClosePollNudge;

  @NonNull
  public final ImageView ivPollIcon;

  @NonNull
  public final LinearLayout llTexts;

  /**
   * Found by id among the root's descendants, so the layout must contain a ConstraintLayout with
   * poll_nudge_container below its root.
   */
  @NonNull
  public final ConstraintLayout pollNudgeContainer;

  /**
   * Not looked up: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout pollNudgeRoot;

  @NonNull
  public final TextView tvPollText;

  @NonNull
  public final TextView tvPollTitle;

  /**
   * Reachable only from bind, after every required view has been found.
   */
  private PollNudgePortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClosePollNudge, @NonNull ImageView ivPollIcon,
      @NonNull LinearLayout llTexts, @NonNull ConstraintLayout pollNudgeContainer,
      @NonNull LinearLayout pollNudgeRoot, @NonNull TextView tvPollText,
      @NonNull TextView tvPollTitle) {
    this.rootView = rootView;
    this.btnClosePollNudge = btnClosePollNudge;
    this.ivPollIcon = ivPollIcon;
    this.llTexts = llTexts;
    this.pollNudgeContainer = pollNudgeContainer;
    this.pollNudgeRoot = pollNudgeRoot;
    this.tvPollText = tvPollText;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollNudgePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollNudgePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root even when a parent is
    // supplied. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.poll_nudge_portrait, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollNudgePortraitBinding bind(@NonNull View rootView) {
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

      id = R.id.poll_nudge_container;
      // findChildViewById returns the generic type the caller expects. If a view with this id
      // exists but is not a ConstraintLayout, the assignment throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout pollNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollNudgeContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even if the earlier
      // lookups succeeded.
      LinearLayout pollNudgeRoot = (LinearLayout) rootView;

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

      return new PollNudgePortraitBinding((LinearLayout) rootView, btnClosePollNudge, ivPollIcon,
          llTexts, pollNudgeContainer, pollNudgeRoot, tvPollText, tvPollTitle);
    }
    // id still holds the value assigned just before the failed lookup. If tv_poll_title alone is
    // missing, every earlier check has passed and the message names tv_poll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
