/*
 * Implements the list activity binding: it maps five views from the root, wraps the tutorial view
 * in its own binding and includes the toolbar as a contained binding. The toolbar is the single
 * observed local field, so its full invalidation sets dirty bit 0x1, while invalidateAll sets bit
 * 0x4 and cascades to the toolbar. executeBindings has no expressions of its own: it clears the
 * mask and rebinds the toolbar. The DCLocale setter only stores the value.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcClinicalResourcesListActivityBindingImpl extends DcClinicalResourcesListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 0, the root, holds one include tagged toolbar_global whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        // The tutorial view sits in slot 2 and the frame layout in slot 4, both found by id.
        sViewsWithIds.put(R.id.layout_dc_forward_flow_tutorial, 2);
        sViewsWithIds.put(R.id.dcFrameLayout, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;

    public DcClinicalResourcesListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcClinicalResourcesListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? com.qualetro.mychat.databinding.DcForwardFlowTutorialBinding.bind((android.view.View) bindings[2]) : null
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            );
        this.frameTutorial.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascading keeps the toolbar's bindings in step whenever this binding is fully refreshed.
        toolBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // No dirty bit or rebind is set, and executeBindings reads nothing from it, so storing a
        // locale changes no view.
        this.mDcLocale = DcLocale;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's lifecycle-aware observation follows this
        // screen.
        toolBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLayout((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLayout(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; any single-property id is ignored
        // and returns false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
