/*
 * Declares the binding for the dc_adapter_footer_view layout. It holds the separator and text view
 * from that layout plus one bindable view-model variable, and the concrete subclass decides how
 * setting that variable updates the views. Callers get an instance through one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with the same layout resource, or
 * through bind on a view already inflated from it.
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

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcAdapterFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator sepratorBottom;

  @NonNull
  public final TextView txtView;

  /**
   * Bindable view-model slot. The getter below reads it directly, so it returns whatever the
   * subclass's setViewModel last stored, or null before any call.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  public DcAdapterFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator sepratorBottom, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sepratorBottom = sepratorBottom;
    this.txtView = txtView;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated footer is added to
   * root.
   */
  @NonNull
  public static DcAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters from a container are not applied and the view is
    // not attached.
    return ViewDataBinding.<DcAdapterFooterViewBinding>inflateInternal(inflater, R.layout.dc_adapter_footer_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcAdapterFooterViewBinding>inflateInternal(inflater, R.layout.dc_adapter_footer_view, root, attachToRoot, component);
  }

  public static DcAdapterFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcAdapterFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_adapter_footer_view.
    return (DcAdapterFooterViewBinding)bind(component, view, R.layout.dc_adapter_footer_view);
  }
}
