/*
 * Declares the search list screen's two views, a recycler list and the state layout around it,
 * plus a DCSearchListPVM slot. It offers static inflate and bind entry points for that layout and
 * leaves setting the view model to a subclass.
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
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcSearchListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView rvList;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Held here so that getViewModel can return it; the subclass setter writes it.
   */
  @Bindable
  protected DCSearchListPVM mViewModel;

  /**
   * The subclass passes in the views it located; _localFieldCount tells the base class how many
   * observed objects it tracks.
   */
  public DcSearchListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView rvList, DcStateManagerConstraintLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable DCSearchListPVM viewModel);

  @Nullable
  public DCSearchListPVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static DcSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchListFragmentBinding>inflateInternal(inflater, R.layout.dc_search_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here; the caller adds the returned binding's root view.
    return ViewDataBinding.<DcSearchListFragmentBinding>inflateInternal(inflater, R.layout.dc_search_list_fragment, null, false, component);
  }

  public static DcSearchListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcSearchListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this screen's layout.
    return (DcSearchListFragmentBinding)bind(component, view, R.layout.dc_search_list_fragment);
  }
}
