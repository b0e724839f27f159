/*
 * Puts the model's row value into the title of the speciality dialog row and shows or removes the
 * large thumbnail according to the model's large-image flag. Both setViewModel and an
 * all-properties notification from the observed model set bit 0 of mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and, when any were set, reads both values
 * and writes both views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcDialogAdapterSpecialityBindingImpl extends DcDialogAdapterSpecialityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed: every view of this layout is found through its binding tag.
        sViewsWithIds = null;
    }

    public DcDialogAdapterSpecialityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, in the order the private constructor casts them: the container at 0, the
        // large image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterSpecialityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // All three views had binding tags, so all three are cleared.
        this.imgBigThumb.setTag(null);
        this.linearImageHolder.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit and falls inside the 0x3 mask that executeBindings
                // uses.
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
        // Ids other than viewModel are rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
        // Moves the observer registration at local field 0 to the new model, or drops it when the
        // model is null.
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
        // Only an all-properties notification triggers a refresh; changes to single named
        // properties are ignored.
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
            // The pending bits are read and cleared in one locked step, so a change raised
            // mid-bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;
        int viewModelMIsToShowLargeImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMRowValue = null;
        java.lang.Boolean viewModelMIsToShowLargeImageGetValueJavaLangObjectNull = null;
        boolean viewModelMIsToShowLargeImageGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both the title and the large-image flag stay null.
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.mIsToShowLargeImage
                    viewModelMIsToShowLargeImageGetValueJavaLangObjectNull = viewModel.getMIsToShowLargeImage();
                }


                // unbox viewModel.mIsToShowLargeImage, null becomes false
                viewModelMIsToShowLargeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsToShowLargeImageGetValueJavaLangObjectNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMIsToShowLargeImageGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // viewModel.mIsToShowLargeImage ? View.VISIBLE : View.GONE
                viewModelMIsToShowLargeImageViewVISIBLEViewGONE = ((viewModelMIsToShowLargeImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgBigThumb.setVisibility(viewModelMIsToShowLargeImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
