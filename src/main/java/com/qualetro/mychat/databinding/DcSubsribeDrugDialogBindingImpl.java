/*
 * Binds a dialog whose DCRelativeLayout root holds the views for a title, a check box, a
 * description, a button row and two buttons. All six views are found by id and passed to the
 * superclass, and the root is kept in a field. After construction the binding is marked dirty and
 * a rebind is requested. executeBindings just clears that state, since nothing is data-bound.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcSubsribeDrugDialogBindingImpl extends DcSubsribeDrugDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array from mapBindings; slot 0 is the root, so six ids
        // need 7 slots.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.layoutButton, 4);
        sViewsWithIds.put(R.id.buttonTextNegative, 5);
        sViewsWithIds.put(R.id.buttonPositive, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;

    public DcSubsribeDrugDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSubsribeDrugDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, buttonPositive is in slot 6 but is the first argument, and textViewTitle is in
        // slot 1 but is the last.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Drops the root's plain tag once mapping has used it; setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, replacing the all-ones value from the field
                // initializer; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flags under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
