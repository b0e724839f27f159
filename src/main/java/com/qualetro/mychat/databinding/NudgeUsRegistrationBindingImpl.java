/*
 * Binds a nudge layout with a DCLinearLayout root holding a close image, a title, a description
 * and a share button. All four are found by id and handed to the superclass, and the root is kept
 * in a field. Construction marks the binding dirty and requests a rebind. executeBindings only
 * clears the flags, because no data is bound to these views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class NudgeUsRegistrationBindingImpl extends NudgeUsRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // With slot 0 kept for the root, the four ids fill slots 1 to 4, which is why 5 slots are
        // requested.
        sViewsWithIds.put(R.id.iv_cross, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;

    public NudgeUsRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NudgeUsRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots. btn_share (slot 4) is first, then
        // iv_cross (slot 1), then tv_desc (3) and tv_title (2).
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty, replacing the all-ones start value.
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
        // Any variable id is accepted without being stored.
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
            // No view changes; the lock keeps this reset in step with hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
