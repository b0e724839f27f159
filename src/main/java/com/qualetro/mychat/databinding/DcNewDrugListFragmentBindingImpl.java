/*
 * Binds the drug-list fragment layout to its views. A static table maps six slots: the root, the
 * included toolbar and four views found by id. mapBindings fills an array with them, and the
 * private constructor hands that array to the parent class. mDirtyFlags, guarded by this, tracks
 * the toolbar (0x1) and the first pass (0x2). executeBindings clears them and only forwards work
 * to the toolbar binding, since no layout values come from variables.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNewDrugListFragmentBindingImpl extends DcNewDrugListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included toolbar at 1 and the id-bearing views at 2 to 5;
        // mapBindings fills an array of this same size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes toolbar_global, and that layout's binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Id-to-slot map; these slot numbers decide which array element the constructor casts into
        // which field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutMainState, 2);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerViewFilter, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcNewDrugListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover the highest slot index plus one, or the casts of indexes 2 to 5 in the
        // private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcNewDrugListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, as local field 0 in
        // onFieldChange. Slots are passed in the parent constructor's parameter order, which is
        // why 5 comes before 3.
        super(bindingComponent, root, 1
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        // The root is kept privately, and its tag is cleared now that mapping has found it.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first pass so views are bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the first-pass bit; the toolbar's own state is
        // invalidated separately on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar also counts, so a caller waiting for settled
        // bindings waits for it too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are not used and true is returned
        // for any call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only this field id sets the toolbar bit; any other field id returns false.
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
            // Cleared before the work runs, so a change that arrives during the pass sets new bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The only step in the pass: lets the toolbar run its own pending bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
