/*
 * Connects DCDialogAdapterPVM to the posting-by row: the row value and sub-row value fill the
 * title and subtitle, and the selection value checks the radio button. Changes are recorded as
 * bits in mDirtyFlags and a rebind is requested. executeBindings takes and clears the bits and
 * writes only the affected views. A selection change alone updates the radio button, while a new
 * view model, a full change event or invalidateAll also rewrites both texts. The profile thumbnail
 * is only looked up and is never written here.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDialogAdapterPostingByBindingImpl extends DcDialogAdapterPostingByBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has an id but no binding expression, so it is found by id into slot 4,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.img_thumb, 4);
    }

    public DcDialogAdapterPostingByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: linearMain 0, title 1, subtitle 2, radio button 3, thumbnail 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterPostingByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the view model at index 0; the slot casts
        // must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCRadioButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags of the four tagged views; imgThumb was found by id and is left alone.
        this.linearMain.setTag(null);
        this.radioButton.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // 0x4 replaces the all-ones initial mask and schedules the first pass, so the texts and
        // checked state are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, since 0x4 alone passes both checks in executeBindings and
                // every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false with no change.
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
        // Moves the listener at local field 0 to the new view model; null just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel, int fieldId) {
        // BR._all is treated like a new view model and marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misSelected) {
            // 0x2 passes the 0x7 check but not 0x5, so only the radio button is refreshed; other
            // single property changes reach the false return and mark nothing.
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
            // Snapshot and reset under the lock; changes during the pass set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMRowValue = null;
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM vm = mViewModel;
        boolean vmMisSelectedGetValue = false;
        java.lang.Boolean vmMisSelected = null;
        java.lang.String vmMSubRowValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Both text getters run only for 0x1 or 0x4; with no view model both texts are set
                // to null.
                if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                    // read vm.mRowValue
                    vmMRowValue = vm.getMRowValue();
                    // read vm.mSubRowValue
                    vmMSubRowValue = vm.getMSubRowValue();
                }
                // Read for any trigger bit; null or a missing view model unboxes to false, leaving
                // the radio button unchecked.
                if (vm != null) {
                    // read vm.misSelected
                    vmMisSelected = vm.getMisSelected();
                }


                // unbox vm.misSelected
                vmMisSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMisSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, vmMisSelectedGetValue);
        }
        // For example, a mask of 0x2 skips this block, so the title and subtitle keep their text.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, vmMSubRowValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmMRowValue);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.misSelected, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
