/*
 * Declares the binding type for the dc_channel_full_screen_fragment layout. It holds the recycler
 * view, state layout, swipe-refresh layout and included toolbar binding found at inflation, plus a
 * bindable view model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the concrete subclass supplies setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCChannelMainFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcChannelFullScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCSwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Subclasses assign this field in setViewModel and getViewModel returns it; it stays null until
   * set.
   */
  @Bindable
  protected DCChannelMainFragmentPVM mViewModel;

  public DcChannelFullScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView recyclerView,
      DcStateManagerConstraintLayout stateLayout, DCSwipeRefreshLayout swipeRefreshLayout,
      ToolbarGlobalBinding toolBar) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCChannelMainFragmentPVM viewModel);

  @Nullable
  public DCChannelMainFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcChannelFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil.getDefaultComponent when no component is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcChannelFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcChannelFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the context for the root's layout params; attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<DcChannelFullScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_channel_full_screen_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DcChannelFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<DcChannelFullScreenFragmentBinding>inflateInternal(inflater, R.layout.dc_channel_full_screen_fragment, null, false, component);
  }

  public static DcChannelFullScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcChannelFullScreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout and casts the result to this type.
    return (DcChannelFullScreenFragmentBinding)bind(component, view, R.layout.dc_channel_full_screen_fragment);
  }
}
