/*
 * Gives typed access to the single frame layout in the search activity layout. Static inflate and
 * bind methods create a binding for that layout or attach one to an existing view. The class
 * declares no view model field or setter, so callers only inflate or bind and then use
 * frameLayout.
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

public abstract class DcSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final DCFrameLayout frameLayout;

  /**
   * _localFieldCount is handed to the base class for its observable slots, and frameLayout is
   * stored unchanged.
   */
  public DcSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static DcSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchActivityBinding>inflateInternal(inflater, R.layout.dc_search_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * layout parameters.
   */
  @NonNull
  public static DcSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcSearchActivityBinding>inflateInternal(inflater, R.layout.dc_search_activity, null, false, component);
  }

  /**
   * Expects a view inflated from the search activity layout, and casts the base bind result to
   * this type.
   */
  public static DcSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchActivityBinding)bind(component, view, R.layout.dc_search_activity);
  }
}
