/*
 * Fills the sub-child attendance row: a linear-layout root with two text views, showing the view
 * model's punch value in punch and its punch text in punchHeadingText. setViewModel registers the
 * model on observable slot 0, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock before writing both texts.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcEventattendanceSubchildAdpBindingImpl extends DcEventattendanceSubchildAdpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcEventattendanceSubchildAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the heading text view and 2 the punch value view, as the
        // constructor casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcEventattendanceSubchildAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the tags used to locate the views; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.punch.setTag(null);
        this.punchHeadingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-invalidation bit, which the
                // 0x3 mask matches.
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
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM ViewModel) {
        // Drops the listener on any previous model and listens to this one on slot 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM ViewModel, int fieldId) {
        // Only BR._all marks the row dirty; single-property change events are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a flag set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPunchValue = null;
        java.lang.String viewModelPunchText = null;
        com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values stay null when there is no model, so both text views receive null.
                // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both
                // values are read and set.
                if (viewModel != null) {
                    // read viewModel.punchValue
                    viewModelPunchValue = viewModel.getPunchValue();
                    // read viewModel.punchText
                    viewModelPunchText = viewModel.getPunchText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punch, viewModelPunchValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchHeadingText, viewModelPunchText);
        }
    }
    // dirty flag
    // 0x1L: viewModel, 0x2L: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
