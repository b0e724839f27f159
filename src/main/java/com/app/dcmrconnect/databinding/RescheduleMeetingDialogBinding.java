/*
 * Exposes typed references to the fourteen id'd views of the reschedule_meeting_dialog layout,
 * plus a bindable view-model slot. The views are two buttons, two spinners, a DCEditText comment
 * field, six text views and three DCLinearLayout containers. The static bind and inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which name R.layout.reschedule_meeting_dialog and cast the library's result.
 * Subclasses create the object with the views already looked up and must implement setViewModel.
 * The view fields are final, and viewModel is the one member that can change.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.viewModel.DCMRMeetingReschedulePVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class RescheduleMeetingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final DCLinearLayout llRescheduleDayDateTxt;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final DCEditText rescheduleComments;

  @NonNull
  public final TextView rescheduleDate;

  @NonNull
  public final TextView rescheduleDateTxt;

  @NonNull
  public final TextView rescheduleDes;

  @NonNull
  public final DCLinearLayout rescheduleReasonLl;

  @NonNull
  public final TextView rescheduleReasonTxt;

  @NonNull
  public final Spinner rescheduleSpinnerTimeSlot;

  @NonNull
  public final DCLinearLayout rescheduleTimeContainer;

  @NonNull
  public final TextView rescheduleTimeTxt;

  @NonNull
  public final TextView rescheduleTxt;

  @Bindable
  protected DCMRMeetingReschedulePVM viewModel;

  /**
   * Arguments arrive in alphabetical order of field name and are stored as given, so callers must
   * pass each view already cast and in this order.
   */
  protected RescheduleMeetingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNegative, Button buttonPositive,
      DCLinearLayout llRescheduleDayDateTxt, Spinner reasonSpinner,
      DCEditText rescheduleComments, TextView rescheduleDate, TextView rescheduleDateTxt,
      TextView rescheduleDes, DCLinearLayout rescheduleReasonLl, TextView rescheduleReasonTxt,
      Spinner rescheduleSpinnerTimeSlot, DCLinearLayout rescheduleTimeContainer,
      TextView rescheduleTimeTxt, TextView rescheduleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.llRescheduleDayDateTxt = llRescheduleDayDateTxt;
    this.reasonSpinner = reasonSpinner;
    this.rescheduleComments = rescheduleComments;
    this.rescheduleDate = rescheduleDate;
    this.rescheduleDateTxt = rescheduleDateTxt;
    this.rescheduleDes = rescheduleDes;
    this.rescheduleReasonLl = rescheduleReasonLl;
    this.rescheduleReasonTxt = rescheduleReasonTxt;
    this.rescheduleSpinnerTimeSlot = rescheduleSpinnerTimeSlot;
    this.rescheduleTimeContainer = rescheduleTimeContainer;
    this.rescheduleTimeTxt = rescheduleTimeTxt;
    this.rescheduleTxt = rescheduleTxt;
  }

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public DCMRMeetingReschedulePVM getViewModel() {
    return viewModel;
  }

  /**
   * Reached directly or through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable DCMRMeetingReschedulePVM viewModel);

  public static RescheduleMeetingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RescheduleMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RescheduleMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated dialog view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleMeetingDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RescheduleMeetingDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.reschedule_meeting_dialog);
  }

  @Deprecated
  @NonNull
  public static RescheduleMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // the cast narrows the returned binding to this type.
    return (RescheduleMeetingDialogBinding)inflateInternal(inflater, R.layout.reschedule_meeting_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RescheduleMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RescheduleMeetingDialogBinding)inflateInternal(inflater, R.layout.reschedule_meeting_dialog, null, false, bindingComponent);
  }
}
