/*
 * Shows a header's title and description from a DCHeaderPVM in two text views. setViewModel
 * registers the model in observable slot 0, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under a lock.
 * When either bit is set, it copies getMTitleText into the first text view and getMDescriptionText
 * into the second, so a null model clears both. Changes the model announces with BR._all set bit
 * 0x1 again.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * DataBinding implementation for {@link DcNudgeHeaderAdapterBinding}.
 */
public class DcNudgeHeaderAdapterBindingImpl extends DcNudgeHeaderAdapterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is located by id, so mapBindings finds the three views
        // from their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcNudgeHeaderAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root layout, 1 the title text view and 2
        // the description text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcNudgeHeaderAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass set both text views even with no model,
        // leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits; 0x2 alone still passes the 0x3 mask in
            // executeBindings.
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
            setViewModel((DCHeaderPVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DCHeaderPVM ViewModel) {
        // Slot 0 registration routes the model's change events to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCHeaderPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCHeaderPVM ViewModel, int fieldId) {
        // Only the all-fields signal triggers a refresh; a single named property change returns
        // false, and the texts keep their old values until a later refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setViewModel from being lost; its bit stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCHeaderPVM viewModel = mViewModel;
        java.lang.String viewModelMTitleText = null;
        java.lang.String viewModelMDescriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MTitleText
                    viewModelMTitleText = viewModel.getMTitleText();
                    // read viewModel.MDescriptionText
                    viewModelMDescriptionText = viewModel.getMDescriptionText();
                }


        }
        // Both checks use mask 0x3, so either a new model (0x1) or a full invalidation (0x2)
        // refreshes both texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
