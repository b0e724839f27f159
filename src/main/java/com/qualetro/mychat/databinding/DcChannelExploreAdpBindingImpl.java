/*
 * Binds one list row layout to a view model and a validation helper: the view model supplies a
 * title, a description and a sub-description, and the validation helper decides whether the
 * description and sub-description views are shown. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and redoes
 * only the work they call for. Text is refreshed when the view model changes or on a full rebind;
 * visibility is also refreshed when the validation helper changes. The view model is observed
 * through local field slot 0, so a whole-object change on it marks it dirty again.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcChannelExploreAdpBindingImpl extends DcChannelExploreAdpBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the root and the three text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePharma, 4);
        sViewsWithIds.put(R.id.middleLayout, 5);
        sViewsWithIds.put(R.id.rightArrow, 6);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;

    public DcChannelExploreAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: the root, the three text views, and the three id-only
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcChannelExploreAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the view model, at slot 0, is
        // registered.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the view's tag once the view has been located, for each bound view in turn.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it matches both the 0x9 and 0xd masks in
                // executeBindings, so all text and visibility is recomputed. It is assigned, not
                // ORed, so the all-ones initial value is dropped here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false so the caller can tell this binding has no such variable; a
            // value of the wrong type throws ClassCastException at the cast.
            if (BR.dcAppConstant == variableId) {
                setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
            }
            else if (BR.dcValidation == variableId) {
                setDcValidation((com.qualetro.utilres.DCValidation) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // Stored only: no dirty bit is set and no rebind is requested, and executeBindings does
        // not read this value.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd but not 0x9, so this change recomputes visibility
            // without resetting the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel) {
        // Registers the new view model at local slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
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
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a change reported for a
        // single property returns false and schedules nothing.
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
            // Snapshot and reset happen under the lock, so a setter running meanwhile sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitle = null;
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelMDesc = null;
        com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMSubDesc = null;
        boolean dcValidationIsInputPurelyEmptyViewModelMSubDesc = false;
        boolean dcValidationIsInputPurelyEmptyViewModelMDesc = false;
        int dcValidationIsInputPurelyEmptyViewModelMSubDescViewGONEViewVISIBLE = 0;
        int dcValidationIsInputPurelyEmptyViewModelMDescViewGONEViewVISIBLE = 0;

        // 0xd covers the view model (0x1), validation (0x4) and full rebind (0x8). For example,
        // after only setDcValidation the flags are 0x4, so 0x4 & 0xd = 0x4 and visibility is
        // recomputed, while 0x4 & 0x9 = 0 skips the text block.
        if ((dirtyFlags & 0xdL) != 0) {



                // The description texts are read here rather than in the 0x9 block because the
                // validation check needs them; a null view model leaves both null.
                if (viewModel != null) {
                    // read viewModel.mSubDesc
                    viewModelMSubDesc = viewModel.getMSubDesc();
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                }


                // With no validation helper both flags stay false, so both views end up VISIBLE.
                if (dcValidation != null) {
                    // read dcValidation.isInputPurelyEmpty(viewModel.mSubDesc)
                    dcValidationIsInputPurelyEmptyViewModelMSubDesc = dcValidation.isInputPurelyEmpty(viewModelMSubDesc);
                    // read dcValidation.isInputPurelyEmpty(viewModel.mDesc)
                    dcValidationIsInputPurelyEmptyViewModelMDesc = dcValidation.isInputPurelyEmpty(viewModelMDesc);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelMSubDesc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelMDesc) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dcValidation.isInputPurelyEmpty(viewModel.mSubDesc) ? View.GONE : View.VISIBLE
                dcValidationIsInputPurelyEmptyViewModelMSubDescViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelMSubDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dcValidation.isInputPurelyEmpty(viewModel.mDesc) ? View.GONE : View.VISIBLE
                dcValidationIsInputPurelyEmptyViewModelMDescViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelMDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 covers the view model and full rebind only; the title has no visibility rule, so it
        // is read only here.
        if ((dirtyFlags & 0x9L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // All three texts are set together; the description and sub-description were already
            // read in the 0xd block, which always runs when 0x9 matches, since every bit of 0x9 is
            // in 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMSubDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A value the validation helper treats as purely empty hides its view with GONE, which
            // also frees its layout space; otherwise the view is VISIBLE.
            this.mboundView2.setVisibility(dcValidationIsInputPurelyEmptyViewModelMDescViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dcValidationIsInputPurelyEmptyViewModelMSubDescViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel, 0x4 dcValidation, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
