/*
 * Copies a DCDialogAdapterPVM's row title, author and selection state into the two text views and
 * the checkbox of the select-community row. Changes arrive through setViewModel or, because the
 * model is registered as an observable at local field 0, through onFieldChange. Each path only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the values the bits call for, so a selection change
 * refreshes the checkbox without touching the texts.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDialogAdapterSelectCommunityBindingImpl extends DcDialogAdapterSelectCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for the views that carry no binding expression; slots 0
        // to 3 are filled from the binding tags on the bound views, giving 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_image_holder, 4);
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.linear_right, 6);
    }

    public DcDialogAdapterSelectCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy once and returns the views in slot order, which the private
        // constructor then casts to each field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterSelectCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model is the only object whose changes are observed.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[3]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the binding tags that were used to locate these views so the tags are free for
        // other uses.
        this.checkBox.setTag(null);
        this.linearMain.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views show the model state, or defaults, as soon as the
        // pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit; executeBindings tests the masks 0x7 and 0x5, and
                // both include it, so every view is written.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM ViewModel) {
        // Moves the change listener from any previous model to this one, or just removes it when
        // the argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks that the model itself changed, which refreshes the texts as well as the
            // checkbox.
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
        // A notification for all properties is treated like a new model, so the texts and the
        // checkbox are both refreshed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change flagged while the
            // views are being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMIsSelectedGetValue = false;
        java.lang.String viewModelMRowValue = null;
        com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMRowAuthorValue = null;
        java.lang.Boolean viewModelMIsSelectedGetValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and author are read only when the model was replaced, all its properties
            // changed, or a full refresh was requested.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.mRowAuthorValue
                    viewModelMRowAuthorValue = viewModel.getMRowAuthorValue();
                }
            }

                // Selection is read whenever any bit is pending; with no model the value stays
                // null.
                if (viewModel != null) {
                    // read viewModel.misSelected
                    viewModelMIsSelectedGetValueJavaLangObjectNull = viewModel.getMisSelected();
                }


                // unbox viewModel.misSelected, null becomes false
                viewModelMIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsSelectedGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null selection value the checkbox ends up unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, viewModelMRowAuthorValue);
            // A null model leaves both strings null, so both text views are set from null values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.misSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
