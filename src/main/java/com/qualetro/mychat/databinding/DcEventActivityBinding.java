/*
 * Connects the dc_event_activity layout to a DCEventActivityPVM view model through the AndroidX
 * Data Binding library. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dc_event_activity, and the shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel, while getViewModel reads the shared
 * mViewModel field that subclass writes.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventActivityPVM;

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcEventActivityBinding extends ViewDataBinding {
  @NonNull
  public final DCFrameLayout frameLayout;

  @Bindable
  protected DCEventActivityPVM mViewModel;

  public DcEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCFrameLayout frameLayout) {
    // _localFieldCount is the number of observable fields the subclass watches; the Impl class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static DcEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that all inflation goes through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcEventActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object tied to its root view.
    return ViewDataBinding.<DcEventActivityBinding>inflateInternal(inflater, R.layout.dc_event_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's own root layout parameters are not
    // applied by LayoutInflater.
    return ViewDataBinding.<DcEventActivityBinding>inflateInternal(inflater, R.layout.dc_event_activity, null, false, component);
  }

  @Deprecated
  public static DcEventActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dc_event_activity.
    return (DcEventActivityBinding)bind(component, view, R.layout.dc_event_activity);
  }

  public abstract void setViewModel(@Nullable DCEventActivityPVM viewModel);

  @Nullable
  public DCEventActivityPVM getViewModel() {
    return mViewModel;
  }
}
