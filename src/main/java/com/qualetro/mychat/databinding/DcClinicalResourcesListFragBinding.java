/*
 * Exposes three views of the dc_clinical_resources_list_frag layout: a state layout, a tab bar and
 * a pager. It also holds two bindable variables, a DCLocale and a DCTabListFragmentPVM. The static
 * inflate and bind overloads all resolve to that one layout id and go through ViewDataBinding. The
 * setters are left abstract for a concrete subclass.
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

import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCViewPager;

public abstract class DcClinicalResourcesListFragBinding extends ViewDataBinding {
  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DCViewPager viewPagerBannerList;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCTabListFragmentPVM mViewModel;

  /**
   * Keeps the three views in final fields, so they stay fixed for the life of the binding. The
   * remaining arguments go to ViewDataBinding unchanged.
   */
  public DcClinicalResourcesListFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcStateManagerConstraintLayout stateLayout, TabLayout tabLayout,
      DCViewPager viewPagerBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPagerBannerList = viewPagerBannerList;
  }

  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DCTabListFragmentPVM viewModel);

  @Nullable
  public DCTabListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcClinicalResourcesListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcesListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<DcClinicalResourcesListFragBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_list_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it somewhere.
    return ViewDataBinding.<DcClinicalResourcesListFragBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_list_frag, null, false, component);
  }

  public static DcClinicalResourcesListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcClinicalResourcesListFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class finds for this layout id; the view must be the root of
    // this same layout.
    return (DcClinicalResourcesListFragBinding)bind(component, view, R.layout.dc_clinical_resources_list_frag);
  }
}
