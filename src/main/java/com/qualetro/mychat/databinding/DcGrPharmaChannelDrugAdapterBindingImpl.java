/*
 * Pushes values from a DCGenericListAndSubListGRAdapterPVM into the layout: the title text, the
 * view-all text and its visibility, and the visibility of the filter list. Setting the model or a
 * whole-object change from it marks dirty bit 0x1, and invalidateAll marks 0x2; each of these
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and writes the
 * views. Clicks on the view-all text go through mCallback20 to _internalCallbackOnClick, which
 * forwards them to the current model's viewAllClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGrPharmaChannelDrugAdapterBindingImpl extends DcGrPharmaChannelDrugAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewItems, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public DcGrPharmaChannelDrugAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcGrPharmaChannelDrugAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewModel registers the
        // model in and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[4]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach the click listener, even
        // if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. It is the only bit that attaches the click
                // listener, and it also satisfies the 0x3 mask that rewrites the texts and
                // visibilities.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM ViewModel) {
        // Moves observer slot 0 from the previous model to the new one, so the old model stops
        // notifying this binding; passing null only unregisters.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A single-property
        // notification returns false, and the views keep their current values until something else
        // requests a rebind.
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
            // Copying and then zeroing the flags under the lock lets a change that arrives
            // mid-pass set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewAllButtonText = null;
        boolean viewModelIsToHideFilterList = false;
        java.lang.String viewModelTitleText = null;
        boolean viewModelIsToShowViewAllButton = false;
        int viewModelIsToHideFilterListViewGONEViewVISIBLE = 0;
        int viewModelIsToShowViewAllButtonViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM viewModel = mViewModel;

        // Either mask bit re-reads the model. With a null model both strings stay null and both
        // booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewAllButtonText
                viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                // read viewModel.titleText
                viewModelTitleText = viewModel.getTitleText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isToHideFilterList
                    viewModelIsToHideFilterList = viewModel.isToHideFilterList();
                    // read viewModel.isToShowViewAllButton()
                    viewModelIsToShowViewAllButton = viewModel.isToShowViewAllButton();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsToHideFilterList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsToShowViewAllButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read viewModel.isToHideFilterList ? View.GONE : View.VISIBLE
                    viewModelIsToHideFilterListViewGONEViewVISIBLE = ((viewModelIsToHideFilterList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isToShowViewAllButton() ? View.VISIBLE : View.GONE
                    viewModelIsToShowViewAllButtonViewVISIBLEViewGONE = ((viewModelIsToShowViewAllButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example with no model after construction: the flags are 0x2, so both texts become null,
        // the view-all text is GONE, the filter list is VISIBLE, and the listener is attached. A
        // later setViewModel sets only 0x1, which rewrites these four values but skips the
        // listener step.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelViewAllButtonText);
            this.mboundView3.setVisibility(viewModelIsToShowViewAllButtonViewVISIBLEViewGONE);
            this.recyclerViewFilter.setVisibility(viewModelIsToHideFilterListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback20);
        }
    }
    /**
     * Reads mViewModel at click time, so a click goes to whichever model is current and is dropped
     * when that model is null. sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.viewAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
