/*
 * Wires the calendar screen. Its only bound behaviour is a click listener on the selected-date
 * strip that calls the view model's removedSelectedDay, and it keeps the included toolbar binding
 * in step. mDirtyFlags holds 0x1 for toolbar changes, 0x2 for a new view model and 0x4 for a full
 * refresh. executeBindings acts on 0x4 and then runs the toolbar's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are each forwarded to the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCalenderFragmentBindingImpl extends DcCalenderFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. The root, in slot 0, includes toolbar_global into
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views that have ids but no expressions take slots 3 to 7.
        sViewsWithIds.put(R.id.layoutMainState, 3);
        sViewsWithIds.put(R.id.calenderPicker, 4);
        sViewsWithIds.put(R.id.textSelectedDate, 5);
        sViewsWithIds.put(R.id.layoutState, 6);
        sViewsWithIds.put(R.id.recyclerViewEvents, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DcCalenderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcCalenderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observable slot 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.marcohc.robotocalendar.DcCalenderView) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            );
        this.layoutSelected.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback5 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks, so this reattaches the click listener.
                // The toolbar is invalidated too, so it redraws in the same pass.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DcCalenderListPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcCalenderListPVM ViewModel) {
        // The view model is read only by the click callback, so setting it changes no view and
        // simply takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change from the toolbar sets 0x1. That bit schedules a pass in which
        // executeBindingsOn refreshes the toolbar.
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
            // The listener is set only on a full refresh, which the constructor's invalidateAll
            // provides once.
            if ((dirtyFlags & 0x4L) != 0) {
                this.layoutSelected.setOnClickListener(mCallback5);
            }
        // Runs after this binding's own work, so the toolbar's pending bindings finish in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcCalenderListPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.removedSelectedDay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
