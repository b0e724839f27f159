/*
 * Binds a search screen laid out as a DCLinearLayout root around one DCFrameLayout. The frame goes
 * to the superclass and the root is held here. The constructor maps the views, then calls
 * invalidateAll to request a rebind. executeBindings only resets the dirty flags, because no
 * variable or observable field is bound.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcSearchActivityBindingImpl extends DcSearchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The frame view sits at index 1 because index 0 holds the root, which is why the array
        // size passed below is 2.
        sViewsWithIds.put(R.id.frameLayout, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;

    public DcSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[1]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the root's ordinary tag once mapBindings is done with it; setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it overwrites the all-ones initial value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
