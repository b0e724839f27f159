/*
 * Binds one dialog list row to a DCDialogAdapterPVM view model. It fills the title from the row
 * value, shows or hides a check box, a radio button and a small and a large thumbnail from four
 * Boolean values, and checks both buttons from the selection value. Setting a view model or
 * receiving a change event only records bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and writes only the views they cover. A selection change alone
 * refreshes the checked state, while a new view model, a full change event or invalidateAll also
 * refreshes text and visibility.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Fills the nine view slots of DcDialogAdapterBinding and watches a single observable local field,
 * index 0, which holds the view model.
 */
public class DcDialogAdapterBindingImpl extends DcDialogAdapterBinding  {

    /**
     * Null tells mapBindings that the layout has no include blocks to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and placed in slots 6, 7 and
        // 8, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative, 6);
        sViewsWithIds.put(R.id.linear_image_holder, 7);
        sViewsWithIds.put(R.id.linear_right, 8);
    }

    public DcDialogAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the inflated tree once into a 9-slot array made of six tagged views plus the three
        // ids above; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot order must match the superclass
        // parameter order; for example, slot 0 is the root LinearLayout passed as linearMain.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[5]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[1]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on; the id-located views in slots 6 to
        // 8 are left untouched.
        this.checkBox.setTag(null);
        this.imgBigThumb.setTag(null);
        this.imgThumb.setTag(null);
        this.linearMain.setTag(null);
        this.radioButton.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first executeBindings, so
        // every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x4 alone already passes both the 0x7 and 0x5 checks
                // in executeBindings, so every view is rewritten anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask; setViewModel or an
            // accepted change event makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id nothing changes and false is
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
        // Moves the change listener at local field 0 from the old view model to this one, so its
        // notifications reach onFieldChange; null just drops the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every value, including text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel, int fieldId) {
        // BR._all means the whole view model changed, so it is treated like a new view model
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misSelected) {
            // 0x2 passes the 0x7 check but not the 0x5 check, so only the checked state is
            // refreshed. Any other single property returns false and marks nothing, so text and
            // visibility follow only a full change event or a new view model.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are written sets
            // a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsToShowLargeImage = null;
        boolean vmIsToShowCheckBoxGetValue = false;
        java.lang.Boolean vmMisSelected = null;
        int vmIsToShowImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsToShowRadioButton = null;
        boolean vmIsToShowRadioButtonGetValue = false;
        int vmIsToShowCheckBoxViewVISIBLEViewGONE = 0;
        boolean vmIsToShowLargeImageGetValue = false;
        java.lang.Boolean vmIsToShowImage = null;
        boolean vmIsToShowImageGetValue = false;
        // Read once into a local so the whole pass works on one object.
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM vm = mViewModel;
        java.lang.Boolean vmIsToShowCheckBox = null;
        boolean vmMisSelectedGetValue = false;
        int vmIsToShowLargeImageViewVISIBLEViewGONE = 0;
        java.lang.String vmMRowValue = null;
        int vmIsToShowRadioButtonViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility values are read only for 0x1 or 0x4; a pass with only 0x2 skips
            // these getters.
            if ((dirtyFlags & 0x5L) != 0) {

                // Without a view model every Boolean stays null; safeUnbox then turns each null
                // into false, so with vm null all four views become GONE and the title is set to
                // null.
                if (vm != null) {
                    // read vm.mRowValue
                    vmMRowValue = vm.getMRowValue();
                    // read vm.isToShowLargeImage
                    vmIsToShowLargeImage = vm.getMIsToShowLargeImage();
                    // read vm.isToShowRadioButton
                    vmIsToShowRadioButton = vm.getMIsToShowRadioButton();
                    // read vm.isToShowImage
                    vmIsToShowImage = vm.getMIsToShowImage();
                    // read vm.isToShowCheckBox
                    vmIsToShowCheckBox = vm.getMIsToShowCheckBox();
                }


                // unbox vm.isToShowLargeImage
                vmIsToShowLargeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsToShowLargeImage);
                // unbox vm.isToShowRadioButton
                vmIsToShowRadioButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsToShowRadioButton);
                // unbox vm.isToShowImage
                vmIsToShowImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsToShowImage);
                // unbox vm.isToShowCheckBox
                vmIsToShowCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsToShowCheckBox);
                // For each flag one of a pair of bits is set in the local mask (0x400/0x200 large
                // image, 0x40/0x20 radio button, 0x10/0x8 small image, 0x100/0x80 check box); the
                // writes below test only 0x7 and 0x5.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsToShowLargeImageGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsToShowRadioButtonGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsToShowImageGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsToShowCheckBoxGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // vm.isToShowLargeImage ? View.VISIBLE : View.GONE
                    vmIsToShowLargeImageViewVISIBLEViewGONE = ((vmIsToShowLargeImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // vm.isToShowRadioButton ? View.VISIBLE : View.GONE
                    vmIsToShowRadioButtonViewVISIBLEViewGONE = ((vmIsToShowRadioButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // vm.isToShowImage ? View.VISIBLE : View.GONE
                    vmIsToShowImageViewVISIBLEViewGONE = ((vmIsToShowImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // vm.isToShowCheckBox ? View.VISIBLE : View.GONE
                    vmIsToShowCheckBoxViewVISIBLEViewGONE = ((vmIsToShowCheckBoxGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // misSelected is read for any trigger bit, so both a 0x2-only pass and a full
                // rebind refresh it; null unboxes to false and unchecks both buttons.
                if (vm != null) {
                    // read vm.misSelected
                    vmMisSelected = vm.getMisSelected();
                }
                // unbox vm.misSelected
                vmMisSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMisSelected);
        }
        // The check box and the radio button always get the same checked value; the visibility
        // flags decide which of them is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmMisSelectedGetValue);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, vmMisSelectedGetValue);
        }
        // Visibility and title change only on 0x1 or 0x4; for example, a mask of 0x2 skips this
        // block and leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                this.checkBox.setVisibility(vmIsToShowCheckBoxViewVISIBLEViewGONE);
                this.imgBigThumb.setVisibility(vmIsToShowLargeImageViewVISIBLEViewGONE);
                this.imgThumb.setVisibility(vmIsToShowImageViewVISIBLEViewGONE);
                this.radioButton.setVisibility(vmIsToShowRadioButtonViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmMRowValue);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.misSelected, 0x4 invalidateAll;
    // 0x8 to 0x400 record which visibility branch was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
