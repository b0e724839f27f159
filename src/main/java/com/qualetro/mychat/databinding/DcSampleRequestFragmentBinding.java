/*
 * Declares the typed view references and the view model slot for the dc_sample_request_fragment
 * layout, and leaves the actual binding to a subclass that implements setViewModel. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * fills in DataBindingUtil's default component when none is given, and returns the result as this
 * type.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Its view references are final and set once in the constructor from views the subclass locates
 * and passes up.
 */
public abstract class DcSampleRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCEditText addressEditText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final DCLinearLayout botttomLayout;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final DCLinearLayout consentLayout;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final DCRelativeLayout parentLayout;

  @NonNull
  public final DCEditText postEditText;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The toolbar is a nested binding, not a plain view, so its own views and variables are reached
   * through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected DCSampleRequestFragmentPVM mViewModel;

  public DcSampleRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCEditText addressEditText, Button bottomButton, DCLinearLayout botttomLayout,
      Button btnCurrentLocation, DCLinearLayout consentLayout, TextView consentText,
      TextView dateText, DCRelativeLayout parentLayout, DCEditText postEditText,
      DcStateManagerConstraintLayout stateLayout, TextView timeText, ToolbarGlobalBinding toolBar) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.bottomButton = bottomButton;
    this.botttomLayout = botttomLayout;
    this.btnCurrentLocation = btnCurrentLocation;
    this.consentLayout = consentLayout;
    this.consentText = consentText;
    this.dateText = dateText;
    this.parentLayout = parentLayout;
    this.postEditText = postEditText;
    this.stateLayout = stateLayout;
    this.timeText = timeText;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCSampleRequestFragmentPVM viewModel);

  @Nullable
  public DCSampleRequestFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSampleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root's layout
    // params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSampleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSampleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so callers may pass a DataBindingComponent or null.
    return ViewDataBinding.<DcSampleRequestFragmentBinding>inflateInternal(inflater, R.layout.dc_sample_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcSampleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSampleRequestFragmentBinding>inflateInternal(inflater, R.layout.dc_sample_request_fragment, null, false, component);
  }

  public static DcSampleRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSampleRequestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id and the given view.
    return (DcSampleRequestFragmentBinding)bind(component, view, R.layout.dc_sample_request_fragment);
  }
}
