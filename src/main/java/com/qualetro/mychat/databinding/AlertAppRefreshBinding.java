/*
 * Exposes the two TextView children of the alert_app_refresh layout, message and title, through
 * the data binding library rather than a plain ID lookup. The abstract class is instantiated
 * through ViewDataBinding.inflateInternal or bind, which resolve the concrete binding for
 * R.layout.alert_app_refresh. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class AlertAppRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Receives views the concrete subclass has already located. Component, root and local field
   * count go to ViewDataBinding, which uses them to track observed fields.
   */
  public AlertAppRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static AlertAppRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertAppRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlertAppRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertAppRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertAppRefreshBinding)ViewDataBinding.<AlertAppRefreshBinding>inflateInternal(inflater, R.layout.alert_app_refresh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertAppRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlertAppRefreshBinding)ViewDataBinding.<AlertAppRefreshBinding>inflateInternal(inflater, R.layout.alert_app_refresh, null, false, component);
  }

  @Deprecated
  public static AlertAppRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout ID, which selects the binding for
    // alert_app_refresh; the result is cast to this class.
    return (AlertAppRefreshBinding)bind(component, view, R.layout.alert_app_refresh);
  }
}
