/*
 * Wires the nudge screen's views and its nested toolbar binding; no values flow from the view
 * model into views. mapBindings uses sIncludes to build the toolbar binding and sViewsWithIds to
 * find layoutState and recyclerView by id. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the toolbar. As a result, the toolbar is refreshed, checked
 * for pending work and given the lifecycle owner whenever this binding is. setViewModel just
 * stores the model.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcFragmenNudgePVM;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * DataBinding implementation for {@link DcNudgeScreenFragmentBinding}.
 */
public class DcNudgeScreenFragmentBindingImpl extends DcNudgeScreenFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the bindings count. The toolbar_global layout is included inside the root
        // (index 0), and its binding lands at index 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and stored at indexes 2 and 3, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.layoutState, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcNudgeScreenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcNudgeScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, watches the toolbar binding.
        super(bindingComponent, root, 1
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the toolbar's parent, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full refresh, and the toolbar is invalidated too so both are redrawn
            // in the same pass.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DcFragmenNudgePVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DcFragmenNudgePVM ViewModel) {
        // Nothing is registered and no flag is set, so assigning a model triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding uses the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarGlobalBinding ToolbarGlobal, int fieldId) {
        // Only the all-fields signal sets bit 0x1; other toolbar changes return false.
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
            // The flags are cleared without being read, because this pass has no views of its own
            // to update.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
