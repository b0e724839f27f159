/*
 * Wires the reschedule_meeting_dialog layout: mapBindings walks the root view and fills a
 * fifteen-slot array. The private constructor then casts each slot to its field's type, in the
 * order the superclass constructor expects, and marks everything dirty. setVariable routes
 * BR.viewModel to setViewModel, which only stores the reference. executeBindings writes no view
 * properties and only clears mDirtyFlags, and every read or write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.viewModel.DCMRMeetingReschedulePVM;

public class RescheduleMeetingDialogBindingImpl extends RescheduleMeetingDialogBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots follow the table's order, from reschedule_txt at 1 to buttonPositive at 14; slot 0 is
   * the RelativeLayout root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reschedule_txt, 1);
    sViewsWithIds.put(R.id.reschedule_des, 2);
    sViewsWithIds.put(R.id.reschedule_date_txt, 3);
    sViewsWithIds.put(R.id.ll_reschedule_day_date_txt, 4);
    sViewsWithIds.put(R.id.reschedule_date, 5);
    sViewsWithIds.put(R.id.reschedule_time_txt, 6);
    sViewsWithIds.put(R.id.reschedule_time_container, 7);
    sViewsWithIds.put(R.id.reschedule_spinner_time_slot, 8);
    sViewsWithIds.put(R.id.reschedule_reason_txt, 9);
    sViewsWithIds.put(R.id.reschedule_reason_ll, 10);
    sViewsWithIds.put(R.id.reason_spinner, 11);
    sViewsWithIds.put(R.id.reschedule_comments, 12);
    sViewsWithIds.put(R.id.buttonNegative, 13);
    sViewsWithIds.put(R.id.buttonPositive, 14);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public RescheduleMeetingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots cover the root plus fourteen id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private RescheduleMeetingDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: buttonNegative is the first argument but comes from
    // slot 13, and rescheduleTxt, the last argument, comes from slot 1.
    super(bindingComponent, root, 0
        , (com.qualetro.atomdesign.component.Button) bindings[13]
        , (com.qualetro.atomdesign.component.Button) bindings[14]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
        , (android.widget.Spinner) bindings[11]
        , (src.dcapputils.uicomponent.DCEditText) bindings[12]
        , (com.qualetro.atomdesign.component.TextView) bindings[5]
        , (com.qualetro.atomdesign.component.TextView) bindings[3]
        , (com.qualetro.atomdesign.component.TextView) bindings[2]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
        , (com.qualetro.atomdesign.component.TextView) bindings[9]
        , (android.widget.Spinner) bindings[8]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
        , (com.qualetro.atomdesign.component.TextView) bindings[6]
        , (com.qualetro.atomdesign.component.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's own tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the model untouched and returns false, so callers can tell that this
    // binding does not accept that variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.app.dcmrconnect.viewModel.DCMRMeetingReschedulePVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCMRMeetingReschedulePVM viewModel) {
    // Only stores the reference; no dirty flag is set and no rebind is requested here.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until the next executeBindings;
      // requestRebind then schedules that pass.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Holds all bits set only between field initialisation and the constructor's invalidateAll call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
