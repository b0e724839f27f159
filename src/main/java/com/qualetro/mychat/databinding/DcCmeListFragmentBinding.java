/*
 * Declares the view handles and the view-model slot for the CME list fragment layout, along with
 * static entry points that inflate that layout or attach to a view already inflated from it. The
 * concrete view lookup and value binding happen in the subclass. A caller gets an instance from
 * inflate or bind, then calls setViewModel. After that, the fields below give direct access to the
 * toolbar, the filter row, the swipe-refresh list and the two state containers. Every field is
 * final and is assigned once in the constructor.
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
import com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;

public abstract class DcCmeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircleWithText filterCout;

  @NonNull
  public final DCRelativeLayout layoutFilter;

  @NonNull
  public final DCRelativeLayout layoutToolbar;

  @NonNull
  public final DcStateManagerConstraintLayout linearBelowState;

  @NonNull
  public final DCLinearLayout linearMainLayout;

  @NonNull
  public final DcStateManagerConstraintLayout linearState;

  @NonNull
  public final DCRecyclerView recyclerViewFilter;

  @NonNull
  public final DCRecyclerView recylerView;

  @NonNull
  public final DCRelativeLayout relativeLayout;

  @NonNull
  public final DCSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DCButton textFilterSpeciality;

  @NonNull
  public final DCRelativeLayout textFilterSpecialityLayout;

  /**
   * Holds the binding object of the included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  /**
   * Written only by the subclass's setViewModel and null until that call.
   */
  @Bindable
  protected DCCmeListFragmentPVM viewModel;

  protected DcCmeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircleWithText filterCout, DCRelativeLayout layoutFilter, DCRelativeLayout layoutToolbar,
      DcStateManagerConstraintLayout linearBelowState, DCLinearLayout linearMainLayout,
      DcStateManagerConstraintLayout linearState, DCRecyclerView recyclerViewFilter,
      DCRecyclerView recylerView, DCRelativeLayout relativeLayout,
      DCSwipeRefreshLayout swipeRefreshLayout, DCButton textFilterSpeciality,
      DCRelativeLayout textFilterSpecialityLayout, ToolbarGlobalBinding toolBar) {
    // The local field count sizes the parent's table of observed objects; the subclass passes 1,
    // for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCout = filterCout;
    this.layoutFilter = layoutFilter;
    this.layoutToolbar = layoutToolbar;
    this.linearBelowState = linearBelowState;
    this.linearMainLayout = linearMainLayout;
    this.linearState = linearState;
    this.recyclerViewFilter = recyclerViewFilter;
    this.recylerView = recylerView;
    this.relativeLayout = relativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textFilterSpeciality = textFilterSpeciality;
    this.textFilterSpecialityLayout = textFilterSpecialityLayout;
    this.toolBar = toolBar;
  }

  /**
   * The subclass stores the value and schedules a rebind; the view-model getters are read later,
   * when the bindings run, not during this call.
   */
  public abstract void setViewModel(@Nullable DCCmeListFragmentPVM viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public DCCmeListFragmentPVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DcCmeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCmeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCmeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate variant ends in inflateInternal with the same layout resource, so each one
    // yields a binding of this type for that layout.
    return (DcCmeListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_cme_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcCmeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcCmeListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_cme_list_fragment, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static DcCmeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCmeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the view came from that layout.
    return (DcCmeListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dc_cme_list_fragment);
  }
}
