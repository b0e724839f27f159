/*
 * Renders a profile detail row. Title and desc show the trimmed strings from the view model,
 * otherImage shows its drawable, and each text view is hidden when the validation helper calls its
 * raw string purely empty. All state flows through mDirtyFlags: 0x1 marks the view model, 0x2 the
 * validation helper, and 0x4 a full invalidate. Setters and onChangeViewModel set bits and request
 * a rebind. executeBindings takes and clears the bits under the lock, then writes only the views
 * those bits cover. The view model is registered as local field 0 so its change callbacks reach
 * onFieldChange.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcOtherDetailsBindingImpl extends DcOtherDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only subDesc gets a slot from this id table, at 4. The other slots are found through
        // their binding tags. subDesc is exposed as a field, but executeBindings does not write to
        // it.
        sViewsWithIds.put(R.id.subDesc, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DcOtherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcOtherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model registration made in
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, so it stands for everything. Every mask checked in
                // executeBindings includes it (0x5 or 0x7), so a full invalidate redraws text,
                // image and visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. It returns false for an id that belongs to neither variable, so the
        // caller can tell the value was not taken.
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

    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // 0x2 falls inside 0x7 but outside 0x5. A new validator therefore recomputes
            // visibility without resetting the text or image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM ViewModel) {
        // Drops any listener on the previous view model and observes the new one. Its change
        // callbacks then arrive as localFieldId 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. A change to any single
        // property id returns false and leaves the flags untouched.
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
            // Copying and clearing together under the lock means a setter running during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMDesc = null;
        java.lang.String viewModelMTitle = null;
        boolean dcValidationIsInputPurelyEmptyViewModelMDesc = false;
        boolean dcValidationIsInputPurelyEmptyViewModelMTitle = false;
        int descVisibility = 0;
        int titleVisibility = 0;
        android.graphics.drawable.Drawable viewModelMLocalDrawable = null;
        java.lang.String viewModelMDescTrim = null;
        java.lang.String viewModelMTitleTrim = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable is read only for bits 0x1 or 0x4. With dirtyFlags 0x2 alone it stays
            // null, and the image is not written below either.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.mLocalDrawable
                viewModelMLocalDrawable = viewModel.getMLocalDrawable();
            }
            // The strings are read on any dirty bit because the emptiness checks need them even
            // when only the validator changed.
            if (viewModel != null) {
                // read viewModel.mDesc
                viewModelMDesc = viewModel.getMDesc();
                // read viewModel.mTitle
                viewModelMTitle = viewModel.getMTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // A null string stays null, and setText then receives null.
                if (viewModelMDesc != null) {
                    viewModelMDescTrim = viewModelMDesc.trim();
                }
                if (viewModelMTitle != null) {
                    viewModelMTitleTrim = viewModelMTitle.trim();
                }
            }
            // Without a validator, both emptiness flags stay false, so both texts end up VISIBLE.
            if (dcValidation != null) {
                // read dcValidation.isInputPurelyEmpty(viewModelMDesc)
                dcValidationIsInputPurelyEmptyViewModelMDesc = dcValidation.isInputPurelyEmpty(viewModelMDesc);
                // read dcValidation.isInputPurelyEmpty(viewModelMTitle)
                dcValidationIsInputPurelyEmptyViewModelMTitle = dcValidation.isInputPurelyEmpty(viewModelMTitle);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x10 and 0x8 record on the local copy only whether desc was judged empty.
                // mDirtyFlags itself is not touched.
                if (dcValidationIsInputPurelyEmptyViewModelMDesc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dcValidationIsInputPurelyEmptyViewModelMTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // empty texts hide their views
            descVisibility = (dcValidationIsInputPurelyEmptyViewModelMDesc) ? View.GONE : View.VISIBLE;
            // Emptiness is judged on the untrimmed string while the displayed text is trimmed.
            // Whether a whitespace-only value hides the view depends on isInputPurelyEmpty.
            titleVisibility = (dcValidationIsInputPurelyEmptyViewModelMTitle) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and image are set only for 0x1 or 0x4. With dirtyFlags 0x2 alone, only the
            // visibility block below runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelMDescTrim);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.otherImage, viewModelMLocalDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitleTrim);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any bit in 0x7 lands here, so visibility is reapplied on every pass that had dirty
            // flags.
            this.desc.setVisibility(descVisibility);
            this.title.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
