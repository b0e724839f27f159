/*
 * Shows a DCDialogAdapterPVM's row value and sub-row value in two text views. Each view is hidden
 * with View.GONE when the DCValidation helper reports its text as purely empty. The view model is
 * observed as local field 0, but the helper is only stored, so only a new call to setDcValidation
 * rebinds for it. executeBindings takes and clears mDirtyFlags, reads both strings, asks the
 * helper about each one, then applies text and visibility. Bit 0x1 marks the view model, bit 0x2
 * marks the helper, and bit 0x4 marks a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAdapterSpeakerTimingBindingImpl extends DcAdapterSpeakerTimingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is found by id; the root and the two text views are found by their tags in
     * slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcAdapterSpeakerTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcAdapterSpeakerTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks one observable, the view model. The helper is never registered, so changes inside
        // it do not trigger a rebind.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 masks, so the first pass sets both texts and
                // both visibilities.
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

    /**
     * Accepts two variable ids and returns false for any other.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // No updateRegistration here, unlike setViewModel, because the helper is not an observed
        // field.
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // 0x2 is inside 0x7 but outside 0x5, so a new helper recomputes visibility without
            // rewriting the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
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
    /**
     * Only a whole-object notice from the view model marks the row dirty; notices for single
     * properties return false.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;
        boolean dcValidationIsInputPurelyEmptyViewModelMRowValue = false;
        int mboundView2AndroidViewViewGONEViewVISIBLE = 0;
        boolean dcValidationIsInputPurelyEmptyViewModelMSubRowValue = false;
        java.lang.String viewModelMRowValue = null;
        java.lang.String viewModelMSubRowValue = null;
        int mboundView1AndroidViewViewGONEViewVISIBLE = 0;

        // Runs for any of the three bits, because the visibility results depend on both the
        // strings and the helper.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both strings null, and whether they count as empty is
                // then up to isInputPurelyEmpty(null).
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.mSubRowValue
                    viewModelMSubRowValue = viewModel.getMSubRowValue();
                }


                // With no helper, both flags stay false, so both text views end up VISIBLE.
                if(dcValidation != null) {
                    // read dcValidation.isInputPurelyEmpty(viewModel.mRowValue)
                    dcValidationIsInputPurelyEmptyViewModelMRowValue = dcValidation.isInputPurelyEmpty(viewModelMRowValue);
                    // read dcValidation.isInputPurelyEmpty(viewModel.mSubRowValue)
                    dcValidationIsInputPurelyEmptyViewModelMSubRowValue = dcValidation.isInputPurelyEmpty(viewModelMSubRowValue);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelMRowValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelMSubRowValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dcValidation.isInputPurelyEmpty(viewModel.mRowValue) ? View.GONE : View.VISIBLE
                mboundView1AndroidViewViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelMRowValue) ? (View.GONE) : (View.VISIBLE));
                // read dcValidation.isInputPurelyEmpty(viewModel.mSubRowValue) ? View.GONE : View.VISIBLE
                mboundView2AndroidViewViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelMSubRowValue) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Text is set only for 0x1 or 0x4. Example: after setDcValidation alone, dirtyFlags is
            // 0x2, so this is skipped while the visibility block below still runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMRowValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMSubRowValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if the helper reports the row value empty but not the sub-row value, the
            // first view gets GONE and the second gets VISIBLE.
            this.mboundView1.setVisibility(mboundView1AndroidViewViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcValidation
        flag 2 (0x4L): null
        flag 3 (0x8L): dcValidation.isInputPurelyEmpty(viewModel.mSubRowValue) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): dcValidation.isInputPurelyEmpty(viewModel.mSubRowValue) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): dcValidation.isInputPurelyEmpty(viewModel.mRowValue) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): dcValidation.isInputPurelyEmpty(viewModel.mRowValue) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
