/*
 * Finds the day and time labels, the separator and the root layout of a schedule row, and accepts
 * a DCEventSchedulePVM without binding anything from it. No observable fields are tracked,
 * setViewModel only stores the reference, and executeBindings just clears its flags. The text in
 * day and time is therefore not written here.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcRvEventscheduleDaytimeBindingImpl extends DcRvEventscheduleDaytimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by android id. Slot 0 is the root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.daySeperator, 3);
    }

    public DcRvEventscheduleDaytimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DcRvEventscheduleDaytimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 0 is the root layout, passed in as linearMainLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (DCSeparator) bindings[3]
                , (DCLinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the binding tag on the root layout that mapBindings used to find slot 0.
        this.linearMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCEventSchedulePVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DCEventSchedulePVM ViewModel) {
        // Only the field changes. No registration, dirty bit, property notice or rebind request
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notice can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags so hasPendingBindings reports false; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
