/*
 * Holds typed references to a dialog layout's image, two buttons, two text views and a nested
 * toolbar binding. It also keeps a bindable DCSuccessDialogPVM that the concrete subclass applies
 * through setViewModel. Static factories inflate the dc_success_dialog layout or bind an existing
 * view tree, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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
import com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imgView;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  /**
   * The toolbar is a nested binding object, not a view, so its own views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DCSuccessDialogPVM mViewModel;

  public DcSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imgView, Button primaryBtn, Button secondaryBtn, ToolbarGlobalBinding toolbar,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Left to the concrete binding, which stores the model and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable DCSuccessDialogPVM viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public DCSuccessDialogPVM getViewModel() {
    return mViewModel;
  }

  public static DcSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSuccessDialogBinding)bind(component, view, R.layout.dc_success_dialog);
  }

  @Deprecated
  @NonNull
  public static DcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcSuccessDialogBinding)inflateInternal(inflater, R.layout.dc_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return (DcSuccessDialogBinding)inflateInternal(inflater, R.layout.dc_success_dialog, null, false, component);
  }
}
