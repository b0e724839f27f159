/*
 * Declares typed view handles for the final leaderboard screen and the static entry points that
 * inflate or bind that layout. Every entry point ends in either bind(component, view, layoutId) or
 * inflateInternal with R.layout.dc_game_final_leaderboard, and casts the result to this type. The
 * result's concrete subclass fills every final field through the constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Holds views only; all rebinding logic lives in DcGameFinalLeaderboardBindingImpl, which calls
 * the constructor.
 */
public abstract class DcGameFinalLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DCImageView crown;

  /**
   * The first, second and third position groups each pair a rounded image with icon, name and
   * score text views, twelve fields in all.
   */
  @NonNull
  public final DCRoundedImageView firstPosition;

  @NonNull
  public final TextView firstPositionIcon;

  @NonNull
  public final TextView firstPositionName;

  @NonNull
  public final TextView firstPositionScore;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView leaderboardHeading;

  @NonNull
  public final DCUProfileImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final android.widget.TextView playerPosition;

  @NonNull
  public final TextView playerProfession;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's top-level LinearLayout, which the subclass takes from bindings slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DCRoundedImageView secondPosition;

  @NonNull
  public final TextView secondPositionIcon;

  @NonNull
  public final TextView secondPositionName;

  @NonNull
  public final TextView secondPositionScore;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCRoundedImageView thirdPosition;

  @NonNull
  public final TextView thirdPositionIcon;

  @NonNull
  public final TextView thirdPositionName;

  @NonNull
  public final TextView thirdPositionScore;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's views
   * are reached through its own fields.
   */
  @NonNull
  public final DcToolbarGameLeaderboardBinding toolBar;

  @NonNull
  public final ConstraintLayout yourScoreLayout;

  /**
   * Stores each argument as given. The argument order must match the order the subclass passes
   * views in: many parameters share the TextView type, so a swapped pair would still compile and
   * point fields at the wrong views.
   */
  public DcGameFinalLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, DCImageView crown, DCRoundedImageView firstPosition,
      TextView firstPositionIcon, TextView firstPositionName, TextView firstPositionScore,
      Guideline guideline4, TextView leaderboardHeading, DCUProfileImageView playerImage,
      TextView playerName, android.widget.TextView playerPosition, TextView playerProfession,
      TextView playerScore, RecyclerView recyclerView, LinearLayout root,
      DCRoundedImageView secondPosition, TextView secondPositionIcon, TextView secondPositionName,
      TextView secondPositionScore, DcStateManagerConstraintLayout stateLayout,
      DCRoundedImageView thirdPosition, TextView thirdPositionIcon, TextView thirdPositionName,
      TextView thirdPositionScore, DcToolbarGameLeaderboardBinding toolBar,
      ConstraintLayout yourScoreLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.crown = crown;
    this.firstPosition = firstPosition;
    this.firstPositionIcon = firstPositionIcon;
    this.firstPositionName = firstPositionName;
    this.firstPositionScore = firstPositionScore;
    this.guideline4 = guideline4;
    this.leaderboardHeading = leaderboardHeading;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerProfession = playerProfession;
    this.playerScore = playerScore;
    this.recyclerView = recyclerView;
    this.root = root;
    this.secondPosition = secondPosition;
    this.secondPositionIcon = secondPositionIcon;
    this.secondPositionName = secondPositionName;
    this.secondPositionScore = secondPositionScore;
    this.stateLayout = stateLayout;
    this.thirdPosition = thirdPosition;
    this.thirdPositionIcon = thirdPositionIcon;
    this.thirdPositionName = thirdPositionName;
    this.thirdPositionScore = thirdPositionScore;
    this.toolBar = toolBar;
    this.yourScoreLayout = yourScoreLayout;
  }

  /**
   * Binds an already inflated view with the default component; the view is expected to be the root
   * of a dc_game_final_leaderboard layout.
   */
  public static DcGameFinalLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static DcGameFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameFinalLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast to this type relies on that id matching the
    // view.
    return ((DcGameFinalLeaderboardBinding)bind(component, view, R.layout.dc_game_final_leaderboard));
  }

  @Deprecated
  @NonNull
  public static DcGameFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DcGameFinalLeaderboardBinding)inflateInternal(inflater, R.layout.dc_game_final_leaderboard, root, attachToRoot, component));
  }

  @NonNull
  public static DcGameFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what make this the no-parent form.
    return ((DcGameFinalLeaderboardBinding)inflateInternal(inflater, R.layout.dc_game_final_leaderboard, null, false, component));
  }
}
