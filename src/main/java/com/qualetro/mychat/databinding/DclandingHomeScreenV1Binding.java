/*
 * Declares the views and the two bindable variables of the dclanding_home_screen_v1 layout, plus
 * the static ways to obtain an instance. Every inflate and bind overload ends in ViewDataBinding
 * with that layout id and a binding component, which is the default one unless a component is
 * given. The concrete subclass supplies the setters, which store into mDcLocale and mViewModel and
 * schedule rebinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.qualetro.cview.CustomViewPager;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class DclandingHomeScreenV1Binding extends ViewDataBinding {
  /**
   * bottomLayout and overlayLayout are ViewStubProxy wrappers, so the views behind them exist only
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy bottomLayout;

  @NonNull
  public final RecyclerView dcRecylerView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ViewStubProxy overlayLayout;

  /**
   * profileLayout and toolbar hold bindings of included layouts rather than views; their views are
   * reached through those bindings.
   */
  @NonNull
  public final DrawerTopLayoutV15Binding profileLayout;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Written only by the subclass setters; the getters below return the last value set, or null
   * before any set.
   */
  @Bindable
  protected DCLocale mDcLocale;

  @Bindable
  protected DCLandingHomeScreenPVM mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; every view reference is
   * assigned once here and is final.
   */
  public DclandingHomeScreenV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomLayout, RecyclerView dcRecylerView, DrawerLayout drawer,
      NavigationView navigationView, ViewStubProxy overlayLayout,
      DrawerTopLayoutV15Binding profileLayout, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolbar, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.dcRecylerView = dcRecylerView;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.overlayLayout = overlayLayout;
    this.profileLayout = profileLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; the default data binding
   * component is used.
   */
  @NonNull
  public static DclandingHomeScreenV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DclandingHomeScreenV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DclandingHomeScreenV1Binding>inflateInternal(inflater, R.layout.dclanding_home_screen_v1, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DclandingHomeScreenV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DclandingHomeScreenV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DclandingHomeScreenV1Binding>inflateInternal(inflater, R.layout.dclanding_home_screen_v1, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static DclandingHomeScreenV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DclandingHomeScreenV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DclandingHomeScreenV1Binding)bind(component, view, R.layout.dclanding_home_screen_v1);
  }

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @Nullable
  public DCLandingHomeScreenPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCLandingHomeScreenPVM viewModel);
}
