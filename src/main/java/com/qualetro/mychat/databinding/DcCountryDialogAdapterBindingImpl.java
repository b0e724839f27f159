/*
 * Binds one dialog row to an observed DCDialogAdapterPVM. setViewModel registers the model as
 * local field 0, and any change it reports, either as a whole (BR._all) or for misSelected, sets a
 * dirty bit that leads to another executeBindings. That method shows or hides the thumbnail and
 * radio button from two nullable Boolean flags, writes the row text and sets the radio button's
 * checked state. A misSelected-only change updates just the checked state, while a new view model
 * or a full invalidate refreshes every view.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public class DcCountryDialogAdapterBindingImpl extends DcCountryDialogAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, every slot of the bindings array is found
        // through the views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DcCountryDialogAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, then thumbnail 1, title 2 and radio button 3, as the
        // casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcCountryDialogAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, is tracked for change notifications.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (RadioButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.imgThumb.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so a full invalidate refreshes visibility,
                // text and checked state.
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
        // Stops listening to the previous view model and starts listening to the new one in slot
        // 0, so changes reported by a replaced model no longer reach this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model and, like 0x4, falls in mask 0x5, so every value is
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCDialogAdapterPVM ViewModel, int fieldId) {
        // BR._all means the object reported that every property changed, so the full-refresh bit
        // 0x1 is used.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misSelected) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Returning false for other property ids tells the base class not to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCDialogAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelMisSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowImage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMisSelected = false;
        java.lang.String viewModelMRowValue = null;
        java.lang.Boolean viewModelMIsToShowImage = null;
        int viewModelMIsToShowImageViewVISIBLEViewModelMIsToShowImageViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowRadioButton = false;
        int viewModelMIsToShowRadioButtonViewVISIBLEViewModelMIsToShowRadioButtonViewGONE = 0;
        java.lang.Boolean viewModelMIsToShowRadioButton = null;

        // 0x7 covers all three causes: 0x1 new model, 0x2 selection change, 0x4 invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the text and both flags stay null.
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.mIsToShowImage
                    viewModelMIsToShowImage = viewModel.getMIsToShowImage();
                    // read viewModel.mIsToShowRadioButton
                    viewModelMIsToShowRadioButton = viewModel.getMIsToShowRadioButton();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsToShowImage)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowImage = ViewDataBinding.safeUnbox(viewModelMIsToShowImage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsToShowRadioButton)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowRadioButton = ViewDataBinding.safeUnbox(viewModelMIsToShowRadioButton);
            // safeUnbox above turns a null flag into false, so with no view model or an unset flag
            // the thumbnail or radio button ends up GONE; bits 0x8 to 0x40 only note in the local
            // copy which branch was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowRadioButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsToShowImage) ? View.VISIBLE : View.GONE
                viewModelMIsToShowImageViewVISIBLEViewModelMIsToShowImageViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowImage) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsToShowRadioButton) ? View.VISIBLE : View.GONE
                viewModelMIsToShowRadioButtonViewVISIBLEViewModelMIsToShowRadioButtonViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsToShowRadioButton) ? (View.VISIBLE) : (View.GONE));
            }
                // misSelected is read for any of the three bits, because the checked state must
                // follow a selection-only change as well as a full refresh; a null value unboxes
                // to false and leaves the button unchecked.
                if(viewModel != null) {
                    // read viewModel.misSelected
                    viewModelMisSelected = viewModel.getMisSelected();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.misSelected)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMisSelected = ViewDataBinding.safeUnbox(viewModelMisSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: mIsToShowImage true and mIsToShowRadioButton null give a visible thumbnail
            // and a hidden radio button.
            this.imgThumb.setVisibility(viewModelMIsToShowImageViewVISIBLEViewModelMIsToShowImageViewGONE);
            this.radioButton.setVisibility(viewModelMIsToShowRadioButtonViewVISIBLEViewModelMIsToShowRadioButtonViewGONE);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged state does not fire the button's checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelMisSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
