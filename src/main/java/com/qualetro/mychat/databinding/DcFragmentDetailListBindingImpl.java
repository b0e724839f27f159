/*
 * Shows or hides the detail list's comment box from the view model's comment flag and keeps the
 * included toolbar binding in step with its own. The constructor maps five slots: the root layout
 * at 0, the comment box at 1, the toolbar include at 2, and two views found by ID at 3 and 4. It
 * then registers the toolbar as a contained binding and schedules a full pass. Dirty bits in
 * mDirtyFlags, changed under a lock on this, record which inputs changed. executeBindings clears
 * them, updates comment visibility when the view model changed or a full refresh is pending, then
 * runs the toolbar's bindings.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcFragmentDetailListBindingImpl extends DcFragmentDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the toolbar_global include lives inside the root (index 0) and its
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutStateManager, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcFragmentDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcFragmentDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding at id 0, which is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            );
        // Only the views bound by expressions or located by tag get their tag cleared; views found
        // by ID in the static map keep theirs.
        this.dcComment.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so its rebind requests go through this binding rather
        // than scheduling their own pass.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; because it is inside the 0x6 mask, a full pass
                // recomputes comment visibility even before any view model is set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because its bindings only run from inside this binding's
        // executeBindings.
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
        // Pending toolbar work counts as pending here for the same reason: nothing else will
        // execute it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDetailListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDetailListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed; it is in the 0x6 mask, so the next pass reads
            // the comment flag again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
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
        // Only a whole-binding change (BR._all) sets the toolbar bit 0x1; that bit lies outside
        // 0x6, so the resulting pass skips the comment box and only runs the toolbar.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDetailListPVM viewModel = mViewModel;
        int viewModelIsToEnableCommentFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToEnableCommentFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToEnableCommentFlag = false;

        // Mask 0x6 is the view-model bit 0x2 plus the full-refresh bit 0x4. Example: after
        // construction the flags are 0x4, so visibility is computed; a toolbar-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the flag stays null, and safeUnbox turns null into false, so
                // the comment box ends up hidden.
                if (viewModel != null) {
                    // read viewModel.isToEnableCommentFlag
                    viewModelIsToEnableCommentFlag = viewModel.isToEnableCommentFlag();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToEnableCommentFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToEnableCommentFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToEnableCommentFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.isToEnableCommentFlag ? View.VISIBLE : View.GONE
                viewModelIsToEnableCommentFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToEnableCommentFlag)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isToEnableCommentFlag returning true gives VISIBLE, while false or null
            // gives GONE, which also removes the box from the layout.
            this.dcComment.setVisibility(viewModelIsToEnableCommentFlagViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views so the toolbar's pending changes are applied in the
        // same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isToEnableCommentFlag ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToEnableCommentFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
