/*
 * Declares the binding base for the dc_webinar_stats_list_fragment layout. It exposes the recycler
 * view, the state layout and the binding of an included toolbar layout, plus a bindable
 * DcWebinarStatsListPVM whose setter a subclass supplies. The static inflate and bind factories
 * reach ViewDataBinding.inflateInternal or bind with that layout id, and use
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
import com.qualetro.mychat.parentviewmodel.DcWebinarStatsListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcWebinarStatsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * This is a binding rather than a view, so the toolbar's own views are reached through it; the
   * subclass forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Only getViewModel here reads it; the subclass setter writes it.
   */
  @Bindable
  protected DcWebinarStatsListPVM mViewModel;

  public DcWebinarStatsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView recylerView,
      DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DcWebinarStatsListPVM viewModel);

  @Nullable
  public DcWebinarStatsListPVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static DcWebinarStatsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebinarStatsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcWebinarStatsListFragmentBinding>inflateInternal(inflater, R.layout.dc_webinar_stats_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcWebinarStatsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcWebinarStatsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcWebinarStatsListFragmentBinding>inflateInternal(inflater, R.layout.dc_webinar_stats_list_fragment, null, false, component);
  }

  public static DcWebinarStatsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcWebinarStatsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for the given view, and the result is cast to
    // this type.
    return (DcWebinarStatsListFragmentBinding)bind(component, view, R.layout.dc_webinar_stats_list_fragment);
  }
}
