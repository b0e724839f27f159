/*
 * Concrete binding for the high-priority in-app layout: it maps four views by id and the root
 * through its tag. With no variables or expressions, a binding pass only clears the dirty flag.
 * invalidateAll sets the single 0x1 bit and requests a rebind, and hasPendingBindings reports true
 * until executeBindings resets the flag to zero.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcHighPriorityInAppBindingImpl extends DcHighPriorityInAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id in slots 1 to 4; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.titleHighPriority, 1);
        sViewsWithIds.put(R.id.messageHighPriority, 2);
        sViewsWithIds.put(R.id.cancelButtonHighPriority, 3);
        sViewsWithIds.put(R.id.tryAgainButtonHighPriority, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcHighPriorityInAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcHighPriorityInAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            );
        // The root linear layout, held only so its mapping tag can be cleared.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
