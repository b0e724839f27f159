/*
 * Abstract binding for the dc_high_priority_in_app layout, exposing its title and message texts
 * and its cancel and try-again buttons. The layout declares no bindable variable, so the binding
 * provides typed view access only. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind with this
 * layout id.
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

import src.dcapputils.uicomponent.DCButton;

public abstract class DcHighPriorityInAppBinding extends ViewDataBinding {
  @NonNull
  public final DCButton cancelButtonHighPriority;

  @NonNull
  public final TextView messageHighPriority;

  @NonNull
  public final TextView titleHighPriority;

  @NonNull
  public final DCButton tryAgainButtonHighPriority;

  public DcHighPriorityInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton cancelButtonHighPriority, TextView messageHighPriority, TextView titleHighPriority,
      DCButton tryAgainButtonHighPriority) {
    // DcHighPriorityInAppBindingImpl passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonHighPriority = cancelButtonHighPriority;
    this.messageHighPriority = messageHighPriority;
    this.titleHighPriority = titleHighPriority;
    this.tryAgainButtonHighPriority = tryAgainButtonHighPriority;
  }

  @NonNull
  public static DcHighPriorityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcHighPriorityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcHighPriorityInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcHighPriorityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dc_high_priority_in_app and returns its binding, typed as
    // this class.
    return ViewDataBinding.<DcHighPriorityInAppBinding>inflateInternal(inflater, R.layout.dc_high_priority_in_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcHighPriorityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters apply.
    return ViewDataBinding.<DcHighPriorityInAppBinding>inflateInternal(inflater, R.layout.dc_high_priority_in_app, null, false, component);
  }

  @Deprecated
  public static DcHighPriorityInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using this layout id, so the view should come from
    // dc_high_priority_in_app.
    return (DcHighPriorityInAppBinding)bind(component, view, R.layout.dc_high_priority_in_app);
  }
}
