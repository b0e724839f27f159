/*
 * Declares view handles for the dc_fragment_hold_activity layout: a frame layout and an included
 * global toolbar binding. Static inflate and bind helpers are included; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * against the fixed layout resource.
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

public abstract class DcFragmentHoldActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Both handles are final and come from the subclass, which maps them from the view tree before
   * calling this.
   */
  public DcFragmentHoldActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DcFragmentHoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcFragmentHoldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcFragmentHoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<DcFragmentHoldActivityBinding>inflateInternal(inflater, R.layout.dc_fragment_hold_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcFragmentHoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DcFragmentHoldActivityBinding>inflateInternal(inflater, R.layout.dc_fragment_hold_activity, null, false, component);
  }

  public static DcFragmentHoldActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcFragmentHoldActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view should come from this layout.
    return (DcFragmentHoldActivityBinding)bind(component, view, R.layout.dc_fragment_hold_activity);
  }
}
