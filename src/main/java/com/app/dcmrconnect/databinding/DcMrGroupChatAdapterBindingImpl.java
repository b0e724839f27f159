/*
 * Binds the group chat message layout to a DCMRGCHMessageAdapterPVM, showing its user name,
 * speciality, message and message time in four text views. setViewModel registers the view model
 * as observable slot 0, sets dirty bit 0x1 and requests a rebind. A whole-object change
 * notification from the view model sets the same bit through onFieldChange. executeBindings takes
 * and clears the flags under the lock, reads the four getters once, and writes the results to the
 * views. Bit 0x2 is the full-invalidate bit set by invalidateAll.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.adapter.DCMRGCHMessageAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcMrGroupChatAdapterBindingImpl extends DcMrGroupChatAdapterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only profileImage is listed, at slot 5. mapBindings fills the other slots without an entry
    // in this map.
    sViewsWithIds.put(R.id.profileImage, 5);
  }
  // views
  @NonNull
  private final DCLinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;

  public DcMrGroupChatAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, textName 1, speciality view 2, messageTimeTextView 3, message view 4,
    // profileImage 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DcMrGroupChatAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which setViewModel uses for the view
    // model at index 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (DCUProfileImageView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (DCLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.messageTimeTextView.setTag(null);
    this.textName.setTag(null);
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
      setViewModel((DCMRGCHMessageAdapterPVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCMRGCHMessageAdapterPVM ViewModel) {
    // Swaps the object observed at slot 0, so change events from the new view model reach
    // onFieldChange and the previous one stops being observed. This must run before the field is
    // replaced.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. notifyPropertyChanged informs listeners of this
      // binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the view model registered in setViewModel; any other slot is reported as
        // unhandled.
        return onChangeViewModel((DCMRGCHMessageAdapterPVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DCMRGCHMessageAdapterPVM ViewModel, int fieldId) {
    // Only a whole-object notification (BR._all) sets the dirty bit. A change reported for a
    // single property id returns false and leaves the views stale.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a bit set during this pass schedules
        // another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelMessage = null;
    java.lang.String viewModelSpeciality = null;
    java.lang.String viewModelMessageTime = null;
    DCMRGCHMessageAdapterPVM viewModel = this.viewModel;

    // Mask 0x3 covers both the view-model bit and the invalidate bit. With a null view model, all
    // four strings stay null and the text views receive null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.speciality
                    viewModelSpeciality = viewModel.getSpeciality();
                    // read viewModel.messageTime
                    viewModelMessageTime = viewModel.getMessageTime();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // mboundView2 shows the speciality and mboundView4 the message; neither is exposed by the
        // base class.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpeciality);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeTextView, viewModelMessageTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
