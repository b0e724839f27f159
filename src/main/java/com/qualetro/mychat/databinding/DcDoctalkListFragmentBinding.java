/*
 * Holds typed references to the views of dc_doctalk_list_fragment and the static helpers that
 * create them. bind wraps an already inflated view, while inflate builds the view tree first. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcDoctalkListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCSwipeRefreshLayout layoutSwipeToRefresh;

  @NonNull
  public final DCRelativeLayout layoutToolbar;

  @NonNull
  public final DCRecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, not a view itself.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * _localFieldCount is the number of observable slots handed on to ViewDataBinding.
   */
  public DcDoctalkListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DcStateManagerConstraintLayout layoutState,
      DCSwipeRefreshLayout layoutSwipeToRefresh, DCRelativeLayout layoutToolbar,
      DCRecyclerView recyclerView, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutState = layoutState;
    this.layoutSwipeToRefresh = layoutSwipeToRefresh;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public static DcDoctalkListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so it expects view to be the root
    // of that layout.
    return (DcDoctalkListFragmentBinding)bind(component, view, R.layout.dc_doctalk_list_fragment);
  }

  @NonNull
  public static DcDoctalkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDoctalkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (DcDoctalkListFragmentBinding)inflateInternal(inflater, R.layout.dc_doctalk_list_fragment, null, false, component);
  }

  @NonNull
  public static DcDoctalkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcDoctalkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return (DcDoctalkListFragmentBinding)inflateInternal(inflater, R.layout.dc_doctalk_list_fragment, root, attachToRoot, component);
  }
}
