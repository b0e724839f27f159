/*
 * Concrete binding for activity_community that maps the inflated tree into a three-slot array and
 * passes the pieces to the abstract parent. The static tables tell mapBindings that slot 1 is the
 * included toolbar_minimal and slot 2 is flCommunity, with slot 0 the root. A long of dirty bits
 * records pending work: invalidateAll and whole-object toolbar changes set bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and rebinds the toolbar.
 * executeBindings never reads mViewModel, so setting the view model only stores the reference.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;

public class ActivityCommunityBindingImpl extends ActivityCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings; the include is a child of index 0,
        // lands in slot 1, and is inflated from toolbar_minimal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_minimal"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_minimal});
        sViewsWithIds = new android.util.SparseIntArray();
        // flCommunity has no expression, but mapping its id to slot 2 lets the constructor hand it
        // to the parent.
        sViewsWithIds.put(com.qualetro.mychat.R.id.flCommunity, 2);
    }

    public ActivityCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.mychat.databinding.ToolbarMinimalBinding) bindings[1]
            );
        // Clears the tag on the root (slot 0) so setRootTag below can store this binding on it.
        this.main.setTag(null);
        // Registers the toolbar as a child binding so its changes come back through onFieldChange.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Forces the first full bind by setting the invalidate-all bit and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // invalidate-all bit 0x4; the toolbar is invalidated too so the included layout
                // rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so a flush of this binding
        // also covers the toolbar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only accepted variable; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2 ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar binding observes LiveData with the same lifecycle
        // owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is ignored and returns false.
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarMinimalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarMinimalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 dirty; a specific property id returns
        // false and triggers no rebind.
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
            // Bits are cleared under the lock before the toolbar pass, so a change arriving during
            // that pass sets a fresh bit instead of being lost; only the toolbar is rebound
            // because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
