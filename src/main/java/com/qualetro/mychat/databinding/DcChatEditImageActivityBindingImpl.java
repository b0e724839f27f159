/*
 * Binds the edit-image activity layout, which has no binding expressions: the root linear layout
 * and the frame layout are located once, and the view model is only stored. Dirty tracking follows
 * the usual pattern, with bit 0x1 for the view model and 0x2 for a full refresh. executeBindings,
 * however, only clears the bits and touches no view. No observable fields are tracked, so
 * onFieldChange always reports no change.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcChatEditImageActivityBindingImpl extends DcChatEditImageActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.frameLayout, 1);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcChatEditImageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcChatEditImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[1]
            );
        // The root is cleared of its marker tag like any other bound view.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM ViewModel) {
        // Only stores the view model; no dirty bit or rebind follows, and executeBindings does not
        // read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, which lets hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
