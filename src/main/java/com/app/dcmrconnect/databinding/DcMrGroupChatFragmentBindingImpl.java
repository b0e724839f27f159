/*
 * Binds the group chat fragment layout to a DCMRGroupChatPVM, filling two text views with the view
 * model's no-chat text and its description. setViewModel does not register the view model as
 * observable, so changes inside it reach the views only when setViewModel or invalidateAll runs
 * again. Bit 0x1 marks a new view model and bit 0x2 a full invalidation; executeBindings clears
 * both.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.pvm.DCMRGroupChatPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcMrGroupChatFragmentBindingImpl extends DcMrGroupChatFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 6 come from ids. Slot 0 is the root, and slots 1 and 2 are the two text views
    // held privately.
    sViewsWithIds.put(R.id.history_LL, 3);
    sViewsWithIds.put(R.id.rv_chatHistory, 4);
    sViewsWithIds.put(R.id.noChat_ll, 5);
    sViewsWithIds.put(R.id.noChatImg, 6);
  }
  // views
  @NonNull
  private final DCLinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public DcMrGroupChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in total: the root, two text views, and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DcMrGroupChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 leaves no observable slot, which matches setViewModel never calling
    // updateRegistration.
    super(bindingComponent, root, 0
        , (DCLinearLayout) bindings[3]
        , (DCImageView) bindings[6]
        , (DCLinearLayout) bindings[5]
        , (DCRecyclerView) bindings[4]
        );
    this.mboundView0 = (DCLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((DCMRGroupChatPVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCMRGroupChatPVM ViewModel) {
    // Stores the view model, then marks bit 0x1. Later property changes in this object are not
    // observed.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable is registered, so every notification is reported as unhandled.
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags under the lock, so bits set during this pass trigger another
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelNoChatTextDes = null;
    java.lang.String viewModelNoChatText = null;
    DCMRGroupChatPVM viewModel = this.viewModel;

    // Mask 0x3 covers the view-model and invalidate bits. With a null view model both texts stay
    // null and are written as null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noChatText
                    viewModelNoChatText = viewModel.getNoChatText();
                    // read viewModel.noChatTextDes
                    viewModelNoChatTextDes = viewModel.getNoChatTextDes();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // mboundView1 shows the no-chat text and mboundView2 its description.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoChatText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoChatTextDes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
