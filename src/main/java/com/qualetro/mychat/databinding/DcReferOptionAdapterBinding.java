/*
 * Holds typed references to the dc_refer_option_adapter layout. Only imageViewThumb is exposed as
 * a field, beside a bindable DcReferOptionAdapterPVM slot whose setter a concrete subclass
 * supplies. Each static inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.dc_refer_option_adapter, and the short overloads use DataBindingUtil's
 * default component.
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
import com.qualetro.mychat.parentviewmodel.DcReferOptionAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcReferOptionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView imageViewThumb;

  /**
   * Null until setViewModel runs; getViewModel returns this reference without copying it.
   */
  @Bindable
  protected DcReferOptionAdapterPVM mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
   */
  public DcReferOptionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView imageViewThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumb = imageViewThumb;
  }

  public abstract void setViewModel(@Nullable DcReferOptionAdapterPVM viewModel);

  @Nullable
  public DcReferOptionAdapterPVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller remains responsible
   * for adding the returned root view to a parent.
   */
  @NonNull
  public static DcReferOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcReferOptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcReferOptionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcReferOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcReferOptionAdapterBinding>inflateInternal(inflater, R.layout.dc_refer_option_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcReferOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcReferOptionAdapterBinding>inflateInternal(inflater, R.layout.dc_refer_option_adapter, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dc_refer_option_adapter.
   */
  @Deprecated
  public static DcReferOptionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcReferOptionAdapterBinding)bind(component, view, R.layout.dc_refer_option_adapter);
  }
}
