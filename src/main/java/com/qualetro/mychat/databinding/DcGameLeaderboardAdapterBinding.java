/*
 * Holds typed references to the views of the dc_game_leaderboard_adapter layout, plus the view
 * model bound to them. It also provides static factories that inflate that layout or bind an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component to the component-taking overloads. Those call ViewDataBinding.inflateInternal or bind
 * with R.layout.dc_game_leaderboard_adapter, and the concrete binding fills the fields through the
 * constructor. Callers attach data with setViewModel, which subclasses implement, and read it back
 * with getViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * The views form two parallel rows. One is a default row (crown, playerImage, name, position,
 * profession, score) inside leaderBoardScoreLayout. The other is a user row with the same pieces
 * inside userScoreLayout, plus yourScoreTextView.
 */
public abstract class DcGameLeaderboardAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView crown;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout leaderBoardScoreLayout;

  @NonNull
  public final DCUProfileImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView playerProfession;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final DCImageView userCrown;

  @NonNull
  public final DCUProfileImageView userPlayerImage;

  @NonNull
  public final TextView userPlayerName;

  @NonNull
  public final TextView userPlayerPosition;

  @NonNull
  public final TextView userPlayerProfession;

  @NonNull
  public final TextView userPlayerScore;

  @NonNull
  public final ConstraintLayout userScoreLayout;

  @NonNull
  public final android.widget.TextView yourScoreTextView;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected DCGameLeaderboardAdapterPVM mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the leaderboard
   * implementation passes 1, for the view model. Each view argument is stored as given in the
   * matching final field, so the argument order must match the field order.
   */
  public DcGameLeaderboardAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView crown, Guideline guideline3, Guideline guideline4,
      ConstraintLayout leaderBoardScoreLayout, DCUProfileImageView playerImage, TextView playerName,
      TextView playerPosition, TextView playerProfession, TextView playerScore,
      DCImageView userCrown, DCUProfileImageView userPlayerImage, TextView userPlayerName,
      TextView userPlayerPosition, TextView userPlayerProfession, TextView userPlayerScore,
      ConstraintLayout userScoreLayout, android.widget.TextView yourScoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crown = crown;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.leaderBoardScoreLayout = leaderBoardScoreLayout;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerProfession = playerProfession;
    this.playerScore = playerScore;
    this.userCrown = userCrown;
    this.userPlayerImage = userPlayerImage;
    this.userPlayerName = userPlayerName;
    this.userPlayerPosition = userPlayerPosition;
    this.userPlayerProfession = userPlayerProfession;
    this.userPlayerScore = userPlayerScore;
    this.userScoreLayout = userScoreLayout;
    this.yourScoreTextView = yourScoreTextView;
  }

  /**
   * The variable ViewModel.     */
  @Nullable
  public DCGameLeaderboardAdapterPVM getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  /**
   * Variable ViewModel
   * @param viewModel  ViewModel or null.
   */
  public abstract void setViewModel(@Nullable DCGameLeaderboardAdapterPVM viewModel);

  @NonNull
  public static DcGameLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated dc_game_leaderboard_adapter layout, since
   * the component overload casts the result to this type.
   */
  public static DcGameLeaderboardAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGameLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly. The
    // layout id selects which concrete binding the library builds.
    return ViewDataBinding.<DcGameLeaderboardAdapterBinding>inflateInternal(inflater, R.layout.dc_game_leaderboard_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGameLeaderboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGameLeaderboardAdapterBinding>inflateInternal(inflater, R.layout.dc_game_leaderboard_adapter, null, false, component);
  }

  @Deprecated
  public static DcGameLeaderboardAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for the layout id and the result is cast back to
    // this class.
    return (DcGameLeaderboardAdapterBinding)bind(component, view, R.layout.dc_game_leaderboard_adapter);
  }
}
