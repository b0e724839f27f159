/*
 * Declares the views and view-model slot for the profile-location form, which has city, country,
 * full address, postal code and state fields, a state-manager container and an included toolbar. A
 * subclass supplies setViewModel. The static inflate and bind methods create a binding either by
 * inflating R.layout.dc_profile_location_fragment or by wrapping an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;

/**
 * Abstract: the concrete subclass decides how setting the view model updates the views.
 */
public abstract class DcProfileLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCEditText cityEditText;

  @NonNull
  public final DCEditText countryEditText;

  @NonNull
  public final DCEditText fullAddressEditText;

  @NonNull
  public final DCEditText postalEditText;

  @NonNull
  public final DCEditText stateEditText;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * A separate binding object for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Written by the subclass's setViewModel. It is null until that is called, which getViewModel
   * then returns.
   */
  @Bindable
  protected DCProfileLocationFragmentPVM mViewModel;

  public DcProfileLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCEditText cityEditText, DCEditText countryEditText,
      DCEditText fullAddressEditText, DCEditText postalEditText, DCEditText stateEditText,
      DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolBar) {
    // The views are stored only after the base class is built, and they are final, so they cannot
    // be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.countryEditText = countryEditText;
    this.fullAddressEditText = fullAddressEditText;
    this.postalEditText = postalEditText;
    this.stateEditText = stateEditText;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCProfileLocationFragmentPVM viewModel);

  @Nullable
  public DCProfileLocationFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcProfileLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcProfileLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcProfileLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<DcProfileLocationFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcProfileLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcProfileLocationFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_location_fragment, null, false, component);
  }

  /**
   * The view should come from R.layout.dc_profile_location_fragment, because the result is cast to
   * this binding type.
   */
  public static DcProfileLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view to the right binding class.
    return (DcProfileLocationFragmentBinding)bind(component, view, R.layout.dc_profile_location_fragment);
  }
}
