/*
 * Concrete binding for activity_scanner: it maps the root ConstraintLayout, the included
 * white_newtool toolbar and the PreviewView into a three-slot array. It then tracks a dirty-flag
 * word so that rebinds cascade into the toolbar binding. The layout declares no variables of its
 * own, so executeBindings only clears the flags and runs the toolbar's bindings. A change reported
 * by the toolbar binding sets a bit that keeps this binding pending until the next execution.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included toolbar registered just below, and 2 is
        // the previewView looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"white_newtool"},
            new int[] {1},
            new int[] {R.layout.white_newtool});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the toolbar binding and bit 0x2 a full invalidation; the
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.WhiteNewtoolBinding) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        // Registers the toolbar as a contained binding of this one, after super has stored it in
        // afsToolBar.
        setContainedBinding(this.afsToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        afsToolBar.invalidateAll();
        // The toolbar is invalidated before the rebind is requested, so both bindings are marked
        // dirty for the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (afsToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        afsToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAfsToolBar((com.qualetro.mychat.databinding.WhiteNewtoolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfsToolBar(com.qualetro.mychat.databinding.WhiteNewtoolBinding AfsToolBar, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar sets bit 0x1 and counts as
        // handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after the flags are cleared the only work
        // is running the toolbar's bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(afsToolBar);
    }
}
