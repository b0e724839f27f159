/*
 * Declares the typed view holder for the simple dialog row layout. It exposes the image, container
 * and title views as final fields, next to the DCDialogAdapterPVM that supplies the row text.
 * Instances come from the inflate or bind factories, which all target the same layout resource,
 * and a concrete subclass handles how a model given to setViewModel reaches the views.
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

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcDialogAdapterSimpleBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imgThumb;

  @NonNull
  public final DCLinearLayout linearMain;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the model last set through the subclass; it is null until one is supplied.
   */
  @Bindable
  protected DCDialogAdapterPVM mViewModel;

  /**
   * Receives the views already found in the inflated row; the local field count sizes the base
   * class's table of watched observables.
   */
  public DcDialogAdapterSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCImageView imgThumb, DCLinearLayout linearMain, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.linearMain = linearMain;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DCDialogAdapterPVM viewModel);

  @Nullable
  public DCDialogAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcDialogAdapterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcDialogAdapterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only contributes layout parameters and the row is not
    // added to it.
    return ViewDataBinding.<DcDialogAdapterSimpleBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_simple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcDialogAdapterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<DcDialogAdapterSimpleBinding>inflateInternal(inflater, R.layout.dc_dialog_adapter_simple, null, false, component);
  }

  public static DcDialogAdapterSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDialogAdapterSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id picks this binding type, which
    // makes the cast hold.
    return (DcDialogAdapterSimpleBinding)bind(component, view, R.layout.dc_dialog_adapter_simple);
  }
}
