/*
 * Connects DCDialogAdapterPVM to the full-screen language row: the row value becomes the title
 * text and the selection value checks the radio button. Setting the view model or a change event
 * only marks bits in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits
 * and writes only the affected views. A selection change alone updates the checked state, while a
 * new view model, a full change event or invalidateAll also rewrites the title.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcDialogAdapterLanguageFullScreenBindingImpl extends DcDialogAdapterLanguageFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout has no field in the parent class, so this class keeps it.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DcDialogAdapterLanguageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, the title at 1, and the radio button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterLanguageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the binding tags matched by mapBindings, the root's included, after the slots are
        // cast.
        this.checkBox.setTag(null);
        this.languageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first pass writes the title and the checked state even with
        // no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, since 0x4 alone passes both checks in executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false with no change.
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
            // 0x2 alone refreshes only the radio button; any other single property change returns
            // false, so the title follows only BR._all or a new view model.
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
            // Take and reset under the lock, so a change during the pass sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM vm = mViewModel;
        boolean vmMisSelectedGetValue = false;
        java.lang.Boolean vmMisSelected = null;
        java.lang.String vmMRowValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The title getter runs only for 0x1 or 0x4; with no view model the title is set
                // to null.
                if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                    // read vm.mRowValue
                    vmMRowValue = vm.getMRowValue();
                }
                // Read for any trigger bit; null or a missing view model unboxes to false, leaving
                // the button unchecked.
                if (vm != null) {
                    // read vm.misSelected
                    vmMisSelected = vm.getMisSelected();
                }


                // unbox vm.misSelected
                vmMisSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMisSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmMisSelectedGetValue);
        }
        // For example, a mask of 0x2 fails this check, so the title keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitle, vmMRowValue);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.misSelected, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
