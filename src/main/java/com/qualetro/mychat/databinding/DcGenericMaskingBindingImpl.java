/*
 * Concrete binding for dc_generic_masking, a layout with no variables or expressions. It places
 * the three views into the base fields and keeps a single dirty flag. The root ConstraintLayout is
 * found by its tag in slot 0, while textMaskMessage and btnMaskAction are found by id in slots 1
 * and 2. executeBindings only clears the flag, since nothing is written to the views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcGenericMaskingBindingImpl extends DcGenericMaskingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-only views to slots 1 and 2 of the three-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textMaskMessage, 1);
        sViewsWithIds.put(R.id.btnMaskAction, 2);
    }

    public DcGenericMaskingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcGenericMaskingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object is tracked. Slot 0 is the root view, cast
        // to layoutMask.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root.
        this.layoutMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no values to write, clearing the flag is the whole pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
