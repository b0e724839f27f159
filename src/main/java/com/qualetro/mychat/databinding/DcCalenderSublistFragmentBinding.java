/*
 * Binding base for the calendar sublist layout. It holds typed references to the layout's scroll
 * view, two state layouts, a linear list and two recycler views. It also offers static factories
 * that inflate or bind the layout through the data-binding runtime. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.dc_calender_sublist_fragment, and the runtime builds the
 * concrete Impl subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

/**
 * Every field is final and non-null, and is fixed once the constructor runs. Callers reach the
 * views through these fields instead of calling findViewById.
 */
public abstract class DcCalenderSublistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView layoutNestedScrollView;

  @NonNull
  public final DcStateManagerConstraintLayout layoutNoState;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCLinearLayout linearList;

  @NonNull
  public final DCRecyclerView recyclerViewEvents;

  @NonNull
  public final DCRecyclerView recyclerViewPharma;

  /**
   * The subclass passes in the views it mapped from the inflated hierarchy, in this order.
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  public DcCalenderSublistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView layoutNestedScrollView, DcStateManagerConstraintLayout layoutNoState,
      DcStateManagerConstraintLayout layoutState, DCLinearLayout linearList,
      DCRecyclerView recyclerViewEvents, DCRecyclerView recyclerViewPharma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNestedScrollView = layoutNestedScrollView;
    this.layoutNoState = layoutNoState;
    this.layoutState = layoutState;
    this.linearList = linearList;
    this.recyclerViewEvents = recyclerViewEvents;
    this.recyclerViewPharma = recyclerViewPharma;
  }

  @NonNull
  public static DcCalenderSublistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then takes the same inflateInternal path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCalenderSublistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCalenderSublistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: with a non-null root, true adds the inflated
    // tree to root, while false only uses root for layout params.
    return ViewDataBinding.<DcCalenderSublistFragmentBinding>inflateInternal(inflater, R.layout.dc_calender_sublist_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCalenderSublistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<DcCalenderSublistFragmentBinding>inflateInternal(inflater, R.layout.dc_calender_sublist_fragment, null, false, component);
  }

  public static DcCalenderSublistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCalenderSublistFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build. The cast holds only when view
    // is the root of a dc_calender_sublist_fragment layout.
    return (DcCalenderSublistFragmentBinding)bind(component, view, R.layout.dc_calender_sublist_fragment);
  }
}
