/*
 * Abstract data-binding base for the dc_sample_activity layout, exposing its dcFrameLayout. All
 * inflate() and bind() paths end in the ViewDataBinding helpers with that layout id. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent(), and the overloads that take an explicit
 * component are marked deprecated.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcSampleActivityBinding extends ViewDataBinding {
  public final FrameLayout dcFrameLayout;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then keeps
   * the frame layout reference.
   */
  protected DcSampleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dcFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcFrameLayout = dcFrameLayout;
  }

  public static DcSampleActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this overload avoid the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSampleActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout id and decides on attaching via root and
    // attachToRoot.
    return ViewDataBinding.<DcSampleActivityBinding>inflateInternal(inflater, R.layout.dc_sample_activity, root, attachToRoot, component);
  }

  public static DcSampleActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSampleActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the inflated view is never attached to a parent.
    return ViewDataBinding.<DcSampleActivityBinding>inflateInternal(inflater, R.layout.dc_sample_activity, null, false, component);
  }

  public static DcSampleActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSampleActivityBinding bind(View view, Object component) {
    // Binds an existing view against this layout id and casts the result back to this type.
    return (DcSampleActivityBinding)bind(component, view, R.layout.dc_sample_activity);
  }
}
