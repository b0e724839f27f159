/*
 * Binds a dialog with a DCRelativeLayout root holding a title, a description and a proceed button.
 * It finds the three views by id, hands them to the superclass, and keeps the root in a field. The
 * constructor ends by marking the binding dirty and requesting a rebind. executeBindings then
 * clears the flags, because there are no bound expressions.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcTncUpdateDialogBindingImpl extends DcTncUpdateDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Root is slot 0, so these three ids fill slots 1 to 3 and mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.proceedButton, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;

    public DcTncUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcTncUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. desc, from slot 2, comes first;
        // proceedButton comes from slot 3 and title from slot 1.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Removes the root's plain tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it takes the place of the all-ones initial value.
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
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock so hasPendingBindings turns false; no view is
            // changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
