/*
 * Holds a system alert row's views and a DCChatMessageAdpPVM reference, and writes no data into
 * those views. The constructor locates the root and two views, then marks the binding dirty;
 * executeBindings later only clears the flags. setViewModel just stores the reference, so no
 * change registration or rebind follows it. onFieldChange still sets flag 0x1 when slot 0 reports
 * a whole-object change.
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

public class DcChatSystemAlertBindingImpl extends DcChatSystemAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linear_main goes to slot 1 and textView to slot 2; slot 0 is the root, which gives the
        // three slots passed to mapBindings.
        sViewsWithIds.put(R.id.linear_main, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcChatSystemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcChatSystemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, numbered 0, which is the slot onFieldChange handles.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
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
                // Narrows the initial all-ones value to 0x2, so hasPendingBindings reports true
                // until the next executeBindings.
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
        // Stores the field only. Because executeBindings reads nothing from it, setting a model
        // changes no view.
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
        // Only BR._all marks the model dirty; single-property notifications return false.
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
        // Resets every flag without reading mViewModel, so a pass leaves all views as they were.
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
