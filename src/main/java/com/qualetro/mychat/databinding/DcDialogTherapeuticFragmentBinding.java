/*
 * Exposes the views of the dc_dialog_therapeutic_fragment layout that callers use: a next button,
 * a header row, a close image, a recycler view and an inner relative layout. It also holds a
 * bindable DCDialogTherapeuticPVM. The bind and inflate entry points resolve through
 * ViewDataBinding with that layout resource and cast the result to this type, using
 * DataBindingUtil's default component when none is given. Once a model is set, the subclass fills
 * the next button and a title from it and routes taps on the close image and next button to it.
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
import com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcDialogTherapeuticFragmentBinding extends ViewDataBinding {

  @NonNull
  public final DCButton buttonNext;

  @NonNull
  public final DCLinearLayout headerWithSeprator;

  @NonNull
  public final DCImageView imgCross;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRelativeLayout relativeOuter;

  /**
   * Written by the subclass's setViewModel and read by it both during binding and at click time.
   * It is null until a model is set.
   */
  @Bindable
  protected DCDialogTherapeuticPVM mViewModel;

  /**
   * The views are stored unchanged. The subclass passes 0 as _localFieldCount, so it observes
   * nothing.
   */
  public DcDialogTherapeuticFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCButton buttonNext, DCLinearLayout headerWithSeprator,
      DCImageView imgCross, DCRecyclerView recyclerView, DCRelativeLayout relativeOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.headerWithSeprator = headerWithSeprator;
    this.imgCross = imgCross;
    this.recyclerView = recyclerView;
    this.relativeOuter = relativeOuter;
  }

  /**
   * Expects the root view of dc_dialog_therapeutic_fragment and uses the default component.
   */
  public static DcDialogTherapeuticFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogTherapeuticFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcDialogTherapeuticFragmentBinding) bind(component, view, R.layout.dc_dialog_therapeutic_fragment);
  }

  @NonNull
  public static DcDialogTherapeuticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static DcDialogTherapeuticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDialogTherapeuticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcDialogTherapeuticFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_therapeutic_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcDialogTherapeuticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. When attachToRoot is true the tree is added to
    // root, and the returned binding still describes the inflated layout.
    return (DcDialogTherapeuticFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_therapeutic_fragment, root, attachToRoot, component);
  }

  @Nullable
  public DCDialogTherapeuticPVM getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model without observing it, so later changes inside the model appear
   * only after another setViewModel or invalidateAll.
   */
  public abstract void setViewModel(@Nullable DCDialogTherapeuticPVM viewModel);
}
