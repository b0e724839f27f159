/*
 * Declares the data-binding contract for the clinical-resources pager layout: three view
 * references, a bindable DCArticleSuggestionsVM slot, and an abstract setter that a concrete
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_d_c_clinical_resources_v_p, so the data-binding
 * runtime decides which subclass instance is created. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public abstract class FragmentDCClinicalResourcesVPBinding extends ViewDataBinding {
  @NonNull
  public final DcStateManagerConstraintLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so that the subclass setter can store the model. It stays null until setViewModel
   * runs, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected DCArticleSuggestionsVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The three view
   * arguments come from the bindings array that the subclass builds from the inflated tree.
   */
  public FragmentDCClinicalResourcesVPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcStateManagerConstraintLayout parentLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DCArticleSuggestionsVM viewModel);

  @Nullable
  public DCArticleSuggestionsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDCClinicalResourcesVPBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, without attaching, and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDCClinicalResourcesVPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDCClinicalResourcesVPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDCClinicalResourcesVPBinding>inflateInternal(inflater, R.layout.fragment_d_c_clinical_resources_v_p, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDCClinicalResourcesVPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDCClinicalResourcesVPBinding>inflateInternal(inflater, R.layout.fragment_d_c_clinical_resources_v_p, null, false, component);
  }

  public static FragmentDCClinicalResourcesVPBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDCClinicalResourcesVPBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime maps the view to a binding for this layout id, and the cast relies on that
    // binding being of this class.
    return (FragmentDCClinicalResourcesVPBinding)bind(component, view, R.layout.fragment_d_c_clinical_resources_v_p);
  }
}
