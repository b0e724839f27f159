/*
 * Concrete binding for dc_posting_draft. The constructor locates the root layout and the recycler
 * view, clears the root's marker tag and marks a full rebind as pending. No expression reads
 * either variable, so executeBindings only clears the dirty flags. The setters just store
 * references for the getters in the parent class.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcPostingDraftBindingImpl extends DcPostingDraftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recycler view's id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draftRecylerView, 1);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout rootLayout;

    public DcPostingDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-element array: the tagged root at index
        // 0 and the id-matched recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcPostingDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so there is nothing for onFieldChange to
        // react to.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[1]
            );
        this.rootLayout = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, then setRootTag stores this binding
        // on the root so the library can return it for that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag used here and stands for a full rebind. Any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM ViewModel) {
        // Only stores the reference; no dirty flag is set and executeBindings reads neither
        // variable.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views; clearing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
