/*
 * Binds the language list sheet: it copies the view model's title text into txtTitle and routes
 * clicks on the left cross icon to the view model's onBackPressed. Pending work is tracked in the
 * mDirtyFlags bitmask, where 0x1 means the view model was replaced and 0x2 means a full refresh.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the bits under a lock and updates only the views those bits cover.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcBottomSheetLanguageListFragmentBindingImpl extends DcBottomSheetLanguageListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 6 are for views located by resource id. Slots 0 to 2 hold the root, the title and
     * the cross icon, whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSeprator, 3);
        sViewsWithIds.put(R.id.edt_txt_search, 4);
        sViewsWithIds.put(R.id.layoutState, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final DCLinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DcBottomSheetLanguageListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcBottomSheetLanguageListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned to that view, or building the binding fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.qualetro.uicomponent.DCSearchView) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[2]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.imgCrossLeft.setTag(null);
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings both attaches the click listener and writes
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. The title is still
                // refreshed, because 0x2 alone also passes the 0x3 mask.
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
        // Unknown variable ids return false, so the caller can tell this layout has no such
        // variable. A value of the wrong type fails at the cast.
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
            // Only 0x1 is set, so the next pass refreshes the title but leaves the click listener
            // alone; the view changes later, not during this call.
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
        // Copying and then clearing under the lock means a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the title stays null and the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the view model, so it is set only on a full refresh.
            // The listener reads mViewModel when clicked.
            this.imgCrossLeft.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;



        // mViewModel is read at click time, so whichever view model is current handles the click.
        // If none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
