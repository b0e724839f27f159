/*
 * Gives typed access to the tab list fragment layout, including a toolbar held as its own nested
 * binding, a tab strip and a view pager. It also holds two variables for a subclass to bind: a
 * locale object and the tab item view model. Both setters are abstract, and the getters return the
 * last stored values, or null before any set. The inflate and bind overloads resolve the layout
 * resource and supply the library's default binding component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcTabListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout layooutTabHolder;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRelativeLayout relativeToolbar;

  @NonNull
  public final DCSeparator separator;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view, so the included toolbar layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBarLayout;

  @NonNull
  public final ViewPager viewPagerBannerList;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCTabItemFragmentPVM mViewModel;

  public DcTabListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout layooutTabHolder, DcStateManagerConstraintLayout layoutState,
      DCRelativeLayout relativeToolbar, DCSeparator separator, TabLayout tabLayout,
      ToolbarGlobalBinding toolBarLayout, ViewPager viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layooutTabHolder = layooutTabHolder;
    this.layoutState = layoutState;
    this.relativeToolbar = relativeToolbar;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  /**
   * Takes the same view-model type as the tab item list binding, so one model instance can be
   * given to both layouts.
   */
  public abstract void setViewModel(@Nullable DCTabItemFragmentPVM viewModel);

  @Nullable
  public DCTabItemFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<DcTabListFragmentBinding>inflateInternal(inflater, R.layout.dc_tab_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DcTabListFragmentBinding>inflateInternal(inflater, R.layout.dc_tab_list_fragment, null, false, component);
  }

  public static DcTabListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcTabListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout from an existing view and narrows it to this type.
    return (DcTabListFragmentBinding)bind(component, view, R.layout.dc_tab_list_fragment);
  }
}
