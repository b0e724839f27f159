/*
 * Declares the typed binding for the dc_search_filter_dialog layout, exposing its recycler view,
 * its state-manager layout, the binding of an included toolbar layout and one bindable view model.
 * A concrete subclass implements setViewModel and the binding logic. The static factories here all
 * inflate or bind R.layout.dc_search_filter_dialog, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcSearchFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final DCRecyclerView childRecyclerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Child binding for the included toolbar layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  protected DCProductFilterDialogPVM mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array.
   */
  public DcSearchFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCRecyclerView childRecyclerView, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCProductFilterDialogPVM viewModel);

  @Nullable
  public DCProductFilterDialogPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcSearchFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcSearchFilterDialogBinding>inflateInternal(inflater, R.layout.dc_search_filter_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<DcSearchFilterDialogBinding>inflateInternal(inflater, R.layout.dc_search_filter_dialog, null, false, component);
  }

  @Deprecated
  public static DcSearchFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcSearchFilterDialogBinding)bind(component, view, R.layout.dc_search_filter_dialog);
  }
}
