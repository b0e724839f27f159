/*
 * Binds the list dialog layout to its views and to a dialog-toolbar view model. Nine slots are
 * mapped: the root at 0, imgCrossLeft at 1 and edtTxtSearch at 2, which carry bindings, and slots
 * 3 to 8 by id. Each pass turns the view model's isToShowSearchBar into VISIBLE or GONE for the
 * search view. On the first pass imgCrossLeft gets a click listener that calls onBackPressed
 * through _internalCallbackOnClick. mDirtyFlags, guarded by this, uses 0x1 for the view model and
 * 0x2 for the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNewListDialogFragmentBindingImpl extends DcNewListDialogFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for the includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.relative_outer, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.relativeTop, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.txt_title, 5);
        sViewsWithIds.put(com.qualetro.mychat.R.id.seperatorTop, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutInnerState, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * The click listener with source id 1, attached to imgCrossLeft on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public DcNewListDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcNewListDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.uicomponent.DCSearchView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        // Clears the tags on the bound views once mapping has found them.
        this.edtTxtSearch.setTag(null);
        this.imgCrossLeft.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the first pass and lies inside the 0x3 mask, so visibility is worked
                // out even before a view model is set, which gives GONE.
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
        // Only the view-model id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass work out the search view's visibility again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a concurrent setViewModel adds bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        int viewModelIsToShowSearchBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowSearchBar = null;
        boolean viewModelIsToShowSearchBarUnboxed = false;

        // Runs on a view-model change (0x1) or on the first pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowSearchBar
                    viewModelIsToShowSearchBar = viewModel.isToShowSearchBar();
                }
                // null counts as false
                viewModelIsToShowSearchBarUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar);
            if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsToShowSearchBarUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read viewModel.isToShowSearchBar ? View.VISIBLE : View.GONE
                viewModelIsToShowSearchBarViewVISIBLEViewGONE = ((viewModelIsToShowSearchBarUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Trace: isToShowSearchBar returns TRUE, unboxes to true and gives VISIBLE; a null result
        // or a null view model unboxes to false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edtTxtSearch.setVisibility(viewModelIsToShowSearchBarViewVISIBLEViewGONE);
        }
        // First pass only: the listener object is fixed, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgCrossLeft.setOnClickListener(mCallback257);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With a null view model the
        // click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowSearchBar ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowSearchBar ? View.VISIBLE : View.GONE
    flag mapping end*/
}
