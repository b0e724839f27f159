/*
 * Wraps the leaderboard image layout in one object with a final field per child: an outer circle
 * view, two ShapeableImageViews and two text views, all inside a ConstraintLayout root. Both
 * inflate overloads end in bind, which is the one place the children are resolved. bind constructs
 * the binding only after all five are found, so no child field is null. Use inflate for a fresh
 * view, or bind for a view that was already inflated.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class LeaderboardImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leaderboardOuterCircle;

  @NonNull
  public final ShapeableImageView sivLeaderboardBadge;

  @NonNull
  public final ShapeableImageView sivLeaderboardMain;

  @NonNull
  public final TextView tvLeaderboardSubtitle;

  @NonNull
  public final TextView tvLeaderboardTitle;

  private LeaderboardImageViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leaderboardOuterCircle, @NonNull ShapeableImageView sivLeaderboardBadge,
      @NonNull ShapeableImageView sivLeaderboardMain, @NonNull TextView tvLeaderboardSubtitle,
      @NonNull TextView tvLeaderboardTitle) {
    this.rootView = rootView;
    this.leaderboardOuterCircle = leaderboardOuterCircle;
    this.sivLeaderboardBadge = sivLeaderboardBadge;
    this.sivLeaderboardMain = sivLeaderboardMain;
    this.tvLeaderboardSubtitle = tvLeaderboardSubtitle;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root; attaching stays
    // off so the addView below does it only when asked.
    View root = inflater.inflate(R.layout.leaderboard_image_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardImageViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and going
    // straight to the error. Lookups run in field order, so if both the badge and the title are
    // missing, siv_leaderboard_badge is the one reported.
    missingId: {
      id = R.id.leaderboard_outer_circle;
      View leaderboardOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardOuterCircle == null) {
        break missingId;
      }

      id = R.id.siv_leaderboard_badge;
      ShapeableImageView sivLeaderboardBadge = ViewBindings.findChildViewById(rootView, id);
      if (sivLeaderboardBadge == null) {
        break missingId;
      }

      id = R.id.siv_leaderboard_main;
      ShapeableImageView sivLeaderboardMain = ViewBindings.findChildViewById(rootView, id);
      if (sivLeaderboardMain == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_subtitle;
      TextView tvLeaderboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LeaderboardImageViewLayoutBinding((ConstraintLayout) rootView,
          leaderboardOuterCircle, sivLeaderboardBadge, sivLeaderboardMain, tvLeaderboardSubtitle,
          tvLeaderboardTitle);
    }
    // The numeric id becomes its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
