/*
 * Concrete popup binding that locates the five id'd views plus the root in the inflated layout and
 * hands them to the base class. The layout has no variables or expressions. The dirty mask
 * therefore only records that a rebind was requested, and executeBindings just clears it.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;

public class DcNotificationDialogPopupBindingImpl extends DcNotificationDialogPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot for mapBindings, with slot 0 as the root. The constructor casts
        // each base-class field from the array index given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageThumb, 1);
        sViewsWithIds.put(R.id.not_title, 2);
        sViewsWithIds.put(R.id.not_message, 3);
        sViewsWithIds.put(R.id.buttonNegative, 4);
        sViewsWithIds.put(R.id.buttonPositive, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;

    public DcNotificationDialogPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcNotificationDialogPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for full invalidation, which is the only change this
                // binding tracks.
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
        // No variable ids are handled: any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
