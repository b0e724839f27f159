/*
 * Binds one message row to a DCMRGCHMessageAdapterPVM by copying its user name, message time and
 * message text into three text views. Setting a view model, or a whole-object change notice from
 * the current one, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the three strings and writes them to the
 * views. Bit 0x1 means the view model changed and 0x2 means a full invalidation; either bit
 * triggers the same full text update.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.adapter.DCMRGCHMessageAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcMrGroupSenderAdapterBindingImpl extends DcMrGroupSenderAdapterBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * messageLayout takes slot 4, which the constructor hands to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageLayout, 4);
    }

    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DcMrGroupSenderAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 to 3 the bound text views and 4 the
        // messageLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcMrGroupSenderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only the view model is watched, under local id
        // 0.
        super(bindingComponent, root, 1
            , (DCLinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not matched again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTimeRecevier.setTag(null);
        this.userNameRecevier.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set; that pass writes null text to all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x3 mask in
                // executeBindings still rebinds everything.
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((DCMRGCHMessageAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRGCHMessageAdapterPVM ViewModel) {
        // Moves the observer at local id 0 from the old view model to the new one, so the new
        // one's change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCMRGCHMessageAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCMRGCHMessageAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty; notices for single fields
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUMessage = null;
        java.lang.String viewModelUUserName = null;
        java.lang.String viewModelUMessageTime = null;
        DCMRGCHMessageAdapterPVM viewModel = this.viewModel;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null, and the views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.uMessage
                    viewModelUMessage = viewModel.getUMessage();
                    // read viewModel.uUserName
                    viewModelUUserName = viewModel.getUUserName();
                    // read viewModel.uMessageTime
                    viewModelUMessageTime = viewModel.getUMessageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelUMessage);
            TextViewBindingAdapter.setText(this.messageTimeRecevier, viewModelUMessageTime);
            TextViewBindingAdapter.setText(this.userNameRecevier, viewModelUUserName);
        }
    }
}
