/*
 * Declares the typed handle for the dc_grand_round_quick_action_bar layout: one recycler view
 * reference fixed at construction and a bindable view model slot. Callers obtain an instance
 * through the static inflate or bind overloads. Each of these hands this layout's resource id to
 * the library. Overloads without a component use DataBindingUtil's default component. The subclass
 * decides what setViewModel does.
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
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionBarPVM;

import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcGrandRoundQuickActionBarBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView quickActionBarRecyclerView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected DCGrandQuickActionBarPVM mViewModel;

  /**
   * _localFieldCount sizes the library's table of observed fields; the recycler view arrives
   * already resolved.
   */
  public DcGrandRoundQuickActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCRecyclerView quickActionBarRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickActionBarRecyclerView = quickActionBarRecyclerView;
  }

  public abstract void setViewModel(@Nullable DCGrandQuickActionBarPVM viewModel);

  @Nullable
  public DCGrandQuickActionBarPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGrandRoundQuickActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGrandRoundQuickActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation registered for this layout id; when attachToRoot is true the root
    // view is added to root.
    return ViewDataBinding.<DcGrandRoundQuickActionBarBinding>inflateInternal(inflater, R.layout.dc_grand_round_quick_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DcGrandRoundQuickActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGrandRoundQuickActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<DcGrandRoundQuickActionBarBinding>inflateInternal(inflater, R.layout.dc_grand_round_quick_action_bar, null, false, component);
  }

  public static DcGrandRoundQuickActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGrandRoundQuickActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated quick action bar layout; the cast assumes the
    // library returns this layout's binding type.
    return (DcGrandRoundQuickActionBarBinding)bind(component, view, R.layout.dc_grand_round_quick_action_bar);
  }
}
