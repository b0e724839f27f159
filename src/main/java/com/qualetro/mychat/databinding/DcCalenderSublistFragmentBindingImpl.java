/*
 * Concrete binding for the calendar sublist layout. It declares no variables, so its binding work
 * reduces to clearing a dirty flag. The public constructor maps the view tree into a six-slot
 * array using the id table built in the static block. The private constructor then hands those
 * slots to the base class by index. invalidateAll sets the single flag and asks for a rebind, and
 * executeBindings only clears it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcCalenderSublistFragmentBindingImpl extends DcCalenderSublistFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings returns. Slot 0 is the root view,
        // which becomes layoutState, and slots 1 to 5 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearList, 1);
        sViewsWithIds.put(R.id.recyclerViewEvents, 2);
        sViewsWithIds.put(R.id.layoutNestedScrollView, 3);
        sViewsWithIds.put(R.id.layoutNoState, 4);
        sViewsWithIds.put(R.id.recyclerViewPharma, 5);
    }

    public DcCalenderSublistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcCalenderSublistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange is never routed anything
        // to handle.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[3]
            , (DcStateManagerConstraintLayout) bindings[4]
            , (DcStateManagerConstraintLayout) bindings[0]
            , (DCLinearLayout) bindings[1]
            , (DCRecyclerView) bindings[2]
            , (DCRecyclerView) bindings[5]
            );
        // The root carries a tag that the mapping step uses to find it; the tag is cleared once
        // the view is held in a field.
        this.layoutState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. Setting it makes hasPendingBindings
                // true until the next executeBindings.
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
        // There are no layout variables, so every id is reported as accepted without anything
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Clearing the flags is all that is needed for
            // hasPendingBindings to return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
