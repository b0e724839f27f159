/*
 * Holds typed handles for the dc_event_histroy layout: a recycler view, a state-managing
 * constraint layout, an included toolbar binding, and a DCEventHistoryPVM slot. Static inflate and
 * bind methods resolve that layout id through ViewDataBinding so the matching subclass wires the
 * fields. The toolbar is a nested binding object rather than a view, so callers reach its views
 * through toolBar.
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
import com.qualetro.mychat.parentviewmodel.DCEventHistoryPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventHistroyBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Binding of the included toolbar_global layout. The subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Set only through the subclass's setViewModel.
   */
  @Bindable
  protected DCEventHistoryPVM mViewModel;

  /**
   * The subclass passes views and the nested binding already found in the inflated tree.
   * _localFieldCount sizes the observer table.
   */
  public DcEventHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView recylerView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCEventHistoryPVM viewModel);

  @Nullable
  public DCEventHistoryPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout dc_event_histroy is the only layout this binding accepts.
    return ViewDataBinding.<DcEventHistroyBinding>inflateInternal(inflater, R.layout.dc_event_histroy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventHistroyBinding>inflateInternal(inflater, R.layout.dc_event_histroy, null, false, component);
  }

  /**
   * The view must be the root of a dc_event_histroy inflation.
   */
  public static DcEventHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEventHistroyBinding)bind(component, view, R.layout.dc_event_histroy);
  }
}
