/*
 * Concrete binding for the community about layout: it maps the view tree into a 3-slot array,
 * hands the views to the parent constructor, and keeps one dirty flag, because the layout declares
 * no variables. executeBindings only clears that flag under the instance lock, and
 * hasPendingBindings reports it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcCommunityAboutBindingImpl extends DcCommunityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 1);
        // The root takes slot 0, so the two ids use slots 1 and 2, matching the size 3 given to
        // mapBindings.
        sViewsWithIds.put(R.id.taggedSpeciality, 2);
    }

    public DcCommunityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcCommunityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // stateLayout is the root from slot 0, so clearing its tag comes just before setRootTag
        // attaches this binding to that view.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit in use.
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
        // Reports success for any id while storing nothing, since no variables exist.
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
            // No view is written; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
