/*
 * Gives typed access to the two id-bearing views of the dc_event_activity_adapter layout and holds
 * the DCEventActivityAdapterPVM shown in it. Instances come from the static inflate and bind
 * methods, which pass the layout resource to the data binding library. The concrete subclass then
 * supplies the views to the constructor and implements setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventActivityAdapterBinding extends ViewDataBinding {
  @NonNull
  @SuppressWarnings("unused")
  public final DCSeparator bottomSeparator;

  /**
   * The concrete binding switches this container between visible and gone based on the view model.
   */
  @NonNull
  public final DCLinearLayout layoutRight;

  /**
   * Written by the subclass's setViewModel; it stays null until that runs.
   */
  @Bindable
  protected DCEventActivityAdapterPVM mViewModel;

  public DcEventActivityAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator bottomSeparator, DCLinearLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.layoutRight = layoutRight;
  }

  /**
   * Abstract so the concrete binding can register for the view model's change notifications while
   * storing it.
   */
  public abstract void setViewModel(@Nullable DCEventActivityAdapterPVM viewModel);

  @Nullable
  public DCEventActivityAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<DcEventActivityAdapterBinding>inflateInternal(inflater, R.layout.dc_event_activity_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DcEventActivityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventActivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<DcEventActivityAdapterBinding>inflateInternal(inflater, R.layout.dc_event_activity_adapter, null, false, component);
  }

  public static DcEventActivityAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventActivityAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dc_event_activity_adapter layout.
    return (DcEventActivityAdapterBinding)bind(component, view, R.layout.dc_event_activity_adapter);
  }
}
