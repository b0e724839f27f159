/*
 * Gives typed access to the views of the fragment_game_leaderboard layout under a ConstraintLayout
 * root. These are four guidelines, two ShapeableImageViews, a toolbar back image and title, three
 * LeaderboardImageViews, a RecyclerView, two Separators and a title TextView. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order and hands them to
 * the private constructor. Every returned binding has all fifteen view fields filled. Binding
 * stops at the first absent id and throws a NullPointerException naming it. The fields are final,
 * so a binding keeps the views it was built with, and a new tree needs a new call to bind.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.LeaderboardImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding for the layout file {@code fragment_game_leaderboard.xml}.
 */
public final class FragmentGameLeaderboardBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. bind stores the same object it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView ivGameInfoLogo;

  @NonNull
  public final ImageView ivGameLeaderboardToolbarBack;

  @NonNull
  public final TextView ivGameLeaderboardToolbarTitle;

  /**
   * livGamePlayerFirst, livGamePlayerSecond and livGamePlayerThird share one type, so the compiler
   * cannot catch them being swapped. Each is tied to its view only by its own id lookup in bind.
   */
  @NonNull
  public final LeaderboardImageView livGamePlayerFirst;

  @NonNull
  public final LeaderboardImageView livGamePlayerSecond;

  @NonNull
  public final LeaderboardImageView livGamePlayerThird;

  @NonNull
  public final RecyclerView rvGameLeaderboardMain;

  @NonNull
  public final Separator separatorBelowGameLeaderboardToolbar;

  @NonNull
  public final Separator separatorBelowRvGameLeaderboardMain;

  @NonNull
  public final ShapeableImageView sivGamePlayedBg;

  @NonNull
  public final TextView tvGameLeaderboardTitle;

  /**
   * Instances come only from bind. The sixteen arguments line up with the fields by position, and
   * many share a type (four Guidelines, three LeaderboardImageViews, two ShapeableImageViews, two
   * Separators, two TextViews). A reordered argument list still compiles but assigns views to the
   * wrong fields.
   */
  private FragmentGameLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView ivGameInfoLogo, @NonNull ImageView ivGameLeaderboardToolbarBack,
      @NonNull TextView ivGameLeaderboardToolbarTitle,
      @NonNull LeaderboardImageView livGamePlayerFirst,
      @NonNull LeaderboardImageView livGamePlayerSecond,
      @NonNull LeaderboardImageView livGamePlayerThird,
      @NonNull RecyclerView rvGameLeaderboardMain,
      @NonNull Separator separatorBelowGameLeaderboardToolbar,
      @NonNull Separator separatorBelowRvGameLeaderboardMain,
      @NonNull ShapeableImageView sivGamePlayedBg, @NonNull TextView tvGameLeaderboardTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivGameInfoLogo = ivGameInfoLogo;
    this.ivGameLeaderboardToolbarBack = ivGameLeaderboardToolbarBack;
    this.ivGameLeaderboardToolbarTitle = ivGameLeaderboardToolbarTitle;
    this.livGamePlayerFirst = livGamePlayerFirst;
    this.livGamePlayerSecond = livGamePlayerSecond;
    this.livGamePlayerThird = livGamePlayerThird;
    this.rvGameLeaderboardMain = rvGameLeaderboardMain;
    this.separatorBelowGameLeaderboardToolbar = separatorBelowGameLeaderboardToolbar;
    this.separatorBelowRvGameLeaderboardMain = separatorBelowRvGameLeaderboardMain;
    this.sivGamePlayedBg = sivGamePlayedBg;
    this.tvGameLeaderboardTitle = tvGameLeaderboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give it no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns this layout's root, not the parent.
    // That root is what bind must receive; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_game_leaderboard, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this block, and each failed check breaks out of it. Reaching the
    // lines after the block therefore means a lookup returned null, and id is the one that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // the sequence is reported.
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

      id = R.id.iv_game_info_logo;
      ShapeableImageView ivGameInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_game_leaderboard_toolbar_back;
      ImageView ivGameLeaderboardToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeaderboardToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_game_leaderboard_toolbar_title;
      TextView ivGameLeaderboardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeaderboardToolbarTitle == null) {
        break missingId;
      }

      id = R.id.liv_game_player_first;
      LeaderboardImageView livGamePlayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (livGamePlayerFirst == null) {
        break missingId;
      }

      id = R.id.liv_game_player_second;
      LeaderboardImageView livGamePlayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (livGamePlayerSecond == null) {
        break missingId;
      }

      id = R.id.liv_game_player_third;
      LeaderboardImageView livGamePlayerThird = ViewBindings.findChildViewById(rootView, id);
      if (livGamePlayerThird == null) {
        break missingId;
      }

      id = R.id.rv_game_leaderboard_main;
      RecyclerView rvGameLeaderboardMain = ViewBindings.findChildViewById(rootView, id);
      if (rvGameLeaderboardMain == null) {
        break missingId;
      }

      id = R.id.separator_below_game_leaderboard_toolbar;
      Separator separatorBelowGameLeaderboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowGameLeaderboardToolbar == null) {
        break missingId;
      }

      id = R.id.separator_below_rv_game_leaderboard_main;
      Separator separatorBelowRvGameLeaderboardMain = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRvGameLeaderboardMain == null) {
        break missingId;
      }

      id = R.id.siv_game_played_bg;
      ShapeableImageView sivGamePlayedBg = ViewBindings.findChildViewById(rootView, id);
      if (sivGamePlayedBg == null) {
        break missingId;
      }

      id = R.id.tv_game_leaderboard_title;
      TextView tvGameLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLeaderboardTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // all fifteen children were found.
      return new FragmentGameLeaderboardBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, ivGameInfoLogo,
          ivGameLeaderboardToolbarBack, ivGameLeaderboardToolbarTitle, livGamePlayerFirst,
          livGamePlayerSecond, livGamePlayerThird, rvGameLeaderboardMain,
          separatorBelowGameLeaderboardToolbar, separatorBelowRvGameLeaderboardMain, sivGamePlayedBg,
          tvGameLeaderboardTitle);
    }
    // Example: if liv_game_player_second is absent, the eight lookups before it succeed, id holds
    // R.id.liv_game_player_second, and the message carries that resource's full name. The
    // separators and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing at the call site signals it. A layout that lacks any
    // of these ids fails here at runtime rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
