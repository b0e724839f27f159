/*
 * Implements the schedule fragment binding by mapping the layout's views into numbered slots,
 * linking the included toolbar binding and tracking pending work in mDirtyFlags. The constructor
 * fills the fields from the slots, then calls invalidateAll, which marks this binding and the
 * toolbar dirty and requests a rebind. executeBindings later clears the flags and runs the
 * toolbar's bindings. No expression here reads the view model, so setViewModel only stores it.
 * Lifecycle owners and invalidation are passed on to the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public class DcEventScheduleFragmentBindingImpl extends DcEventScheduleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_global, whose binding lands in slot 1; the size 8
        // matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {R.layout.toolbar_global});
        // Views with ids take slots 2 to 7, which the private constructor casts back to the typed
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.rvdaysTime, 3);
        sViewsWithIds.put(R.id.rvMedCompany, 4);
        sViewsWithIds.put(R.id.hallSeperator, 5);
        sViewsWithIds.put(R.id.stateLayout, 6);
        sViewsWithIds.put(R.id.rvSessionCard, 7);
    }

    public DcEventScheduleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEventScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; onFieldChange treats slot 0 as the toolbar binding.
        super(bindingComponent, root, 1
            , (DCSeparator) bindings[5]
            , (DCLinearLayout) bindings[2]
            , (DCLinearLayout) bindings[0]
            , (DCRecyclerView) bindings[4]
            , (DCRecyclerView) bindings[7]
            , (DCRecyclerView) bindings[3]
            , (DcStateManagerConstraintLayout) bindings[6]
            , (ToolbarGlobalBinding) bindings[1]
            );
        // Clears the lookup tag on the root view once mapping has found it.
        this.linearMainLayout.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces any earlier bits; any nonzero value
                // makes hasPendingBindings report true.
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
        // Pending work inside the included toolbar counts as pending for this binding too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCEventSchedulePVM) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell that the id belongs to
            // another layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCEventSchedulePVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observers follow the same lifecycle as this
        // binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
