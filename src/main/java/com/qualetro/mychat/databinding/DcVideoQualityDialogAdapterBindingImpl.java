/*
 * Binds one dialog row's view model to its views: the visibility of the arrow, check box, two
 * thumbnails and radio button, the title text, and the checked state of both buttons. setViewModel
 * observes the model in local slot 0 and sets dirty bit 0x1. Property callbacks reach
 * onFieldChange, which sets 0x1 when every property may have changed or 0x2 when only the
 * selection changed. invalidateAll sets 0x4 to force a full refresh. requestRebind later runs
 * executeBindings, which takes and clears the bits under the lock and updates only the views those
 * bits cover.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcVideoQualityDialogAdapterBindingImpl extends DcVideoQualityDialogAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of two layouts that have no binding expressions to slots 7 and 8 of the
        // bindings array, so mapBindings can still find them for the parent's fields.
        sViewsWithIds.put(R.id.linear_image_holder, 7);
        sViewsWithIds.put(R.id.linear_right, 8);
    }

    public DcVideoQualityDialogAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a nine-slot array: slots 0 to 6
        // hold the views that carry expressions, and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcVideoQualityDialogAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used by
        // setViewModel and onFieldChange. The casts follow the parent constructor's parameter
        // order, not the slot order; for example, bindings[6] becomes the arrow.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRadioButton) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Once the views have been mapped, their tags are cleared, and setRootTag then links the
        // root back to this binding.
        this.arrowRight.setTag(null);
        this.checkBox.setTag(null);
        this.imgBigThumb.setTag(null);
        this.imgThumb.setTag(null);
        this.linearMain.setTag(null);
        this.radioButton.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // The first pass therefore refreshes every view even before a model is set. With a null
        // model, every flag unboxes to false, so all five views are GONE, the title is null and
        // both buttons are unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed: 0x4 falls inside both the 0x5 and 0x7
                // masks, so it already covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set after the last executeBindings, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
        // updateRegistration moves the observation in slot 0 to the new model, so its property
        // changes arrive at onFieldChange with localFieldId 0. A null model just leaves the slot
        // unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every model property and reset every view.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any listener on this binding that viewModel changed, and
        // requestRebind then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Callbacks for any other slot return false and
                // request no rebind.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel, int fieldId) {
        // A change to all properties sets 0x1 and refreshes everything. A misSelected change sets
        // only 0x2, which refreshes just the checked state. Any other property returns false,
        // because no view here reads it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared inside the lock. Bits set by callbacks during this
        // pass therefore stay in mDirtyFlags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;
        // read viewModel.mRowValue
        java.lang.String viewModelMRowValue = null;
        // read viewModel.isToShowLargeImage
        java.lang.Boolean viewModelIsToShowLargeImage = null;
        // read viewModel.isToShowRightArrow
        java.lang.Boolean viewModelIsToShowRightArrow = null;
        // read viewModel.isToShowRadioButton
        java.lang.Boolean viewModelIsToShowRadioButton = null;
        // read viewModel.isToShowImage
        java.lang.Boolean viewModelIsToShowImage = null;
        // read viewModel.isToShowCheckBox
        java.lang.Boolean viewModelIsToShowCheckBox = null;
        // read viewModel.misSelected
        java.lang.Boolean viewModelMisSelected = null;
        // read safeUnbox(viewModel.isToShowLargeImage)
        boolean viewModelIsToShowLargeImageBoolean = false;
        // read safeUnbox(viewModel.isToShowRightArrow)
        boolean viewModelIsToShowRightArrowBoolean = false;
        // read safeUnbox(viewModel.isToShowRadioButton)
        boolean viewModelIsToShowRadioButtonBoolean = false;
        // read safeUnbox(viewModel.isToShowImage)
        boolean viewModelIsToShowImageBoolean = false;
        // read safeUnbox(viewModel.isToShowCheckBox)
        boolean viewModelIsToShowCheckBoxBoolean = false;
        // read safeUnbox(viewModel.misSelected)
        boolean viewModelMisSelectedBoolean = false;
        int viewModelIsToShowLargeImageBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsToShowRightArrowBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsToShowRadioButtonBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsToShowImageBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsToShowCheckBoxBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelMisSelectedBooleanTrueFalse = false;

        // 0x7 is 0x1, 0x2 and 0x4 together, so it matches any change; 0x5 leaves out the
        // selection-only bit. For example, after only misSelected changes, dirtyFlags is 0x2: this
        // test passes, the 0x5 test fails, and only the selection is read and applied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the Boolean locals stay null and the title stays null.
                    // safeUnbox then turns each null into false, which hides the optional views.
                    if (viewModel != null) {
                        // read viewModel.mRowValue
                        viewModelMRowValue = viewModel.getMRowValue();
                        // read viewModel.isToShowLargeImage
                        viewModelIsToShowLargeImage = viewModel.getMIsToShowLargeImage();
                        // read viewModel.isToShowRightArrow
                        viewModelIsToShowRightArrow = viewModel.getMIsToShowRightArrow();
                        // read viewModel.isToShowRadioButton
                        viewModelIsToShowRadioButton = viewModel.getMIsToShowRadioButton();
                        // read viewModel.isToShowImage
                        viewModelIsToShowImage = viewModel.getMIsToShowImage();
                        // read viewModel.isToShowCheckBox
                        viewModelIsToShowCheckBox = viewModel.getMIsToShowCheckBox();
                    }

                    // read safeUnbox(viewModel.isToShowLargeImage)
                    viewModelIsToShowLargeImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowLargeImage);
                    // read safeUnbox(viewModel.isToShowRightArrow)
                    viewModelIsToShowRightArrowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRightArrow);
                    // read safeUnbox(viewModel.isToShowRadioButton)
                    viewModelIsToShowRadioButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRadioButton);
                    // read safeUnbox(viewModel.isToShowImage)
                    viewModelIsToShowImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowImage);
                    // read safeUnbox(viewModel.isToShowCheckBox)
                    viewModelIsToShowCheckBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCheckBox);
                // Bits 0x8 to 0x1000 record, in pairs, which branch each visibility test took; for
                // example, a true large-image flag sets 0x1000 and a false one sets 0x800. They
                // are set only on the local copy, so mDirtyFlags keeps no trace of them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowLargeImageBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowRightArrowBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowRadioButtonBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowImageBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowCheckBoxBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelIsToShowLargeImageBoolean ? View.VISIBLE : View.GONE
                    viewModelIsToShowLargeImageBooleanViewVISIBLEViewGONE = ((viewModelIsToShowLargeImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsToShowRightArrowBoolean ? View.VISIBLE : View.GONE
                    viewModelIsToShowRightArrowBooleanViewVISIBLEViewGONE = ((viewModelIsToShowRightArrowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsToShowRadioButtonBoolean ? View.VISIBLE : View.GONE
                    viewModelIsToShowRadioButtonBooleanViewVISIBLEViewGONE = ((viewModelIsToShowRadioButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsToShowImageBoolean ? View.VISIBLE : View.GONE
                    viewModelIsToShowImageBooleanViewVISIBLEViewGONE = ((viewModelIsToShowImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsToShowCheckBoxBoolean ? View.VISIBLE : View.GONE
                    viewModelIsToShowCheckBoxBooleanViewVISIBLEViewGONE = ((viewModelIsToShowCheckBoxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // misSelected is read for any dirty bit, so a selection-only change skips the
                // other six getters.
                if (viewModel != null) {
                    // read viewModel.misSelected
                    viewModelMisSelected = viewModel.getMisSelected();
                }
                // read safeUnbox(viewModel.misSelected)
                viewModelMisSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMisSelected);
        }

        // A single selected value is computed once and used for both buttons.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModelMisSelectedBoolean ? true : false
                    viewModelMisSelectedBooleanTrueFalse = viewModelMisSelectedBoolean;
        }
        // Visibility and title are set only when the model was replaced or fully invalidated (bit
        // 0x1 or 0x4), and never on a selection-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrowRight.setVisibility(viewModelIsToShowRightArrowBooleanViewVISIBLEViewGONE);
            this.checkBox.setVisibility(viewModelIsToShowCheckBoxBooleanViewVISIBLEViewGONE);
            this.imgBigThumb.setVisibility(viewModelIsToShowLargeImageBooleanViewVISIBLEViewGONE);
            this.imgThumb.setVisibility(viewModelIsToShowImageBooleanViewVISIBLEViewGONE);
            this.radioButton.setVisibility(viewModelIsToShowRadioButtonBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The check box and radio button always get the same checked state, even while hidden,
            // so whichever one is visible shows the row's selection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMisSelectedBooleanTrueFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelMisSelectedBooleanTrueFalse);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
