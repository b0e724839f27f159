/*
 * Binds a delete-profile dialog: a heading, content text, a cancel button and a delete button
 * inside a DCLinearLayout root. Unlike the other bindings, the root here is not kept in its own
 * field. It is passed to the superclass along with the four id-mapped views. As in the others,
 * construction ends with the binding marked dirty and a rebind requested, and executeBindings only
 * clears those flags.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DialogDeleteProfileBindingImpl extends DialogDeleteProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four ids take slots 1 to 4 after the root's slot 0, which gives the array size of 5.
        sViewsWithIds.put(R.id.dialog_heading, 1);
        sViewsWithIds.put(R.id.dialog_content, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.delete_account, 4);
    }

    public DialogDeleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed last, so the superclass field relativeOuter refers to
        // it. cancel_button (slot 3) and delete_account (slot 4) are passed first.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        // relativeOuter is set by the superclass constructor just above, so it holds the root. Its
        // plain tag is cleared, and setRootTag then links this binding to the root.
        this.relativeOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single 0x1 bit before requestRebind
                // schedules the update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id without keeping a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flags under the lock; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
