/*
 * Concrete binding for the media listing fragment layout. The constructor maps the view tree into
 * four slots, passes the recycler view, state layout and included toolbar binding to the parent,
 * and keeps the root linear layout. Both variable setters only store their values. executeBindings
 * writes nothing to this layout's own views: it clears the flags and runs the toolbar's bindings,
 * so the work here comes from invalidation and toolbar changes.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventMediaListingFragmentBindingImpl extends DcEventMediaListingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 stateLayout, 3 rv_media.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.rv_media, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcEventMediaListingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the array by those same four indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcEventMediaListingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar at local id 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. executeBindings never tests it, so its effect
                // is that hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x8L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel and pvm ids return true; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCEventMediaListingPVM) variable);
        }
        else if (BR.pvm == variableId) {
            setPvm((src.dcapputils.viewmodel.DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCEventMediaListingPVM ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and no expression
        // in this binding reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPvm(@Nullable src.dcapputils.viewmodel.DCToolBarPVM Pvm) {
        // The toolbar view model is stored the same way; it is not forwarded to the included
        // toolbar binding.
        this.mPvm = Pvm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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

    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1 and reports a change; other field
        // ids return false.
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
            // Clears every flag without reading them, because no expression in this layout needs a
            // value; the toolbar still runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
