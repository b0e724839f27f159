/*
 * Wires the reschedule_meeting_dialog_v1_5 layout into its binding: mapBindings fills a 21-slot
 * array from the ConstraintLayout root. The private constructor casts every slot and passes the
 * views in the superclass's argument order, then invalidateAll marks the binding dirty. The
 * variable path runs from setVariable to setViewModel, which stores the model; executeBindings
 * sets no view values and only resets mDirtyFlags. Every access to mDirtyFlags is under
 * synchronized(this), so hasPendingBindings sees the last write from invalidateAll or
 * executeBindings.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.viewModel.DCMRMeetingReschedulePVM;

public class RescheduleMeetingDialogV15BindingImpl extends RescheduleMeetingDialogV15Binding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 20 follow the table's order, from reschedule_txt to buttonPositive; slot 0 is kept
   * for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reschedule_txt, 1);
    sViewsWithIds.put(R.id.reschedule_des, 2);
    sViewsWithIds.put(R.id.reschedule_date_txt, 3);
    sViewsWithIds.put(R.id.date_image, 4);
    sViewsWithIds.put(R.id.reschedule_date, 5);
    sViewsWithIds.put(R.id.date_separator, 6);
    sViewsWithIds.put(R.id.reschedule_time_txt, 7);
    sViewsWithIds.put(R.id.time_image, 8);
    sViewsWithIds.put(R.id.reschedule_spinner_time_slot, 9);
    sViewsWithIds.put(R.id.time_separator, 10);
    sViewsWithIds.put(R.id.reschedule_reason_txt, 11);
    sViewsWithIds.put(R.id.reason_spinner, 12);
    sViewsWithIds.put(R.id.reason_separator, 13);
    sViewsWithIds.put(R.id.reschedule_comments_layout, 14);
    sViewsWithIds.put(R.id.add_comment_label, 15);
    sViewsWithIds.put(R.id.reschedule_comments, 16);
    sViewsWithIds.put(R.id.comment_separator, 17);
    sViewsWithIds.put(R.id.vertical_guideline, 18);
    sViewsWithIds.put(R.id.buttonNegative, 19);
    sViewsWithIds.put(R.id.buttonPositive, 20);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public RescheduleMeetingDialogV15BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots are the root plus twenty id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RescheduleMeetingDialogV15BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument names its slot explicitly: for example, addCommentLabel comes from slot 15 and
    // verticalGuideline from slot 18. Editing the table above therefore means updating these
    // indexes too.
    super(bindingComponent, root, 0
        , (com.qualetro.atomdesign.component.TextView) bindings[15]
        , (com.qualetro.atomdesign.component.Button) bindings[19]
        , (com.qualetro.atomdesign.component.Button) bindings[20]
        , (src.dcapputils.uicomponent.DCSeparator) bindings[17]
        , (com.qualetro.atomdesign.component.ImageView) bindings[4]
        , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
        , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
        , (android.widget.Spinner) bindings[12]
        , (com.qualetro.atomdesign.component.EditText) bindings[16]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
        , (com.qualetro.atomdesign.component.TextView) bindings[5]
        , (com.qualetro.atomdesign.component.TextView) bindings[3]
        , (com.qualetro.atomdesign.component.TextView) bindings[2]
        , (com.qualetro.atomdesign.component.TextView) bindings[11]
        , (android.widget.Spinner) bindings[9]
        , (com.qualetro.atomdesign.component.TextView) bindings[7]
        , (com.qualetro.atomdesign.component.TextView) bindings[1]
        , (com.qualetro.atomdesign.component.ImageView) bindings[8]
        , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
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
    // Only BR.viewModel is recognised; any other id returns false and leaves the state unchanged.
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
    // Zero local fields were passed to the super constructor, so no observable is registered
    // through this binding, and the method reports no change.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Holds all bits set only until the constructor's invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
