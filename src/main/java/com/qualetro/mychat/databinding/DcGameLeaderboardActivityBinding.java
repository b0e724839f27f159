/*
 * Holds the two views of the leaderboard activity layout, a FrameLayout and a DCLinearLayout, and
 * offers static ways to inflate or bind dc_game_leaderboard_activity. Every factory ends in
 * bind(component, view, layoutId) or inflateInternal and casts the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcGameLeaderboardActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DCLinearLayout parentLayout;

  /**
   * The caller supplies both views; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public DcGameLeaderboardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, DCLinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.parentLayout = parentLayout;
  }

  /**
   * Uses the default component; the view is expected to come from the dc_game_leaderboard_activity
   * layout.
   */
  public static DcGameLeaderboardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameLeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameLeaderboardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((DcGameLeaderboardActivityBinding)bind(component, view, R.layout.dc_game_leaderboard_activity));
  }

  @Deprecated
  @NonNull
  public static DcGameLeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ((DcGameLeaderboardActivityBinding)inflateInternal(inflater, R.layout.dc_game_leaderboard_activity, root, attachToRoot, component));
  }

  @NonNull
  public static DcGameLeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameLeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ((DcGameLeaderboardActivityBinding)inflateInternal(inflater, R.layout.dc_game_leaderboard_activity, null, false, component));
  }
}
