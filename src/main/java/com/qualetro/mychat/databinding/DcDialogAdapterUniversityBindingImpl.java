/*
 * Shows one text value from the university row's view model in txtTitle. mDirtyFlags uses two
 * bits: 1 for a new model or a whole-model notification, and 2 for a full invalidation.
 * executeBindings clears the flags and rereads the text when either bit is set. The model is
 * observed in slot 0, and the row has no click handling.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcDialogAdapterUniversityBindingImpl extends DcDialogAdapterUniversityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views need ids here, so only tagged views are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the flags to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DCLinearLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DcDialogAdapterUniversityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: 0 is the root linear layout and 1 is the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DcDialogAdapterUniversityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (TextView) bindings[1]);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the lookup tags once both views are found.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full pass, since mask 3 includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((DCDialogAdapterPVM) obj);
        return true;
    }

    @Override // com.qualetro.mychat.databinding.DcDialogAdapterUniversityBinding
    public void setViewModel(@Nullable DCDialogAdapterPVM viewModel) {
        // Registers the new model in observable slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DCDialogAdapterPVM) obj, i2);
    }

    private boolean onChangeViewModel(DCDialogAdapterPVM viewModel, int i) {
        // Only whole-model notifications cause a rebind. A notification for any single property
        // returns false, so it leaves the title unchanged.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String rowValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DCDialogAdapterPVM viewModel = this.mViewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the text is
        // reread. With a null model it is set to null, which clears the title.
        long viewModelFlags = dirtyFlags & 3;
        if (viewModelFlags == 0 || viewModel == null) {
            rowValue = null;
        } else {
            rowValue = viewModel.getMRowValue();
        }
        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, rowValue);
        }
    }
}
