/*
 * Holds a time row's views and a DCChatMessageAdpPVM reference without writing anything into the
 * views. The constructor locates the root, separator, container and time text, then calls
 * invalidateAll; each executeBindings pass only zeroes the dirty flags. setViewModel keeps the
 * reference with no registration or rebind. onFieldChange marks flag 0x1 when slot 0 reports a
 * whole-object change.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcChatTimeBindingImpl extends DcChatTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is separator_time, 2 is linear_main and 3 is messageTime; with the root at slot 0
        // this makes the four slots given to mapBindings.
        sViewsWithIds.put(R.id.separator_time, 1);
        sViewsWithIds.put(R.id.linear_main, 2);
        sViewsWithIds.put(R.id.messageTime, 3);
    }
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcChatTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcChatTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, slot 0, which is the one onFieldChange checks.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Clears the tag through which the root was found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2; hasPendingBindings stays true
                // until executeBindings runs.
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
            setViewModel((DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCChatMessageAdpPVM ViewModel) {
        // Only assigns the field; no view reads it during executeBindings, so the displayed row
        // does not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCChatMessageAdpPVM ViewModel, int fieldId) {
        // A whole-object notification (BR._all) sets flag 0x1 and returns true; any single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all flags without touching mViewModel or any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
