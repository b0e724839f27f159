/*
 * Holds the two views of the connection activity layout: frameLayout and toolBar, which is the
 * included toolbar's own binding. It declares no variables. Every static inflate and bind overload
 * resolves to R.layout.dc_connection_activity, and the default binding component is used when none
 * is passed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcConnectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is the binding of the included toolbar_global layout; DcConnectionActivityBindingImpl
   * registers it as a contained binding, so its rebinds and lifecycle follow this one.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  public DcConnectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DcConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcConnectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<DcConnectionActivityBinding>inflateInternal(inflater, R.layout.dc_connection_activity, null, false, component);
  }

  public static DcConnectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcConnectionActivityBinding>inflateInternal(inflater, R.layout.dc_connection_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static DcConnectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (DcConnectionActivityBinding)bind(component, view, R.layout.dc_connection_activity);
  }
}
