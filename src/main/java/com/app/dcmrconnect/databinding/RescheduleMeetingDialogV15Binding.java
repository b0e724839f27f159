/*
 * Exposes typed references to the twenty id'd views of the reschedule_meeting_dialog_v1_5 layout,
 * together with the same bindable DCMRMeetingReschedulePVM slot. Compared with
 * RescheduleMeetingDialogBinding, it also holds date and time icons, four separators, a comment
 * label and container, and a vertical guideline. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those name
 * R.layout.reschedule_meeting_dialog_v1_5 and cast the result. Implementations supply the views
 * through the constructor and must provide setViewModel.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.viewModel.DCMRMeetingReschedulePVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.EditText;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class RescheduleMeetingDialogV15Binding extends ViewDataBinding {
  @NonNull
  public final TextView addCommentLabel;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final DCSeparator commentSeparator;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final DCSeparator dateSeparator;

  @NonNull
  public final DCSeparator reasonSeparator;

  @NonNull
  public final Spinner reasonSpinner;

  /**
   * Here the comment field is the design library's EditText rather than DCEditText, so the
   * rescheduleComments fields of the two reschedule bindings have different declared types.
   */
  @NonNull
  public final EditText rescheduleComments;

  @NonNull
  public final DCLinearLayout rescheduleCommentsLayout;

  @NonNull
  public final TextView rescheduleDate;

  @NonNull
  public final TextView rescheduleDateTxt;

  @NonNull
  public final TextView rescheduleDes;

  @NonNull
  public final TextView rescheduleReasonTxt;

  @NonNull
  public final Spinner rescheduleSpinnerTimeSlot;

  @NonNull
  public final TextView rescheduleTimeTxt;

  @NonNull
  public final TextView rescheduleTxt;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final DCSeparator timeSeparator;

  /**
   * A ConstraintLayout guideline, which holds no content and serves only as a positioning anchor
   * for other views.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected DCMRMeetingReschedulePVM viewModel;

  /**
   * Arguments arrive in alphabetical order of field name, not in slot order, so the implementation
   * must place each cast slot in the matching position.
   */
  protected RescheduleMeetingDialogV15Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCommentLabel, Button buttonNegative, Button buttonPositive,
      DCSeparator commentSeparator, ImageView dateImage, DCSeparator dateSeparator,
      DCSeparator reasonSeparator, Spinner reasonSpinner, EditText rescheduleComments,
      DCLinearLayout rescheduleCommentsLayout, TextView rescheduleDate,
      TextView rescheduleDateTxt, TextView rescheduleDes, TextView rescheduleReasonTxt,
      Spinner rescheduleSpinnerTimeSlot, TextView rescheduleTimeTxt, TextView rescheduleTxt,
      ImageView timeImage, DCSeparator timeSeparator, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentLabel = addCommentLabel;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.commentSeparator = commentSeparator;
    this.dateImage = dateImage;
    this.dateSeparator = dateSeparator;
    this.reasonSeparator = reasonSeparator;
    this.reasonSpinner = reasonSpinner;
    this.rescheduleComments = rescheduleComments;
    this.rescheduleCommentsLayout = rescheduleCommentsLayout;
    this.rescheduleDate = rescheduleDate;
    this.rescheduleDateTxt = rescheduleDateTxt;
    this.rescheduleDes = rescheduleDes;
    this.rescheduleReasonTxt = rescheduleReasonTxt;
    this.rescheduleSpinnerTimeSlot = rescheduleSpinnerTimeSlot;
    this.rescheduleTimeTxt = rescheduleTimeTxt;
    this.rescheduleTxt = rescheduleTxt;
    this.timeImage = timeImage;
    this.timeSeparator = timeSeparator;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the model last stored, or null before any setViewModel call.
   */
  @Nullable
  public DCMRMeetingReschedulePVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DCMRMeetingReschedulePVM viewModel);

  public static RescheduleMeetingDialogV15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RescheduleMeetingDialogV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RescheduleMeetingDialogV15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleMeetingDialogV15Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RescheduleMeetingDialogV15Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.reschedule_meeting_dialog_v1_5);
  }

  @Deprecated
  @NonNull
  public static RescheduleMeetingDialogV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the v1_5 layout into root, attaching only when attachToRoot is
    // true; the cast narrows the library's binding to this type.
    return (RescheduleMeetingDialogV15Binding)inflateInternal(inflater, R.layout.reschedule_meeting_dialog_v1_5, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RescheduleMeetingDialogV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RescheduleMeetingDialogV15Binding)inflateInternal(inflater, R.layout.reschedule_meeting_dialog_v1_5, null, false, bindingComponent);
  }
}
