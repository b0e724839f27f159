/*
 * Declares the binding type for the dc_channel_main_activity layout, exposing its frame layout and
 * a bindable view model. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. They use the default binding
 * component unless one is passed, and setViewModel is left to the concrete subclass.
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
import com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM;

import src.dcapputils.uicomponent.DCFrameLayout;

public abstract class DcChannelMainActivityBinding extends ViewDataBinding {
  /**
   * Frame layout found by its id at inflation and passed in by the subclass constructor.
   */
  @NonNull
  public final DCFrameLayout frameLayout;

  /**
   * Read through getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected DCChannelMainActivityPVM mViewModel;

  public DcChannelMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable DCChannelMainActivityPVM viewModel);

  @Nullable
  public DCChannelMainActivityPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcChannelMainActivityBinding>inflateInternal(inflater, R.layout.dc_channel_main_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root anywhere.
    return ViewDataBinding.<DcChannelMainActivityBinding>inflateInternal(inflater, R.layout.dc_channel_main_activity, null, false, component);
  }

  public static DcChannelMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout and casts the result.
    return (DcChannelMainActivityBinding)bind(component, view, R.layout.dc_channel_main_activity);
  }
}
