/*
 * Concrete binding for the webinar stats list screen. It maps four views, registers the included
 * toolbar binding as contained, and forwards invalidation, pending-binding checks, the lifecycle
 * owner and execution to that toolbar. No expression in this layout reads the view model:
 * setViewModel only stores it, and executeBindings clears the flags and runs the toolbar's
 * bindings. Flag 0x4 marks a full invalidation and 0x1 marks an _all change from the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcWebinarStatsListFragmentBindingImpl extends DcWebinarStatsListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. Slot 0, the root, includes toolbar_global, whose
        // binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // The state layout and recycler view have no expressions, so they get fixed slots 2 and 3.
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.recylerView, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public DcWebinarStatsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the toolbar binding, stateLayout and recylerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcWebinarStatsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar binding, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh also reaches the included views.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcWebinarStatsListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcWebinarStatsListPVM ViewModel) {
        // No flag, notification or rebind follows, because nothing in this layout depends on the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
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
        // Only an _all change from the toolbar sets 0x1; other field ids return false.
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
            // The flags are cleared without testing any bit, because no expression here depends on
            // them; executeBindingsOn then runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
