/*
 * Connects the views of the watch-time dialog layout to the fields of its abstract parent, with no
 * variables or expressions to update. The constructor maps ten views by id, keeps the root
 * RelativeLayout, and marks the binding dirty. executeBindings only clears that mark, because no
 * view depends on data. setVariable and onFieldChange store and observe nothing.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcWatchTimeDialogBindingImpl extends DcWatchTimeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. The root sits in slot 0 and needs no entry
        // here.
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.layoutWatchTime, 3);
        sViewsWithIds.put(R.id.textTitleWatchtime, 4);
        sViewsWithIds.put(R.id.textWatchtime, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.textTitleRemainingtime, 7);
        sViewsWithIds.put(R.id.textRemainingtime, 8);
        sViewsWithIds.put(R.id.btnOkay, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DcWatchTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: the root at slot 0 and the nine views with ids at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcWatchTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the parent's parameter
        // order, so btnOkay comes first even though it sits in slot 9.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[9]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because executeBindings has only one thing to do.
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
            // Returns true for any id and does not store the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every callback is refused and none triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings then reports false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
