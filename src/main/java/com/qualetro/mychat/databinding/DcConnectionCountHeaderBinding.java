/*
 * Declares the connection count header layout's single text view and its DCUserAdapterPVM
 * variable. Static factories inflate R.layout.dc_connection_count_header or bind an existing view
 * to it. DcConnectionCountHeaderBindingImpl supplies connectionText through the constructor and
 * implements setViewModel; getViewModel returns the last view model stored.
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

public abstract class DcConnectionCountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionText;

  /**
   * Written by setViewModel in the subclass; it stays null until a view model is set.
   */
  @Bindable
  protected DCUserAdapterPVM mViewModel;

  public DcConnectionCountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionText = connectionText;
  }

  public abstract void setViewModel(@Nullable DCUserAdapterPVM viewModel);

  @Nullable
  public DCUserAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcConnectionCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcConnectionCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcConnectionCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<DcConnectionCountHeaderBinding>inflateInternal(inflater, R.layout.dc_connection_count_header, null, false, component);
  }

  public static DcConnectionCountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcConnectionCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new root view.
    return ViewDataBinding.<DcConnectionCountHeaderBinding>inflateInternal(inflater, R.layout.dc_connection_count_header, root, attachToRoot, component);
  }

  @Deprecated
  public static DcConnectionCountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcConnectionCountHeaderBinding)bind(component, view, R.layout.dc_connection_count_header);
  }
}
