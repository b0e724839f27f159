package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNotificationHeaderBindingImpl extends DcNotificationHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the only slot is the root, located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView0;

    public DcNotificationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1, matching the single root slot at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DcNotificationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and it is used for the view model at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qualetro.atomdesign.component.TextView) bindings[0];
        // Removes the marker tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x2 alone rewrites the text, no pending work
                // is dropped.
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
        // Any other id returns false, because this layout declares only viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCHeaderPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCHeaderPVM ViewModel) {
        // Re-points the change listener at the new view model; null removes the old registration.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCHeaderPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCHeaderPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the header dirty. Single-property changes return
        // false and do not rebind.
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
            // The flags are swapped out under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCHeaderPVM viewModel = mViewModel;

        String dcheckNullString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the string null, so setText clears the header.
            if(viewModel!=null) {
                dcheckNullString = viewModel.getMTitleText();

            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new view model (0x1) or a full invalidate (0x2). Either way the whole
            // text is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dcheckNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
