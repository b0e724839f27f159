/*
 * Data binding wrapper for alert_cme_not_accessible_module, exposing a Button actionBtn, an
 * ImageView lockIv and a TextView title, all atomdesign components. Instances are created through
 * ViewDataBinding.inflateInternal or the static bind, keyed on the layout ID. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class AlertCmeNotAccessibleModuleBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView title;

  /**
   * Public so the concrete binding can call it with views it has already found; the first three
   * arguments pass straight to ViewDataBinding.
   */
  public AlertCmeNotAccessibleModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionBtn, ImageView lockIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.lockIv = lockIv;
    this.title = title;
  }

  @NonNull
  public static AlertCmeNotAccessibleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertCmeNotAccessibleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlertCmeNotAccessibleModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertCmeNotAccessibleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertCmeNotAccessibleModuleBinding)ViewDataBinding.<AlertCmeNotAccessibleModuleBinding>inflateInternal(inflater, R.layout.alert_cme_not_accessible_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertCmeNotAccessibleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlertCmeNotAccessibleModuleBinding)ViewDataBinding.<AlertCmeNotAccessibleModuleBinding>inflateInternal(inflater, R.layout.alert_cme_not_accessible_module, null, false, component);
  }

  @Deprecated
  public static AlertCmeNotAccessibleModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID given to the base bind selects the binding for
    // alert_cme_not_accessible_module, and the result is cast to this class.
    return (AlertCmeNotAccessibleModuleBinding)bind(component, view, R.layout.alert_cme_not_accessible_module);
  }
}
