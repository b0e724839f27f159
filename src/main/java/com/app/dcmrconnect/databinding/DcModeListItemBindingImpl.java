/*
 * Drives a mode list row from two sources: the view model supplies the mode name, and the data
 * item's integer selected state sets the check box. Each setter raises its own dirty bit, notifies
 * observers and schedules a pass. executeBindings then updates only the views whose source
 * changed, so a new data item resets the check box without rewriting the name.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.BR;

public class DcModeListItemBindingImpl extends DcModeListItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No id table is used. mapBindings fills all three slots without it: the root in slot 0, the
    // name in slot 1 and the check box in slot 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

  public DcModeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DcModeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (src.dcapputils.uicomponent.DcCheckBox) bindings[2]
        , (com.qualetro.atomdesign.component.TextView) bindings[1]
        );
    // All three bound views have their tags cleared before the root tag is set.
    this.checkBox.setTag(null);
    this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.modeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It sits above the two per-variable bits, so both masks in
        // executeBindings match it.
        mDirtyFlags = 0x4L;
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
    // Two ids are accepted. A value of the wrong type for either id fails its cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM) variable);
    }
    else if (BR.data == variableId) {
      setData((com.quarero.kotlinmpform.shared.business.DCCommunication) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.quarero.kotlinmpform.shared.business.DCCommunication Data) {
    this.data = Data;
    synchronized(this) {
      // Bit 0x2 marks only the data and leaves 0x1 alone, so the name is not reread unless the
      // view model also changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelModeName = null;
    com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM viewModel = this.viewModel;
    int dataSelected = 0;
    com.quarero.kotlinmpform.shared.business.DCCommunication data = this.data;
    boolean dataSelectedInt1Dc = false;

    // Mask 0x5 means the view model changed or a full rebind was requested. For example, flags of
    // 0x2 from setData alone give 0x2 & 0x5 = 0, so the name is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        if (viewModel != null) {
          // read viewModel.modeName
          viewModelModeName = viewModel.getModeName();
        }
    }
    // Mask 0x6 means the data changed or a full rebind was requested. Only the value 1 counts as
    // selected: isSelected() of 1 checks the box, while 0 or 2 unchecks it. A null data item
    // leaves dataSelected at 0, which also unchecks it.
    if (((dirtyFlags & 0x6L) != 0)) {

        if (data != null) {
          // read data.isSelected()
          dataSelected = data.isSelected();
        }


        // read (data.isSelected()) == (1)
        dataSelectedInt1Dc = dataSelected == 1;
        if((dirtyFlags & 0x6L) != 0) {
          if(dataSelectedInt1Dc) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The adapter compares against the current state and only calls setChecked when the two
      // differ.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataSelectedInt1Dc);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The adapter skips the call when the new text equals the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeName, viewModelModeName);
    }
  }
  // dirty flag: 0x1 viewModel changed, 0x2 data changed, 0x4 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
