/*
 * Exposes the FrameLayout and DCLinearLayout of the dc_game_detail_activity layout, which a
 * concrete subclass supplies through the constructor. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default one. It then delegates to its deprecated
 * counterpart, which hands this layout id to ViewDataBinding so the library builds the concrete
 * binding.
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

public abstract class DcGameDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DCLinearLayout parentLayout;

  public DcGameDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DCLinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static DcGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DcGameDetailActivityBinding>inflateInternal(inflater, R.layout.dc_game_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated view detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<DcGameDetailActivityBinding>inflateInternal(inflater, R.layout.dc_game_detail_activity, null, false, component);
  }

  public static DcGameDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed for the lookup, so the view must be the root of
    // dc_game_detail_activity for the cast to hold.
    return (DcGameDetailActivityBinding) bind(component, view, R.layout.dc_game_detail_activity);
  }
}
