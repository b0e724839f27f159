/*
 * Declares the typed binding for the call activity layout, which exposes one view, the frame
 * layout, and has no bindable variables. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding with the call activity layout id.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;

public abstract class DcMrCallActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dcFrameLayout;

  /**
   * Only stores the frame layout. _localFieldCount is passed through unchanged, and the subclass
   * in this package passes 0.
   */
  protected DcMrCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dcFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcFrameLayout = dcFrameLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static DcMrCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters until something
   * attaches it.
   */
  @NonNull
  public static DcMrCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dc_mr_call_activity layout for the cast in the overload below
   * to hold.
   */
  public static DcMrCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMrCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // by the explicit type argument.
    return ViewDataBinding.<DcMrCallActivityBinding>inflateInternal(inflater, R.layout.dc_mr_call_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcMrCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcMrCallActivityBinding>inflateInternal(inflater, R.layout.dc_mr_call_activity, null, false, component);
  }

  @Deprecated
  public static DcMrCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcMrCallActivityBinding)ViewDataBinding.bind(component, view, R.layout.dc_mr_call_activity);
  }
}
