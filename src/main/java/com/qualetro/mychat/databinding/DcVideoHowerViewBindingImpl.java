/*
 * Concrete binding for the hover overlay. It locates five views and has no variables or
 * expressions, so the dirty-flag cycle only records that a bind was requested and then clears it.
 * invalidateAll sets one bit and asks for a rebind, executeBindings just resets the bits, and
 * hasPendingBindings reports whether that reset has happened yet.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcVideoHowerViewBindingImpl extends DcVideoHowerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the id-only views; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.relativeTime, 2);
        sViewsWithIds.put(R.id.textViewTime, 3);
        sViewsWithIds.put(R.id.btnImageMute, 4);
    }

    public DcVideoHowerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcVideoHowerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields because the layout has no variable; bindings[0] is the root
        // relative layout.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.relativeHowerView.setTag(null);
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
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into views, so clearing the bits is all that ends the pending
     * state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
