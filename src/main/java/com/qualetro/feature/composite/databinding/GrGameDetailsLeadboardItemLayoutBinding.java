/*
 * Holds typed references to the views of R.layout.gr_game_details_leadboard_item_layout, so
 * callers need no id lookups of their own. Either inflate overload turns the layout resource into
 * a view tree and hands its root to bind. bind finds each of the nineteen required children by id,
 * binds the included block at layout_game_your_score through
 * GrGameDetailsLeaderboardParticipantItemLayoutBinding, and passes everything to the private
 * constructor. Because bind is the only way to get an instance, every field is set once and is
 * non-null; otherwise a NullPointerException names the first absent id. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrGameDetailsLeadboardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowGameLeaderboardViewAllPlayers;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGameLeaderboardGamePlayed;

  @NonNull
  public final ImageView ivGameLeaderboardViewAllPlayers;

  @NonNull
  public final GrGameDetailsLeaderboardParticipantItemLayoutBinding layoutGameYourScore;

  @NonNull
  public final RecyclerView rvGameLeaderboardMain;

  @NonNull
  public final Separator separatorBelowGameYourScore;

  @NonNull
  public final ShapeableImageView sivGameLeaderboardGamePlayedDot;

  @NonNull
  public final ShapeableImageView sivGamePlayedBg;

  @NonNull
  public final ShapeableImageView sivGameYourScore;

  @NonNull
  public final TextView tvGameLeaderboardGamePlayed;

  @NonNull
  public final TextView tvGameLeaderboardTitle;

  @NonNull
  public final TextView tvGameLeaderboardViewAllPlayers;

  @NonNull
  public final TextView tvGameLeaderboardViewAllPlayersNavigation;

  @NonNull
  public final TextView tvGameYourScore;

  @NonNull
  public final View viewDottedLineGamePlayed;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and does no checking of its own.
   */
  private GrGameDetailsLeadboardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowGameLeaderboardViewAllPlayers, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGameLeaderboardGamePlayed,
      @NonNull ImageView ivGameLeaderboardViewAllPlayers,
      @NonNull GrGameDetailsLeaderboardParticipantItemLayoutBinding layoutGameYourScore,
      @NonNull RecyclerView rvGameLeaderboardMain,
      @NonNull Separator separatorBelowGameYourScore,
      @NonNull ShapeableImageView sivGameLeaderboardGamePlayedDot,
      @NonNull ShapeableImageView sivGamePlayedBg, @NonNull ShapeableImageView sivGameYourScore,
      @NonNull TextView tvGameLeaderboardGamePlayed, @NonNull TextView tvGameLeaderboardTitle,
      @NonNull TextView tvGameLeaderboardViewAllPlayers,
      @NonNull TextView tvGameLeaderboardViewAllPlayersNavigation,
      @NonNull TextView tvGameYourScore, @NonNull View viewDottedLineGamePlayed) {
    this.rootView = rootView;
    this.flowGameLeaderboardViewAllPlayers = flowGameLeaderboardViewAllPlayers;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivGameLeaderboardGamePlayed = ivGameLeaderboardGamePlayed;
    this.ivGameLeaderboardViewAllPlayers = ivGameLeaderboardViewAllPlayers;
    this.layoutGameYourScore = layoutGameYourScore;
    this.rvGameLeaderboardMain = rvGameLeaderboardMain;
    this.separatorBelowGameYourScore = separatorBelowGameYourScore;
    this.sivGameLeaderboardGamePlayedDot = sivGameLeaderboardGamePlayedDot;
    this.sivGamePlayedBg = sivGamePlayedBg;
    this.sivGameYourScore = sivGameYourScore;
    this.tvGameLeaderboardGamePlayed = tvGameLeaderboardGamePlayed;
    this.tvGameLeaderboardTitle = tvGameLeaderboardTitle;
    this.tvGameLeaderboardViewAllPlayers = tvGameLeaderboardViewAllPlayers;
    this.tvGameLeaderboardViewAllPlayersNavigation = tvGameLeaderboardViewAllPlayersNavigation;
    this.tvGameYourScore = tvGameYourScore;
    this.viewDottedLineGamePlayed = viewDottedLineGamePlayed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given, already cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GrGameDetailsLeadboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout_ size attributes are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrGameDetailsLeadboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. Passing parent still
    // lets it build matching layout params for the root, and attaching by hand below keeps the
    // returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.gr_game_details_leadboard_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static GrGameDetailsLeadboardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks past the return, with id still holding the id that failed; reaching
    // the return means all nineteen were found. Example: if flow and guideline_bottom are found
    // but guideline_left is not, id is R.id.guideline_left at the break, and the message names
    // that entry.
    missingId: {
      id = R.id.flow_game_leaderboard_view_all_players;
      // Assigning to a typed local casts the found view, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view message.
      Flow flowGameLeaderboardViewAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (flowGameLeaderboardViewAllPlayers == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_game_leaderboard_game_played;
      ImageView ivGameLeaderboardGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeaderboardGamePlayed == null) {
        break missingId;
      }

      id = R.id.iv_game_leaderboard_view_all_players;
      ImageView ivGameLeaderboardViewAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeaderboardViewAllPlayers == null) {
        break missingId;
      }

      id = R.id.layout_game_your_score;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to the nested binding.
      View layoutGameYourScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameYourScore == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. A child missing inside the
      // included block therefore throws first, naming its own id, even if later outer views are
      // absent too; this call also casts the included root to ConstraintLayout.
      GrGameDetailsLeaderboardParticipantItemLayoutBinding binding__layoutGameYourScore = GrGameDetailsLeaderboardParticipantItemLayoutBinding.bind(layoutGameYourScore);

      id = R.id.rv_game_leaderboard_main;
      RecyclerView rvGameLeaderboardMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGameLeaderboardMain == null) {
        break missingId;
      }

      id = R.id.separator_below_game_your_score;
      Separator separatorBelowGameYourScore = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowGameYourScore == null) {
        break missingId;
      }

      id = R.id.siv_game_leaderboard_game_played_dot;
      ShapeableImageView sivGameLeaderboardGamePlayedDot = ViewBindings.findChildViewById(rootView, id);
      if (sivGameLeaderboardGamePlayedDot == null) {
        break missingId;
      }

      id = R.id.siv_game_played_bg;
      ShapeableImageView sivGamePlayedBg = ViewBindings.findChildViewById(rootView, id);
      if (sivGamePlayedBg == null) {
        break missingId;
      }

      id = R.id.siv_game_your_score;
      ShapeableImageView sivGameYourScore = ViewBindings.findChildViewById(rootView, id);
      if (sivGameYourScore == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_game_played;
      TextView tvGameLeaderboardGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardGamePlayed == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_title;
      TextView tvGameLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_view_all_players;
      TextView tvGameLeaderboardViewAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardViewAllPlayers == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_view_all_players_navigation;
      TextView tvGameLeaderboardViewAllPlayersNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardViewAllPlayersNavigation == null) {
        break missingId;
      }

      id = R.id.tv_game_your_score;
      TextView tvGameYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameYourScore == null) {
        break missingId;
      }

      id = R.id.view_dotted_line_game_played;
      View viewDottedLineGamePlayed = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLineGamePlayed == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a root of another class throws
      // ClassCastException at this point.
      return new GrGameDetailsLeadboardItemLayoutBinding((ConstraintLayout) rootView,
          flowGameLeaderboardViewAllPlayers, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivGameLeaderboardGamePlayed, ivGameLeaderboardViewAllPlayers,
          binding__layoutGameYourScore, rvGameLeaderboardMain, separatorBelowGameYourScore,
          sivGameLeaderboardGamePlayedDot, sivGamePlayedBg, sivGameYourScore,
          tvGameLeaderboardGamePlayed, tvGameLeaderboardTitle, tvGameLeaderboardViewAllPlayers,
          tvGameLeaderboardViewAllPlayersNavigation, tvGameYourScore, viewDottedLineGamePlayed);
    }
    // getResourceName turns the id into its package:type/entry name for the message; this line is
    // reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
