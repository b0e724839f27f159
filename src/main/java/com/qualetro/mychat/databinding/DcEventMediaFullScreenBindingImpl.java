/*
 * Concrete binding for the full-screen event media layout; it wires the recycler view, the state
 * layout and the included toolbar from the mapped hierarchy. It binds no expressions of its own.
 * Both setters only store their value, and executeBindings clears the dirty flags and runs the
 * toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * toolbar binding, so both bindings are rebound together and share one lifecycle owner.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM;
import com.qualetro.service.DCLocale;

public class DcEventMediaFullScreenBindingImpl extends DcEventMediaFullScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: 0 root, 1 included toolbar, 2 state layout, 3
        // recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_global layout is included under the root view, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by resource id and stored at the slot given here.
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 2);
        sViewsWithIds.put(com.qualetro.mychat.R.id.mediaRecylerView, 3);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcEventMediaFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcEventMediaFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the toolbar binding at index 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the root view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8. executeBindings clears it without testing it, so
                // the call's effect is the toolbar invalidation and the rebind request.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any flag of this binding is set or the toolbar still has
            // work.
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
        boolean variableSet = true;
        // Returns true only for the dcLocal and viewModel ids. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCEventMediaListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable DCEventMediaListPVM ViewModel) {
        // Only stores the view model: no flag, property notification or rebind follows, so this
        // call alone does not refresh the layout.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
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
        // Only a change to all fields sets the toolbar bit 0x1; other field ids return false.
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
            // Clears every flag under the lock; none of this binding's own views depend on them,
            // so only the toolbar pass remains.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolBar
        0x8L: full rebind
    flag mapping end*/
}
