/*
 * Concrete binding for the share-with-connection screen: it maps the inflated view tree into the
 * base fields, nests the toolbar's binding, and keeps a dirty-flag word that decides whether a
 * rebind is pending. The layout has no data variables, so the only work on a rebind is running the
 * toolbar binding's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to that toolbar binding too. Construction ends with invalidateAll, so a first rebind
 * is always requested.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcShareWithConnectionBindingImpl extends DcShareWithConnectionBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change; the constructor's
     * invalidateAll replaces this all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final DCLinearLayout mboundView0;


    static {
        // There are six slots in all: slot 0 is the root, and the toolbar_global include found
        // under it goes into slot 1 as a binding object, which is why the constructor casts
        // bindings[1] to ToolbarGlobalBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_global"}, new int[] {1},
                                  new int[] {R.layout.toolbar_global});
        // Views with ids go into slots 2 to 5, and the constructor reads them back by those
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textDescription, 3);
        sViewsWithIds.put(R.id.layoutState, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public DcShareWithConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DcShareWithConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1       , (DcStateManagerConstraintLayout) bindings[4], (ToolbarGlobalBinding) bindings[1], (DCRecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // Registers the toolbar binding as a child of this one so the base class can coordinate
        // its rebinding with this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since its views are refreshed only through
        // executeBindingsOn in executeBindings.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared for this layout; any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarGlobalBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true lets the base class
        // schedule a rebind, while any other field id returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change arriving during that run sets
            // them again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
}
