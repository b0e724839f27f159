/*
 * Typed access to the dc_post_tag_list layout, whose only referenced view is a frame layout. The
 * static factories either inflate that layout or wrap an existing view through ViewDataBinding,
 * and return a binding of this type. No variables are declared, so the frame layout is all it
 * exposes.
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

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcPostTagListBinding extends ViewDataBinding {
  @NonNull
  public final DCFrameLayout frameLayout;

  /**
   * Keeps the frame layout found from the bindings. _localFieldCount is passed on to the base
   * class unchanged.
   */
  public DcPostTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Uses the default binding component. The view is added to root only when attachToRoot is true;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DcPostTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcPostTagListBinding>inflateInternal(inflater, R.layout.dc_post_tag_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the deprecated overload below.
   */
  @NonNull
  public static DcPostTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcPostTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcPostTagListBinding>inflateInternal(inflater, R.layout.dc_post_tag_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from dc_post_tag_list rather than inflating a new one.
   */
  public static DcPostTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcPostTagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcPostTagListBinding)bind(component, view, R.layout.dc_post_tag_list);
  }
}
