/*
 * Concrete binding for the profile activity layout. It maps the inflated tree into three slots:
 * the root layout at slot 0, the included toolbar's binding at slot 1 and the frame layout at slot
 * 2, and it hands slots 1 and 2 to the base class. No expression here reads the view model, so
 * setViewModel just stores it, and each rebinding pass clears the dirty word and forwards to the
 * toolbar binding. A whole-object change reported by the toolbar sets bit 0x1, and
 * hasPendingBindings also asks the toolbar whether it has work left.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcProfileActivityBindingImpl extends DcProfileActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are set up here: the root at slot 0 includes the toolbar_global
        // layout, and that include's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame layout has an id but no expressions, so it is located by id into slot 2 rather
        // than by tag.
        sViewsWithIds.put(com.qualetro.mychat.R.id.dcFrameLayout, 2);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 3 slots using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[1]
            );
        // The root view's mapping tag is cleared once the view has been captured.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its pending work is run through this
        // binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's invalidateAll replaces the field's initial all-ones value with
                // 0x4. 0x4 is not in the flag mapping; it only records that a full pass is owed.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because the only work here is running the
            // toolbar binding, which keeps its own dirty state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other id leaves variableSet false, which tells the caller this layout has no
            // such variable.
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileActivityPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileActivityPVM ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar binding observes with this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (_all) from the toolbar marks bit 0x1. Any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
