/*
 * Concrete binding for the detail-information layout. It maps the layout's views into an array by
 * slot index, hands them to the base constructor, and tracks pending work in a dirty-flag word.
 * setViewModel only stores the reference: it sets no flag and requests no rebind. executeBindings
 * only clears the flags, so no view content is taken from the view model here.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcMrDetailInformationBindingImpl extends DcMrDetailInformationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven ids take
   * slots 1 through 7, and mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.slotTxt, 1);
    sViewsWithIds.put(R.id.linear_date_container, 2);
    sViewsWithIds.put(R.id.infoIcon, 3);
    sViewsWithIds.put(R.id.infoTxt, 4);
    sViewsWithIds.put(R.id.linear_time_container, 5);
    sViewsWithIds.put(R.id.timeicon, 6);
    sViewsWithIds.put(R.id.timetext, 7);
  }
  // views
  @NonNull
  private final DCLinearLayout mboundView0;

  public DcMrDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an 8-element array using sViewsWithIds. The private
    // constructor then picks views out of that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DcMrDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must agree with sViewsWithIds. For example, infoIcon was put at 3, so bindings[3] is
    // cast to DCImageView. A local field count of 0 means no observable is registered.
    super(bindingComponent, root, 0
        , (DCImageView) bindings[3]
        , (TextView) bindings[4]
        , (DCLinearLayout) bindings[2]
        , (DCLinearLayout) bindings[5]
        , (TextView) bindings[1]
        , (DCImageView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (DCLinearLayout) bindings[0];
    // Clears the tag on the root layout view once it is mapped. setRootTag then stores this
    // binding on root, which is how bind finds it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with the single invalidate bit. hasPendingBindings
        // therefore reports true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
    // Only BR.viewModel is accepted, and any other id returns false with no state change. An
    // object of another type under that id fails at the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((DCMRMeetingListAdapterPVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCMRMeetingListAdapterPVM ViewModel) {
    // Only stores the reference. No flag bit is set and no rebind is requested, so this call alone
    // does not refresh any view.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so every change notification is reported as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags; there are no expressions to evaluate or views to update.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
