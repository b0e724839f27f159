/*
 * Declares the binding for the event days list screen: a bottom bar with a mark-going button, a
 * list inside a state-manager layout, and an included toolbar exposed through its own binding as
 * toolBar. The view model is held in a bindable field that a subclass sets through setViewModel.
 * The static inflate and bind overloads all target the dc_event_days_list layout, and the shorter
 * ones fill in the default binding component.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcEventDaysListBinding extends ViewDataBinding {
  @NonNull
  public final DCLinearLayout bottomLayout;

  @NonNull
  public final Button markGoingText;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * This is the included layout's binding, not a view. The toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCEventDaysListPVM mViewModel;

  public DcEventDaysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCLinearLayout bottomLayout, Button markGoingText, DCRecyclerView recyclerView,
      DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolBar) {
    // _localFieldCount sets how many observed objects the base class tracks. The implementation
    // class passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.markGoingText = markGoingText;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DCEventDaysListPVM viewModel);

  @Nullable
  public DCEventDaysListPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventDaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventDaysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventDaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The primary inflation path. The other inflate overloads end here or in the null-parent
    // variant below.
    return ViewDataBinding.<DcEventDaysListBinding>inflateInternal(inflater, R.layout.dc_event_days_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventDaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned root is not added to any view.
    return ViewDataBinding.<DcEventDaysListBinding>inflateInternal(inflater, R.layout.dc_event_days_list, null, false, component);
  }

  public static DcEventDaysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventDaysListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_event_days_list.
    return (DcEventDaysListBinding)bind(component, view, R.layout.dc_event_days_list);
  }
}
