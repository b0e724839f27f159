/*
 * Declares the views and bindable variables of the landing home screen layout, along with the
 * static ways to obtain its binding. It exposes seventeen views, three of them bindings of
 * included layouts. It also holds a view model and a DCLocale variable, whose setters the subclass
 * implements. inflate creates views from dclanding_home_screen, and bind wraps views already
 * inflated from it.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.docquitybottombar.BottomBarMainViewGroupNew;
import com.google.android.material.navigation.NavigationView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomViewPager;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DclandingHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarMainViewGroupNew bottomLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DCImageView btnMenuOverlay;

  @NonNull
  public final DCRelativeLayout containerLayout;

  @NonNull
  public final RecyclerView dcRecylerView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView infoCardDescription;

  @NonNull
  public final TextView infoCardHeading;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final DCRelativeLayout overlayLayout;

  @NonNull
  public final DCRelativeLayout parent;

  /**
   * This is a binding of an included layout, so its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final DrawerTopLayoutV15Binding profileLayout;

  /**
   * Also a nested binding; its views are reached through progressLayout.
   */
  @NonNull
  public final DcProgressLayoutBinding progressLayout;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Nested toolbar binding, the same kind used by the web view screen.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Read by getViewModel and written only through the abstract setter; null until set.
   */
  @Bindable
  protected DCLandingHomeScreenPVM mViewModel;

  /**
   * A second bindable variable, independent of the view model. It is set through setDcLocale and
   * is null until then.
   */
  @Bindable
  protected DCLocale mDcLocale;

  /**
   * The argument order must match the slot order the subclass passes. Several views share a type
   * (three DCRelativeLayout, two TextView), so a swap still type-checks.
   */
  public DclandingHomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarMainViewGroupNew bottomLayout, ImageView btnClose,
      DCImageView btnMenuOverlay, DCRelativeLayout containerLayout, RecyclerView dcRecylerView,
      DrawerLayout drawer, TextView infoCardDescription, TextView infoCardHeading,
      NavigationView navigationView, LinearLayout newLayout, DCRelativeLayout overlayLayout,
      DCRelativeLayout parent, DrawerTopLayoutV15Binding profileLayout,
      DcProgressLayoutBinding progressLayout, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolbar, CustomViewPager viewpager) {
    // _localFieldCount sizes the table of observed fields kept by the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnMenuOverlay = btnMenuOverlay;
    this.containerLayout = containerLayout;
    this.dcRecylerView = dcRecylerView;
    this.drawer = drawer;
    this.infoCardDescription = infoCardDescription;
    this.infoCardHeading = infoCardHeading;
    this.navigationView = navigationView;
    this.newLayout = newLayout;
    this.overlayLayout = overlayLayout;
    // This field named parent is a view of this layout, unrelated to the ViewGroup parent passed
    // to inflate.
    this.parent = parent;
    this.profileLayout = profileLayout;
    this.progressLayout = progressLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Nullable
  public DCLandingHomeScreenPVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DCLandingHomeScreenPVM viewModel);

  @Nullable
  public DCLocale getDcLocale() {
    return mDcLocale;
  }

  public abstract void setDcLocale(@Nullable DCLocale dcLocale);

  @NonNull
  public static DclandingHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DclandingHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<DclandingHomeScreenBinding>inflateInternal(inflater, R.layout.dclanding_home_screen, null, false, component);
  }

  @NonNull
  public static DclandingHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DclandingHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DclandingHomeScreenBinding>inflateInternal(inflater, R.layout.dclanding_home_screen, parent, attachToParent, component);
  }

  public static DclandingHomeScreenBinding bind(@NonNull View view) {
    // Uses the default binding component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DclandingHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DclandingHomeScreenBinding)bind(component, view, R.layout.dclanding_home_screen);
  }
}
