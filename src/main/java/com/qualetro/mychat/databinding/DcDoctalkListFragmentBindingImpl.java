/*
 * Wires one layout's views to a binding that has no variables of its own and owns an included
 * toolbar binding. The layout holds a state container, a swipe-refresh layout, a recycler view and
 * the toolbar. The constructor maps the view tree once, clears the lookup tags and invalidates.
 * Each rebind then clears this binding's dirty flags and runs the toolbar's pending bindings, so a
 * toolbar change only needs to mark flag 0 and wait for that pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDoctalkListFragmentBindingImpl extends DcDoctalkListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 the layout hosting the include, 2 the included
        // toolbar_global binding, and 3 to 5 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutState, 3);
        sViewsWithIds.put(R.id.layoutSwipeToRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcDoctalkListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcDoctalkListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the only id that
        // onFieldChange handles, and each bindings index follows the slot plan in the static
        // block.
        super(bindingComponent, root, 1
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view; the root is cleared the same
        // way just below.
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 stands for a full refresh, so any earlier
                // toolbar bit is subsumed.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because its views are only refreshed through
        // executeBindings below.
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
        // Pending work in the included toolbar counts as pending here, so callers wait for both
        // bindings.
        if (toolBar.hasPendingBindings()) {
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
        // Passes the same owner on, so the toolbar binding runs under this binding's lifecycle.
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
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a change of every property marks flag 0 and reports the change as handled; a
        // single-property change returns false and sets no flag.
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
            // With no expressions of its own, clearing the flags is all this binding does before
            // delegating.
            mDirtyFlags = 0;
        }
        // Runs any pending toolbar bindings inside this pass instead of leaving them to a separate
        // rebind.
        ViewDataBinding.executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
