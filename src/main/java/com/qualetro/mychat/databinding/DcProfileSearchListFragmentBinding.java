/*
 * Declares the binding for the dc_profile_search_list_fragment layout. It exposes the recycler
 * view, the state layout and the binding of an included toolbar as final fields fixed at
 * construction. Each inflate overload ends in inflateInternal with that layout id, and bind looks
 * up the binding for a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DcProfileSearchListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * A nested binding rather than a view, so the toolbar's own bindings are driven through this
   * object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  public DcProfileSearchListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView recylerView,
      DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerView = recylerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DcProfileSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DcProfileSearchListFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_search_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcProfileSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcProfileSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<DcProfileSearchListFragmentBinding>inflateInternal(inflater, R.layout.dc_profile_search_list_fragment, null, false, component);
  }

  public static DcProfileSearchListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcProfileSearchListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (DcProfileSearchListFragmentBinding)bind(component, view, R.layout.dc_profile_search_list_fragment);
  }
}
