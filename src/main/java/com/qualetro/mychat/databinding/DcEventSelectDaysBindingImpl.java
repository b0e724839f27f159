/*
 * Binds a row layout with two text views to a DCDialogAdapterPVM. setViewModel or setVariable
 * attaches the view model, records a dirty bit and requests a rebind, and executeBindings later
 * copies the view model's row and sub-row values into daysText and sessionText. An observer on the
 * view model turns its whole-object change notifications into the same dirty bit, so the texts
 * refresh again. Dirty bits live in mDirtyFlags and are read and cleared under the object's lock.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventSelectDaysBindingImpl extends DcEventSelectDaysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 2 are taken by the root and the two bound text views. mapBindings fills the array
     * from these entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parenrtLayout, 3);
        sViewsWithIds.put(R.id.rightArrow, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcEventSelectDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the total number of slots, indices 0 to 4, which the private constructor then
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcEventSelectDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, at field id 0, is
        // registered.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the binding tag that marked this view in the layout, now that the view has been
        // located.
        this.daysText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionText.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit so the first executeBindings fills both texts even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every binding: the 0x3
                // mask in executeBindings includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
        // Moves the observer from the previous view model to this one; a null model leaves nothing
        // observed.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a notification for a single property
        // id returns false and triggers no rebind.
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
            // Copies and clears the flags under the lock, so bits set by another thread during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRowValue = null;
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMSubRowValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.mSubRowValue
                    viewModelMSubRowValue = viewModel.getMSubRowValue();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both text
        // views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, viewModelMRowValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionText, viewModelMSubRowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
