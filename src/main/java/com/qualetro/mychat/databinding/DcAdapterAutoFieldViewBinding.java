/*
 * Declares the binding for the auto field view layout, which exposes a title text view and holds a
 * DCAutoFieldPVM as its bindable variable. setViewModel is left abstract, and getViewModel returns
 * whatever mViewModel currently holds. The static factories inflate or bind the layout with
 * DataBindingUtil's default component unless a component is passed in.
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
import com.qualetro.mychat.parentviewmodel.DCAutoFieldPVM;

public abstract class DcAdapterAutoFieldViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  public DcAdapterAutoFieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable DCAutoFieldPVM viewModel);

  @Nullable
  public DCAutoFieldPVM getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @Bindable
  protected DCAutoFieldPVM mViewModel;

  @NonNull
  public static DcAdapterAutoFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterAutoFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterAutoFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcAdapterAutoFieldViewBinding>inflateInternal(inflater, R.layout.dc_adapter_auto_field_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterAutoFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterAutoFieldViewBinding>inflateInternal(inflater, R.layout.dc_adapter_auto_field_view, root, attachToRoot, component);
  }

  public static DcAdapterAutoFieldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterAutoFieldViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so binding a view from another layout makes the
    // cast fail.
    return (DcAdapterAutoFieldViewBinding)bind(component, view, R.layout.dc_adapter_auto_field_view);
  }
}
