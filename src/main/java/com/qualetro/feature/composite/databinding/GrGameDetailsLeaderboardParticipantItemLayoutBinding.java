/*
 * Holds typed references to the six required children of
 * R.layout.gr_game_details_leaderboard_participant_item_layout, whose root must be a
 * ConstraintLayout. It can be inflated on its own through either inflate overload. It can also be
 * bound onto a block that is already inflated, which is how
 * GrGameDetailsLeadboardItemLayoutBinding wires its view at layout_game_your_score. bind looks up
 * each id in order and either builds the instance or throws a NullPointerException naming the
 * first id not found.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrGameDetailsLeaderboardParticipantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameLeaderboardParticipantCrown;

  @NonNull
  public final ProfileImageView pivGameLeaderboardParticipant;

  @NonNull
  public final TextView tvGameLeaderboardParticipantRank;

  @NonNull
  public final TextView tvGameLeaderboardParticipantScore;

  @NonNull
  public final TextView tvGameLeaderboardParticipantSubtitle;

  @NonNull
  public final TextView tvGameLeaderboardParticipantTitle;

  /**
   * Reached only from bind once all six lookups succeed, so every field is non-null.
   */
  private GrGameDetailsLeaderboardParticipantItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameLeaderboardParticipantCrown,
      @NonNull ProfileImageView pivGameLeaderboardParticipant,
      @NonNull TextView tvGameLeaderboardParticipantRank,
      @NonNull TextView tvGameLeaderboardParticipantScore,
      @NonNull TextView tvGameLeaderboardParticipantSubtitle,
      @NonNull TextView tvGameLeaderboardParticipantTitle) {
    this.rootView = rootView;
    this.ivGameLeaderboardParticipantCrown = ivGameLeaderboardParticipantCrown;
    this.pivGameLeaderboardParticipant = pivGameLeaderboardParticipant;
    this.tvGameLeaderboardParticipantRank = tvGameLeaderboardParticipantRank;
    this.tvGameLeaderboardParticipantScore = tvGameLeaderboardParticipantScore;
    this.tvGameLeaderboardParticipantSubtitle = tvGameLeaderboardParticipantSubtitle;
    this.tvGameLeaderboardParticipantTitle = tvGameLeaderboardParticipantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrGameDetailsLeaderboardParticipantItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ size attributes are not applied until a
    // container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameDetailsLeaderboardParticipantItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the view passed to bind is always this
    // layout's root and never parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.gr_game_details_leaderboard_participant_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrGameDetailsLeaderboardParticipantItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null result jumps past the return to the throw below, with id still set. When this bind
    // is called from the outer leaderboard binding, the exception propagates out of that bind too.
    // Example: if the crown and profile image exist but the rank text does not, id is
    // R.id.tv_game_leaderboard_participant_rank at the break.
    missingId: {
      id = R.id.iv_game_leaderboard_participant_crown;
      // Assigning to a typed local casts the found view, so a view of another class under this id
      // throws ClassCastException instead of the missing-view message.
      ImageView ivGameLeaderboardParticipantCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeaderboardParticipantCrown == null) {
        break missingId;
      }

      id = R.id.piv_game_leaderboard_participant;
      ProfileImageView pivGameLeaderboardParticipant = ViewBindings.findChildViewById(rootView, id);
      if (pivGameLeaderboardParticipant == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_participant_rank;
      TextView tvGameLeaderboardParticipantRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardParticipantRank == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_participant_score;
      TextView tvGameLeaderboardParticipantScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardParticipantScore == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_participant_subtitle;
      TextView tvGameLeaderboardParticipantSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardParticipantSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_participant_title;
      TextView tvGameLeaderboardParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardParticipantTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the included or inflated root is not a
      // ConstraintLayout.
      return new GrGameDetailsLeaderboardParticipantItemLayoutBinding((ConstraintLayout) rootView,
          ivGameLeaderboardParticipantCrown, pivGameLeaderboardParticipant,
          tvGameLeaderboardParticipantRank, tvGameLeaderboardParticipantScore,
          tvGameLeaderboardParticipantSubtitle, tvGameLeaderboardParticipantTitle);
    }
    // Only reached by a break, so id names the lookup that returned null; getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
