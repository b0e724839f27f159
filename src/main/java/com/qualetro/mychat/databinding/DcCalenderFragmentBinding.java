/*
 * Binds the calendar screen layout dc_calender_fragment: a calendar picker, a selected-date strip
 * with its text, two state-managing containers, the events list, and an included toolbar exposed
 * as its own ToolbarGlobalBinding. It has one variable, a DcCalenderListPVM, set through the
 * abstract setViewModel. The Impl class overrides that setter to store the value and request a
 * rebind, and getViewModel returns whatever was last stored. Every inflate and bind overload ends
 * in ViewDataBinding with the layout id, using the default component when none is given.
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

import com.marcohc.robotocalendar.DcCalenderView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcCalenderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DcCalenderView calenderPicker;

  @NonNull
  public final DcStateManagerConstraintLayout layoutMainState;

  @NonNull
  public final DCLinearLayout layoutSelected;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCRecyclerView recyclerViewEvents;

  @NonNull
  public final TextView textSelectedDate;

  /**
   * This is a nested binding rather than a plain view. The Impl makes it a contained binding and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Read by the Impl when the selected-date strip is clicked, to call removedSelectedDay.
   */
  @Bindable
  protected DcCalenderListPVM mViewModel;

  /**
   * The arguments are positional: the Impl passes them in this order from its mapped array, with
   * the toolbar binding taken from slot 2.
   */
  public DcCalenderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DcCalenderView calenderPicker, DcStateManagerConstraintLayout layoutMainState,
      DCLinearLayout layoutSelected, DcStateManagerConstraintLayout layoutState,
      DCRecyclerView recyclerViewEvents, TextView textSelectedDate,
      ToolbarGlobalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderPicker = calenderPicker;
    this.layoutMainState = layoutMainState;
    this.layoutSelected = layoutSelected;
    this.layoutState = layoutState;
    this.recyclerViewEvents = recyclerViewEvents;
    this.textSelectedDate = textSelectedDate;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DcCalenderListPVM viewModel);

  @Nullable
  public DcCalenderListPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the overload that calls inflateInternal with
   * dc_calender_fragment.
   */
  @NonNull
  public static DcCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcCalenderFragmentBinding>inflateInternal(inflater, R.layout.dc_calender_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCalenderFragmentBinding>inflateInternal(inflater, R.layout.dc_calender_fragment, null, false, component);
  }

  public static DcCalenderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCalenderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (DcCalenderFragmentBinding)bind(component, view, R.layout.dc_calender_fragment);
  }
}
