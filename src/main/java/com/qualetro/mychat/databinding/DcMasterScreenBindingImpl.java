/*
 * Concrete binding for dc_master_screen, with no variables, includes or observed fields. The root
 * view, slot 0 of a one-slot bindings array, becomes stateLayout. executeBindings only clears the
 * dirty flag, so hasPendingBindings is true from construction until the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DcMasterScreenBindingImpl extends DcMasterScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that there are no includes and no views to find by id, so
        // only the tagged root is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DcMasterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DcMasterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        this.stateLayout.setTag(null);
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

    /**
     * Accepts every id and returns true without storing anything, so a caller setting any variable
     * on this layout sees success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views; clearing the flag ends pending work until
     * invalidateAll sets 0x1 again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
