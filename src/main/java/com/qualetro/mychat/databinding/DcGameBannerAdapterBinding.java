/*
 * Abstract data-binding holder for the dc_game_banner_adapter layout, exposing its root
 * RelativeLayout, an ImageView and one bindable DCGameLeaderboardAdapterPVM. The inflate and bind
 * factories pass that layout id to ViewDataBinding and return the concrete subclass for it, which
 * implements setViewModel. Callers inflate or bind, then set the model.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM;

public abstract class DcGameBannerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainRelativelayout;

  @NonNull
  public final ImageView roundedImageView;

  /**
   * Null until setViewModel runs on the concrete subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected DCGameLeaderboardAdapterPVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size the slots for observed objects; the two views
   * are stored in parameter order.
   */
  public DcGameBannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainRelativelayout, ImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRelativelayout = mainRelativelayout;
    this.roundedImageView = roundedImageView;
  }

  public abstract void setViewModel(@Nullable DCGameLeaderboardAdapterPVM viewModel);

  @Nullable
  public DCGameLeaderboardAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGameBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcGameBannerAdapterBinding>inflateInternal(inflater, R.layout.dc_game_banner_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcGameBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGameBannerAdapterBinding>inflateInternal(inflater, R.layout.dc_game_banner_adapter, null, false, component);
  }

  public static DcGameBannerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameBannerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dc_game_banner_adapter layout, because the result
    // is cast to this binding type.
    return (DcGameBannerAdapterBinding)bind(component, view, R.layout.dc_game_banner_adapter);
  }
}
