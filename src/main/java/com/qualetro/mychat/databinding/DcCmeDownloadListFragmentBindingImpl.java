/*
 * Binds a download-list fragment layout that has no variables or expressions. It only locates the
 * root layout, a state-manager layout and a recycler view, and passes the latter two to the
 * superclass. invalidateAll and executeBindings only set and clear a flag, since no view takes a
 * bound value.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcCmeDownloadListFragmentBindingImpl extends DcCmeDownloadListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearState, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcCmeDownloadListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: slot 0 is the root, found by its tag, and slots 1 and 2 come from the
        // ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcCmeDownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields.
        super(bindingComponent, root, 0
            , (DcStateManagerConstraintLayout) bindings[1]
            , (DCRecyclerView) bindings[2]
            );
        // Only the root carries a binding tag, which is reset here once the view is taken.
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        
        int localFieldId, Object object, int fieldId        ) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false. No view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
