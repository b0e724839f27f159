/*
 * Holds the single separator view of the dc_seprator_adp layout, plus the static ways to inflate
 * that layout or attach a binding to an existing view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_seprator_adp, and uses the default
 * DataBindingComponent when no component is passed. No bindable variables are declared, so a
 * binding of this type carries no data.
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

import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcSepratorAdpBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator sepratorLine;

  /**
   * sepratorLine is assigned once here and stays fixed for the life of the binding.
   */
  public DcSepratorAdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCSeparator sepratorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sepratorLine = sepratorLine;
  }

  @NonNull
  public static DcSepratorAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSepratorAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root depends on attachToRoot, and root may be null.
    return ViewDataBinding.<DcSepratorAdpBinding>inflateInternal(inflater, R.layout.dc_seprator_adp, root, attachToRoot, component);
  }

  @NonNull
  public static DcSepratorAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSepratorAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<DcSepratorAdpBinding>inflateInternal(inflater, R.layout.dc_seprator_adp, null, false, component);
  }

  public static DcSepratorAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSepratorAdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast.
    return (DcSepratorAdpBinding)bind(component, view, R.layout.dc_seprator_adp);
  }
}
