/*
 * Binds a DCEventMiscAdapterPVM to a header-and-footer row. The row has a title, a right-hand
 * button whose text and visibility come from the view model, and a bottom layout whose visibility
 * and "view all" text follow toShowViewMore, with mboundView4 shown in the opposite case. Setting
 * or fully invalidating the view model sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, reads each getter once and pushes the values
 * to the views. One click listener on layoutBottom forwards taps to the view model through
 * _internalCallbackOnClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventMiscAdapterBindingImpl extends DcEventMiscAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views that have ids but no bound data: recyclerList at slot 7 and
     * bottomSeparator at slot 8 of the nine-slot array built in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerList, 7);
        sViewsWithIds.put(R.id.bottomSeparator, 8);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a changed view model, and bit 0x2 marks a full rebind that also attaches the click
     * listener.
     */
    private long mDirtyFlags = -1L;
    public DcEventMiscAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcEventMiscAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model at local id 0, which onFieldChange switches on. The
        // four base-class views come from slots 8, 5, 2 and 7.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            );
        this.layoutBottom.setTag(null);
        this.layoutRight.setTag(null);
        mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback256 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings fills every view and attaches the listener even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x2 alone passes the 0x3 test in
                // executeBindings, so a full pass also rereads the view model.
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
        // Any other id returns false; a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM ViewModel) {
        // Moves change tracking to the new view model at local id 0 so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the model dirty and returns true to
            // request a rebind. A notification for a single property returns false, and the views
            // keep their values until the next full change or setViewModel.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes that arrive while the views update set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelTitleText = null;
        boolean viewModelToShowRightButton = false;
        java.lang.String viewModelViewAllButtonText = null;
        java.lang.String viewModelRightButtonText = null;
        int layoutRightAndroidVisibleViewGone = 0;
        com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM viewModel = mViewModel;
        boolean viewModelToShowViewMore = false;
        int viewModelToShowViewMoreBooleanFalseViewGoneViewVISIBLE = 0;
        int layoutBottomAndroidVisibleViewGone = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: null texts and both flags false, which
                // hides layoutRight and layoutBottom and shows mboundView4.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.toShowRightButton
                    viewModelToShowRightButton = viewModel.isToShowRightButton();
                    // read viewModel.viewAllButtonText
                    viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                    // read viewModel.rightButtonText
                    viewModelRightButtonText = viewModel.getRightButtonText();
                    // read viewModel.toShowViewMore
                    viewModelToShowViewMore = viewModel.isToShowViewMore();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowRightButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // viewModel.toShowRightButton ? View.VISIBLE : View.GONE
                layoutRightAndroidVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowRightButton) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowViewMore) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                // viewModel.toShowViewMore ? View.GONE : View.VISIBLE
                viewModelToShowViewMoreBooleanFalseViewGoneViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowViewMore) ? View.GONE : View.VISIBLE;
                // viewModel.toShowViewMore ? View.VISIBLE : View.GONE
                layoutBottomAndroidVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowViewMore) ? View.VISIBLE : View.GONE;


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.layoutBottom.setVisibility(layoutBottomAndroidVisibleViewGone);
            this.layoutRight.setVisibility(layoutRightAndroidVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRightButtonText);
            this.mboundView4.setVisibility(viewModelToShowViewMoreBooleanFalseViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelViewAllButtonText);
        }
        // Only a full rebind (0x2) attaches the listener. setViewModel sets 0x1 alone, and no
        // reattachment is needed because the callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.layoutBottom.setOnClickListener(mCallback256);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the check and the call see the same object. A
        // tap with no view model does nothing, and sourceId is not checked since the only listener
        // uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.viewMoreClick();
        }
    }
}
