/*
 * Shows the view model's row value in a text view of the full-screen media layout and keeps it
 * current. setViewModel registers the model in slot 0, marks bit 0x1 and asks for a rebind. A
 * change notice for all of the model's properties does the same through onFieldChange.
 * executeBindings takes and clears the flags under a lock, then rewrites the text when either the
 * model bit or the full-invalidation bit 0x2 is set.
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
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAdapterEventMediaFullScreenBindingImpl extends DcAdapterEventMediaFullScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mediaImage is the only view found by id, at slot 2. mapBindings places the root at 0 and
        // rowValueText at 1 itself, giving three slots.
        sViewsWithIds.put(R.id.mediaImage, 2);
    }
    /**
     * 0x1 means the model was replaced or fully changed, and 0x2 a full invalidation; -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DCLinearLayout rootLayout;
    @NonNull
    private final TextView rowValueText;

    public DcAdapterEventMediaFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcAdapterEventMediaFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCImageView) bindings[2]
            );
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rowValueText is kept privately because the base class exposes only mediaImage; its
        // layout tag is cleared like the root's.
        this.rowValueText = (TextView) bindings[1];
        this.rowValueText.setTag(null);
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
        // Stays true after construction until the first executeBindings, because invalidateAll
        // leaves 0x2 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCDialogAdapterPVM ViewModel) {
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
                return onChangeViewModel((DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts; a notice for a single property id returns false and leaves the text as
     * it is.
     */
    private boolean onChangeViewModel(DCDialogAdapterPVM ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRowValue = null;
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;

        // Example: after setViewModel(null) the flags hold 0x1, the read is skipped, and the text
        // view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rowValueText, viewModelMRowValue);
        }
    }
}
