/*
 * Binds one quiz answer row to a DCQuestionOptionAdapterPVM. It shows the option's description and
 * picks a check box or a radio button depending on whether the option is multiple choice. It also
 * hides the image holder and separator when the select control is to be hidden. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views those bits call for. Bit 0x1 means
 * the view model was replaced or changed as a whole, 0x2 that only its selection flag changed, and
 * 0x4 that everything must be redrawn.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DcCheckBox;

public class DcCmeQuizTextOptionAdapterBindingImpl extends DcCmeQuizTextOptionAdapterBinding  {

    /**
     * Both tables stay null, so this row has no included layouts and mapBindings gets no table
     * mapping view ids to slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The separator in slot 5 is not passed to the parent constructor, so it is held here for its
     * visibility updates.
     */
    @NonNull
    private final DCSeparator mboundView5;

    public DcCmeQuizTextOptionAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six slots, which the private constructor casts by index,
        // so each slot's type must match what that index holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcCmeQuizTextOptionAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (DcCheckBox) bindings[3]
            , (DCLinearLayout) bindings[1]
            , (DCLinearLayout) bindings[0]
            , (DCRadioButton) bindings[2]
            , (TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.linearImageHolder.setTag(null);
        this.linearMain.setTag(null);
        this.mboundView5 = (DCSeparator) bindings[5];
        this.mboundView5.setTag(null);
        this.radioButton.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts from bit 0x4, which both masks in executeBindings include, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback that
            // executeBindings has not handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller can tell this layout does
        // not use that variable.
        if (BR.viewModel == variableId) {
            setViewModel((DCQuestionOptionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCQuestionOptionAdapterPVM ViewModel) {
        // Registers the model as observed local field 0, replacing any earlier one, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings recompute every value, since both masks 0x7 and
            // 0x5 contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCQuestionOptionAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties (BR._all) is treated like a new view model. A change to
     * misOptionSelected sets only 0x2, which refreshes the checked state without re-reading the
     * description or the visibility flags. Any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(DCQuestionOptionAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misOptionSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        int viewModelMultiChoiceOptionViewVISIBLEViewGONE = 0;
        int viewModelMultiChoiceOptionViewGONEViewVISIBLE = 0;
        int viewModelIsToHideSelectOptionViewGONEViewVISIBLE = 0;
        DCQuestionOptionAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelMisOptionSelected = null;
        boolean viewModelMisOptionSelectedUnboxed = false;
        java.lang.Boolean viewModelMultiChoiceOption = null;
        boolean viewModelMultiChoiceOptionUnboxed = false;
        java.lang.Boolean viewModelIsToHideSelectOption = null;
        boolean viewModelIsToHideSelectOptionUnboxed = false;

        // All three bits need the checked state. safeUnbox turns a null model or a null Boolean
        // into false, so such an option shows as unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.misOptionSelected
                        viewModelMisOptionSelected = viewModel.getMisOptionSelected();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.misOptionSelected)
                    viewModelMisOptionSelectedUnboxed = ViewDataBinding.safeUnbox(viewModelMisOptionSelected);

            // Text and visibility depend only on bits 0x1 or 0x4. For dirtyFlags = 0x2 this block
            // is skipped, and only the two setChecked calls below run.
            if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                            // read viewModel.multiChoiceOption
                            viewModelMultiChoiceOption = viewModel.isMultiChoiceOption();
                            // read viewModel.toHideSelectOption
                            viewModelIsToHideSelectOption = viewModel.isToHideSelectOption();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiChoiceOption)
                        viewModelMultiChoiceOptionUnboxed = ViewDataBinding.safeUnbox(viewModelMultiChoiceOption);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toHideSelectOption)
                        viewModelIsToHideSelectOptionUnboxed = ViewDataBinding.safeUnbox(viewModelIsToHideSelectOption);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelMultiChoiceOptionUnboxed) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToHideSelectOptionUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                        // multiple choice shows the check box, single choice the radio button
                        viewModelMultiChoiceOptionViewVISIBLEViewGONE = ((viewModelMultiChoiceOptionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Exactly one select control is visible. With multiChoiceOption true the
                        // check box is VISIBLE and the radio button GONE; with false or null it is
                        // the other way round.
                        viewModelMultiChoiceOptionViewGONEViewVISIBLE = ((viewModelMultiChoiceOptionUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // toHideSelectOption true hides both the image holder and the separator;
                        // false or null shows them.
                        viewModelIsToHideSelectOptionViewGONEViewVISIBLE = ((viewModelIsToHideSelectOptionUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both controls get the same checked state, so whichever one is visible reflects the
            // selection.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMisOptionSelectedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelMisOptionSelectedUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkBox.setVisibility(viewModelMultiChoiceOptionViewVISIBLEViewGONE);
            this.linearImageHolder.setVisibility(viewModelIsToHideSelectOptionViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsToHideSelectOptionViewGONEViewVISIBLE);
            this.radioButton.setVisibility(viewModelMultiChoiceOptionViewGONEViewVISIBLE);
            // With no view model the description is null, so the title is set from null.
            TextViewBindingAdapter.setText(this.txtTitle, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
