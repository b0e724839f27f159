/*
 * Maps the feed detail layout's views and keeps the included toolbar binding in step with this
 * one; it has no view expressions of its own. The constructor fills five slots: the root at 0, the
 * toolbar include at 1, and three views found by ID at 2 to 4. It then links the toolbar as a
 * contained binding and schedules a first pass. executeBindings clears the dirty flags and runs
 * the toolbar's bindings. Invalidation, pending checks and lifecycle owner changes are all
 * forwarded to the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcFragmentFeedDetailBindingImpl extends DcFragmentFeedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // The comment box is found by ID here (slot 4), unlike the detail list layout, so the
        // constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutStateManager, 2);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerView, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.dcComment, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcFragmentFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcFragmentFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar at id 0, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding so both update in one pass.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; any nonzero value keeps hasPendingBindings true
                // until the next pass clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidated alongside this binding because the toolbar's bindings run only from
        // executeBindings here.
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
        // Toolbar work is reported as pending here since only this binding's pass executes it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCFeedDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCFeedDetailPVM ViewModel) {
        // Only stores the reference: executeBindings reads nothing from the view model, so no view
        // depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar bit 0x1 and is reported as
        // handled; other field ids return false.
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
            // The flags are cleared without being read because no view here is bound to an
            // expression; the 0x1 and 0x4 bits only serve to bring about the pass that runs the
            // toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
