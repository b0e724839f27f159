/*
 * Concrete binding for the association row. It maps the row's views into five slots and clears
 * their binding tags. On each pass it copies the view model's description, drawable and title into
 * the second text view, the status image and the title. The view model is registered as observable
 * local field 0, so setViewModel, or a whole-object change notification from the view model, sets
 * dirty bit 0x1 and leads to a rebind; invalidateAll sets 0x4. executeBindings reads and clears
 * the dirty word under this object's lock, then rebinds when either bit is present, and it never
 * reads the DCValidation variable.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcProfileAssociationAdapterBindingImpl extends DcProfileAssociationAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // interestImage has an id but no expressions, so it is found by id into slot 4 and its tag
        // is left untouched.
        sViewsWithIds.put(com.qualetro.mychat.R.id.interestImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;

    public DcProfileAssociationAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 root, 1 title, 2 status image, 3 description text, 4 interest
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcProfileAssociationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags used to locate these views during mapping are cleared once the views are captured.
        this.statusImg.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial all-ones value with 0x4. That bit
                // lies outside the flag mapping, but the 0x5 masks in executeBindings include it,
                // so a full pass rereads the view model.
                mDirtyFlags = 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a flag set by a setter afterwards is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDesc = null;
        android.graphics.drawable.Drawable viewModelMLocalDrawable = null;
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMTitle = null;

        // The mask 0x5 is bit 0x1 (view model replaced or changed) or 0x4 (invalidate all). For
        // example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the values
        // are reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the three locals stay null, so the next block clears both
                // texts and the status image instead of skipping them.
                if (viewModel != null) {
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.mLocalDrawable
                    viewModelMLocalDrawable = viewModel.getMLocalDrawable();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the read above, so views are written only when their values
            // were just reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImg, viewModelMLocalDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable falls through and returns false.
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Only stored: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads it.
        this.mDcValidation = DcValidation;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM ViewModel) {
        // Registers the new view model as local field 0, replacing any earlier one, so its change
        // notifications arrive in onFieldChange with id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM ViewModel, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1. A notification for a single property
        // returns false and does not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
