/*
 * Declares the six views of the dc_toolbar_game_leaderboard layout and two bindable variables, a
 * DCLocale and a DCToolBarPVM, along with static factories that inflate or bind the layout. The
 * concrete subclass supplies setDcLocale and setViewModel. The getters return the protected fields
 * those setters fill, which are null until set. The factory overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcToolbarGameLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  @NonNull
  public final DCRelativeLayout gameLogoLayout;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final DCImageView logoImage;

  @NonNull
  public final Toolbar toolBarV7;

  @NonNull
  public final DCSeparator viewSeparator;

  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCToolBarPVM mViewModel;

  /**
   * The views arrive in the same order as the fields.
   */
  public DcToolbarGameLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backAction, DCRelativeLayout gameLogoLayout,
      TextView gameTitle, DCImageView logoImage, Toolbar toolBarV7, DCSeparator viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.gameLogoLayout = gameLogoLayout;
    this.gameTitle = gameTitle;
    this.logoImage = logoImage;
    this.toolBarV7 = toolBarV7;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the subclass decides whether storing a locale also triggers a rebind.
   */
  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setViewModel(@Nullable DCToolBarPVM viewModel);

  @Nullable
  public DCToolBarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcToolbarGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcToolbarGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcToolbarGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<DcToolbarGameLeaderboardBinding>inflateInternal(inflater, R.layout.dc_toolbar_game_leaderboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcToolbarGameLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcToolbarGameLeaderboardBinding>inflateInternal(inflater, R.layout.dc_toolbar_game_leaderboard, root, attachToRoot, component);
  }

  public static DcToolbarGameLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcToolbarGameLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dc_toolbar_game_leaderboard.
    return (DcToolbarGameLeaderboardBinding)bind(component, view, R.layout.dc_toolbar_game_leaderboard);
  }
}
