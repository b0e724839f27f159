/*
 * Binds the select-association screen to a DCSelectAssociationPVM. Three view model strings fill
 * the title, the select prompt and the Next button, the selected country code is observed as
 * LiveData and shown in txtCountry, and three click targets call back into the view model. Dirty
 * bits 0x1 (LiveData changed), 0x2 (view model set) and 0x4 (full invalidation) are set by
 * onFieldChange, setViewModel and invalidateAll. executeBindings consumes them and does only the
 * work each bit requires. Click callbacks are created once with source ids 1 to 3 and dispatched
 * through _internalCallbackOnClick, which reads the view model at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.viewmodel.DCParentVM;

public class DcFragmentSelectAssociationBindingImpl extends DcFragmentSelectAssociationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Id-only views get slots 7 to 11, after the tagged views in slots 0 to 6, giving the 12
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.relative_outer, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.img_parent_country_code, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recycler_view, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator, 11);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * mboundView3 is the DCRelativeLayout in slot 3, a click target with no field in the base
     * class; relativeOuter is a different view, in slot 7.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback687;
    /**
     * Source ids: mCallback686 is 1 on imgCross, mCallback687 is 2 on mboundView3, and
     * mCallback688 is 3 on btnNext, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback688;
    @Nullable
    private final android.view.View.OnClickListener mCallback686;

    public DcFragmentSelectAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcFragmentSelectAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local id 0, which executeBindings registers on the
        // mSelectedCountryCode LiveData.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[10]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.btnNext.setTag(null);
        this.imgCross.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewSelect.setTag(null);
        this.txtCountry.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view, so later lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback687 = new OnClickListener(this, 2);
        mCallback688 = new OnClickListener(this, 3);
        mCallback686 = new OnClickListener(this, 1);
        // Schedules the first full pass, so texts and listeners are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask executeBindings tests (0x7, 0x6 and 0x4), so a full
                // pass reattaches listeners and re-reads every value. The assignment also discards
                // any other pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers setting variables by id can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7 and 0x6, so the next pass re-reads all texts and re-registers
            // the LiveData. It is outside 0x4, so listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registered only by updateLiveDataRegistration in executeBindings, which
        // is what makes the MutableLiveData cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectedCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSelectedCountryCode, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false and leaves the binding
        // clean.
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
        // Copies and clears the bits inside the lock, so a change that arrives during the update
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextSelectCountry = null;
        java.lang.String viewModelMSelectedCountryCodeGetValue = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextNextButton = null;
        com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSelectedCountryCode = null;

        // Any of the three bits re-reads the country code. A new view model (0x2) or full pass
        // (0x4) may bring a different LiveData object, and 0x1 means the current one changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMSelectedCountryCode()
                    viewModelMSelectedCountryCode = viewModel.getMSelectedCountryCode();
                }
                // Moves local field 0 onto the current LiveData and drops the previous
                // registration; a null argument just leaves nothing observed. LiveData updates
                // reach onFieldChange only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelMSelectedCountryCode);


                // getValue is null until a value is set, and then txtCountry is given null text.
                if (viewModelMSelectedCountryCode != null) {
                    // read viewModel.getMSelectedCountryCode().getValue()
                    viewModelMSelectedCountryCodeGetValue = viewModelMSelectedCountryCode.getValue();
                }

                // Example: a LiveData change alone gives dirtyFlags 0x1. Since 0x1 & 0x7 is
                // nonzero, the country code is re-read; since 0x1 & 0x6 is zero, the title, prompt
                // and button texts are not read and their views are not touched.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTextSelectCountry()
                            viewModelTextSelectCountry = viewModel.getTextSelectCountry();
                            // read viewModel.getTextNextButton()
                            viewModelTextNextButton = viewModel.getTextNextButton();
                            // read viewModel.getTextTitle()
                            viewModelTextTitle = viewModel.getTextTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full pass. The callbacks read mViewModel when clicked, so a new view
            // model needs no reattachment.
            this.btnNext.setOnClickListener(mCallback688);
            this.imgCross.setOnClickListener(mCallback686);
            this.mboundView3.setOnClickListener(mCallback687);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelTextNextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSelect, viewModelTextSelectCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every bit, so txtCountry follows both a view model swap and each LiveData
            // update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountry, viewModelMSelectedCountryCodeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1, 2 or 3 as assigned in the constructor. A click while no view model is set
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectCountry();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCParentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSelectedCountryCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
