/*
 * Concrete binding for the receiver option-text layout. It keeps only the root view and follows
 * changes in a dirty-flag long. onFieldChange sets bit 0 for a whole view-model change, and
 * invalidateAll sets bit 1. executeBindings just clears the flags, so no view takes values from
 * the model.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM;

public class DcChatBotReceiverOptionTextBindingImpl extends DcChatBotReceiverOptionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view is looked up by id, so mapBindings returns only the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    public DcChatBotReceiverOptionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DcChatBotReceiverOptionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, reserved for the view model in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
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
        // 115: id of the viewModel variable
        if (115 == variableId) {
            setViewModel((DCChatBotMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCChatBotMessageAdpPVM ViewModel) {
        // Stores the reference only; neither a dirty bit nor a rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCChatBotMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCChatBotMessageAdpPVM ViewModel, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, meaning every property changed, sets bit 0; other ids return
                    // false and cause no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This field initializer runs after the super constructor, so invalidateAll in the constructor
     * body replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
