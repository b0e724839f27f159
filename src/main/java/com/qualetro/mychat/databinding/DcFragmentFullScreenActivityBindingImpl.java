/*
 * Concrete binding for the full-screen layout, which has no variables and no observed fields. The
 * constructor maps four views and wires the included tutorial, and executeBindings only clears the
 * dirty bits.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DcFragmentFullScreenActivityBindingImpl extends DcFragmentFullScreenActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is registered through sIncludes; the tutorial view in slot 2 is found by id and
        // bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layout_dc_forward_flow_tutorial, 2);
        sViewsWithIds.put(com.qualetro.mychat.R.id.frameLayout, 3);
    }

    public DcFragmentFullScreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the parent layout, 1 the tutorial frame, 2 the tutorial view and 3 the
        // frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcFragmentFullScreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with DcForwardFlowTutorialBinding.bind only when that view exists;
        // otherwise the field gets null.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? com.qualetro.mychat.databinding.DcForwardFlowTutorialBinding.bind((View) bindings[2]) : null
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        this.frameTutorial.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; while it is set, hasPendingBindings reports true.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole bind pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
