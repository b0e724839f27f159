/*
 * Declares the binding type for the adapter header layout. It holds the two views the layout
 * exposes by id and the bound DCUserAdapterPVM. Its static factories either inflate
 * R.layout.dc_adapter_header_view or attach to a view that is already inflated. The concrete
 * subclass supplies setViewModel and the rebinding logic. The factories route through the
 * ViewDataBinding base, which returns the concrete binding for that layout id.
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
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcAdapterHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout totalConnectionRequest;

  @NonNull
  public final TextView txtView;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel and the rebinding
   * pass; it may be null.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The views arrive
   * already resolved, so these fields can be final.
   */
  public DcAdapterHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout totalConnectionRequest, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalConnectionRequest = totalConnectionRequest;
    this.txtView = txtView;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads fill in the default binding component and delegate to the versions that take a
   * component.
   */
  @NonNull
  public static DcAdapterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcAdapterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterHeaderViewBinding>inflateInternal(inflater, R.layout.dc_adapter_header_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcAdapterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<DcAdapterHeaderViewBinding>inflateInternal(inflater, R.layout.dc_adapter_header_view, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from dc_adapter_header_view, since the two-argument
   * form casts the result to this type.
   */
  public static DcAdapterHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcAdapterHeaderViewBinding)bind(component, view, R.layout.dc_adapter_header_view);
  }
}
