/*
 * Declares the binding for a calendar event item layout. It exposes that layout's views (circles,
 * rounded images, tag and module rows, accept, decline and reschedule buttons, and two time lists)
 * as final fields. It also holds two bindable variables, a DCValidation and a
 * DCCalenderAdapterPVM, whose setters are left abstract for the concrete binding. The static
 * inflate and bind methods resolve R.layout.dc_new_calender_event_adapter and fall back to the
 * default binding component when none is passed. Callers can therefore build the layout and its
 * binding together, or attach a binding to a view that is already inflated.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcNewCalenderEventAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circleTag;

  @NonNull
  public final DCCircleWithText circleWithText;

  @NonNull
  public final DCRoundedImageView imageOne;

  @NonNull
  public final DCRoundedImageView imageThree;

  @NonNull
  public final DCRoundedImageView imageTwo;

  @NonNull
  public final DCImageView imageViewModule;

  @NonNull
  public final DCImageView imageViewTag;

  /**
   * Button and TextView here are the atomdesign component types, not the android.widget ones.
   */
  @NonNull
  public final Button layoutButtonAccept;

  @NonNull
  public final Button layoutButtonDecline;

  @NonNull
  public final Button layoutButtonReSchedule;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final DCLinearLayout layoutModule;

  @NonNull
  public final DCLinearLayout layoutRightLine;

  @NonNull
  public final DCLinearLayout layoutTag;

  @NonNull
  public final DCCardView middleLayout;

  @NonNull
  public final DCRecyclerView recyclerListTime;

  @NonNull
  public final DCRecyclerView recyclerListTimeTwo;

  @NonNull
  public final TextView textViewModule;

  @NonNull
  public final TextView textViewTag;

  /**
   * Its setter is abstract, so how a new value is stored and when the views refresh depend on the
   * implementation.
   */
  @Bindable
  protected DCValidation mDcValidation;

  @Bindable
  protected DCCalenderAdapterPVM mViewModel;

  /**
   * Views are passed in alphabetical order of their field names. Several neighbours share a type
   * (three rounded images, two image views, three buttons), so a swapped argument still compiles
   * but wires the wrong view.
   */
  public DcNewCalenderEventAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCCircle circleTag, DCCircleWithText circleWithText,
      DCRoundedImageView imageOne, DCRoundedImageView imageThree, DCRoundedImageView imageTwo,
      DCImageView imageViewModule, DCImageView imageViewTag, Button layoutButtonAccept,
      Button layoutButtonDecline, Button layoutButtonReSchedule, LinearLayout layoutMain,
      DCLinearLayout layoutModule, DCLinearLayout layoutRightLine, DCLinearLayout layoutTag,
      DCCardView middleLayout, DCRecyclerView recyclerListTime,
      DCRecyclerView recyclerListTimeTwo, TextView textViewModule, TextView textViewTag) {
    // _localFieldCount tells the base class how many observable fields the implementation will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTag = circleTag;
    this.circleWithText = circleWithText;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageViewModule = imageViewModule;
    this.imageViewTag = imageViewTag;
    this.layoutButtonAccept = layoutButtonAccept;
    this.layoutButtonDecline = layoutButtonDecline;
    this.layoutButtonReSchedule = layoutButtonReSchedule;
    this.layoutMain = layoutMain;
    this.layoutModule = layoutModule;
    this.layoutRightLine = layoutRightLine;
    this.layoutTag = layoutTag;
    this.middleLayout = middleLayout;
    this.recyclerListTime = recyclerListTime;
    this.recyclerListTimeTwo = recyclerListTimeTwo;
    this.textViewModule = textViewModule;
    this.textViewTag = textViewTag;
  }

  public abstract void setDcValidation(@Nullable DCValidation dcValidation);

  @Nullable
  public DCValidation getDcValidation() {
    return mDcValidation;
  }

  public abstract void setViewModel(@Nullable DCCalenderAdapterPVM viewModel);

  @Nullable
  public DCCalenderAdapterPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcNewCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcNewCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given; attachToRoot decides whether the view is added to
    // root or only gets layout params from it.
    return ViewDataBinding.<DcNewCalenderEventAdapterBinding>inflateInternal(inflater, R.layout.dc_new_calender_event_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcNewCalenderEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached.
    return ViewDataBinding.<DcNewCalenderEventAdapterBinding>inflateInternal(inflater, R.layout.dc_new_calender_event_adapter, null, false, component);
  }

  public static DcNewCalenderEventAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcNewCalenderEventAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the event item layout.
    return (DcNewCalenderEventAdapterBinding)bind(component, view, R.layout.dc_new_calender_event_adapter);
  }
}
