/*
 * Concrete binding for the switch-video dialog. It maps the layout's views into the three public
 * fields and keeps one dirty bit, but binds no variables, so a rebind pass only clears that bit.
 * invalidateAll sets the bit and asks for a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings resets it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcSwitchVideoDialogBindingImpl extends DcSwitchVideoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // layout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.buttonNegative, 2);
        sViewsWithIds.put(R.id.buttonPositive, 3);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcSwitchVideoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into four slots, which the private constructor hands to the base
        // class by index: 2 and 3 for the buttons, 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcSwitchVideoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then stores this binding on root in its
        // place.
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
            // With no variables to apply, a pass only drops the pending bit, so hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
