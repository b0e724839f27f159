/*
 * Declares the typed binding for the dc_event_schedule_fragment layout. Its public final fields
 * give callers the separator, two linear layouts, three recycler views, the state layout and the
 * included toolbar's binding, and mViewModel holds the bindable view model. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.dc_event_schedule_fragment. That call builds the concrete subclass, which fills these
 * fields and implements setViewModel.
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
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator hallSeperator;

  @NonNull
  public final DCLinearLayout linearLayout;

  @NonNull
  public final DCLinearLayout linearMainLayout;

  @NonNull
  public final DCRecyclerView rvMedCompany;

  @NonNull
  public final DCRecyclerView rvSessionCard;

  @NonNull
  public final DCRecyclerView rvdaysTime;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  /**
   * Holds the binding object of the included toolbar layout rather than a view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DCEventSchedulePVM mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking.
   */
  public DcEventScheduleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator hallSeperator, DCLinearLayout linearLayout,
      DCLinearLayout linearMainLayout, DCRecyclerView rvMedCompany, DCRecyclerView rvSessionCard,
      DCRecyclerView rvdaysTime, DcStateManagerConstraintLayout stateLayout,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hallSeperator = hallSeperator;
    this.linearLayout = linearLayout;
    this.linearMainLayout = linearMainLayout;
    this.rvMedCompany = rvMedCompany;
    this.rvSessionCard = rvSessionCard;
    this.rvdaysTime = rvdaysTime;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCEventSchedulePVM viewModel);

  @Nullable
  public DCEventSchedulePVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcEventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcEventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters to the inflated view.
    return ViewDataBinding.<DcEventScheduleFragmentBinding>inflateInternal(inflater, R.layout.dc_event_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcEventScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DcEventScheduleFragmentBinding>inflateInternal(inflater, R.layout.dc_event_schedule_fragment, null, false, component);
  }

  public static DcEventScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventScheduleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from this layout, because the lookup is keyed
    // by R.layout.dc_event_schedule_fragment.
    return (DcEventScheduleFragmentBinding)bind(component, view, R.layout.dc_event_schedule_fragment);
  }
}
