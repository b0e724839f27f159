/*
 * Provides the concrete binding for the tool_bar_fragment layout. It maps the view tree into five
 * slots once at construction and hands them to the abstract parent as typed fields. It declares no
 * variables or observed fields. Its dirty-flag bookkeeping only marks a rebind as pending, and
 * executeBindings clears that mark without touching any view.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;

public class ToolBarFragmentBindingImpl extends ToolBarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 4 to child IDs. Slot 0 is absent from this map, and the constructor
        // casts it to DCLinearLayout as toolbarMainLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarV7, 1);
        sViewsWithIds.put(R.id.backAction, 2);
        sViewsWithIds.put(R.id.mainToolbarTitle, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
    }

    public ToolBarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 5 entries, sized to cover slot 0
        // plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolBarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[2]
            , (TextView) bindings[3]
            , (DCToolBarV7) bindings[1]
            , (DCLinearLayout) bindings[0]
            , (DCSeparator) bindings[4]
            );
        // Clears the tag on toolbarMainLayout once the views are mapped, so that tag is no longer
        // set on the view after construction.
        this.toolbarMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports true until executeBindings next
                // clears it.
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
        // No variables are declared, so nothing is stored for any ID even though true is returned.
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
            // Clearing the flags is the only work done, since no view in this layout depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
