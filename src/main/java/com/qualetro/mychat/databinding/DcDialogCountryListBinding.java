/*
 * Provides typed entry points for creating the country list dialog binding, either by inflating
 * the dc_dialog_country_list layout or by attaching to a view that already holds it. The layout
 * exposes no view fields and no variables. Every overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

@SuppressWarnings("unchecked")
public abstract class DcDialogCountryListBinding extends ViewDataBinding {

  public DcDialogCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DcDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new view and does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @NonNull
  @Deprecated
  public static DcDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DcDialogCountryListBinding)ViewDataBinding.<DcDialogCountryListBinding>inflateInternal(inflater, R.layout.dc_dialog_country_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DcDialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater)}
  */
  @NonNull
  @Deprecated
  public static DcDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view, so no container's layout
    // parameters are applied to it.
    return (DcDialogCountryListBinding)ViewDataBinding.<DcDialogCountryListBinding>inflateInternal(inflater, R.layout.dc_dialog_country_list, null, false, bindingComponent);
  }

  public static DcDialogCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #bind(View)}
  */
  @Deprecated
  public static DcDialogCountryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding type the existing view belongs to.
    return (DcDialogCountryListBinding)bind(bindingComponent, view, R.layout.dc_dialog_country_list);
  }
}
