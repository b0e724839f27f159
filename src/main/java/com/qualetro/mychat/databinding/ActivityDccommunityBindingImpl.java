/*
 * Concrete binding for activity_dccommunity: mapBindings fills a four-slot array with the root
 * (0), the included toolbar (1), layoutState (2) and the frame (3), and the constructor hands
 * slots 1 to 3 to the parent. The root, a DCRelativeLayout, is kept privately as mboundView0
 * because the parent declares no field for it. Dirty bits in a long track pending work:
 * invalidateAll or a whole-object toolbar change sets them, and executeBindings clears them and
 * rebinds the toolbar only. The view model is stored but never read while binding.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;

public class ActivityDccommunityBindingImpl extends ActivityDccommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, the toolbar include and the two id-bearing views; the include
        // is a child of index 0 and is inflated from toolbar_minimal into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_minimal"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_minimal});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 2 becomes
        // layoutState and 3 becomes frameLayout.
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 2);
        sViewsWithIds.put(com.qualetro.mychat.R.id.frameLayout, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    public ActivityDccommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDccommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the toolbar binding, which onFieldChange knows as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarMinimalBinding) bindings[1]
            );
        // The cast requires the layout's root to be a DCRelativeLayout; any other root type throws
        // ClassCastException during construction.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag below can store this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the invalidate-all bit 0x4; the
                // toolbar is invalidated too so both rebind in one pass.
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
        // The toolbar's pending bindings count as this binding's, so a flush here also reaches the
        // included layout.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled here; for any other id nothing changes and false
        // is returned.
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
        // Just stores the reference; nothing is marked dirty, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData under the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is watched; other ids return false.
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarMinimalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarMinimalBinding ToolBar, int fieldId) {
        // Only BR._all marks the toolbar bit 0x1 dirty; a change to a single property of the
        // toolbar binding returns false.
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
            // Bits are cleared under the lock before rebinding, so a change during the toolbar
            // pass sets a new bit and is not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
