/*
 * Concrete binding for the document download list: it locates the root and the three exposed
 * views, but has no expressions to evaluate. Because of that, binding only resets the dirty flags,
 * and the content of the views is left to whoever holds the binding.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcDocDownloadListFragmentBindingImpl extends DcDocDownloadListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DCLinearLayout mboundView0;

    static {
        // All three exposed views are found by id in slots 1 to 3, and slot 0 is the root linear
        // layout.
        sViewsWithIds.put(R.id.layoutState, 1);
        sViewsWithIds.put(R.id.textHeading, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * The size 4 covers the root plus the three id-mapped views.
     */
    public DcDocDownloadListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); }
    /**
     * bindings[1] is the state layout, [3] is the recycler view and [2] is the heading, matching
     * the static map.
     */
    private DcDocDownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { super(bindingComponent, root, 0, (DcStateManagerConstraintLayout) bindings[1], (DCRecyclerView) bindings[3], (TextView) bindings[2]); 
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null); 
        setRootTag(root); invalidateAll(); }

    /**
     * Bit 1 is the only flag in use, and it just records that a pass is pending.
     */
    @Override public void invalidateAll() { synchronized (this) { this.mDirtyFlags = 1L; } requestRebind(); }

    @Override public boolean hasPendingBindings() { synchronized (this) { if (this.mDirtyFlags != 0) { return true; } else { return false; } } }

    /**
     * Accepts every variable id without storing the value, since the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { boolean variableSet = true; return variableSet; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { switch (localFieldId) { default: return false; } }

    /**
     * Has nothing to bind, so it only clears the flags, which makes hasPendingBindings return
     * false.
     */
    @Override public void executeBindings() { synchronized (this) { this.mDirtyFlags = 0; } }
}
