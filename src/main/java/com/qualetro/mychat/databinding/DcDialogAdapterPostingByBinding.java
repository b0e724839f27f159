/*
 * Declares the views of the posting-by row layout (a profile thumbnail, a container, a radio
 * button, and title and subtitle text) along with the view model slot. It also offers static
 * helpers that inflate or attach a binding for R.layout.dc_dialog_adapter_posting_by. How the view
 * model reaches the views is left to the concrete subclass through setViewModel.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcDialogAdapterPostingByBinding extends ViewDataBinding {
  @NonNull
  public final DCUProfileImageView imgThumb;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final DCRadioButton radioButton;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Replaced through the subclass setViewModel; getViewModel returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * The views arrive already cast from the mapped view array, in this parameter order;
   * _localFieldCount is the number of observable values watched.
   */
  public DcDialogAdapterPostingByBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCUProfileImageView imgThumb, DCLinearLayout linearMain,
      DCRadioButton radioButton, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.linearMain = linearMain;
    this.radioButton = radioButton;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterPostingByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; attachToRoot decides whether the
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterPostingByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterPostingByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the posting-by layout and returns the binding made for it; the
    // fixed layout id is what makes the cast match.
    return (DcDialogAdapterPostingByBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_adapter_posting_by, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterPostingByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcDialogAdapterPostingByBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_dialog_adapter_posting_by, null, false, component);
  }

  public static DcDialogAdapterPostingByBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DcDialogAdapterPostingByBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id.
    return (DcDialogAdapterPostingByBinding)bind(component, view, R.layout.dc_dialog_adapter_posting_by);
  }
}
