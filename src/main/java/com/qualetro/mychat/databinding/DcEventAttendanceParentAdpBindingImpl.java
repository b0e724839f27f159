/*
 * Implements the attendance parent row binding. It shows the view model's header text and uses one
 * flag to show or hide both the header and the separator below it. setViewModel registers the view
 * model as observed field 0, so a later whole-object change notice from it sets bit 0x1 again and
 * leads to a new pass. executeBindings then reads both values once and applies them to the three
 * views. The flag bits are listed in the mapping comment at the end of the class.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcEventAttendanceParentAdpBindingImpl extends DcEventAttendanceParentAdpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Four slots: root 0, header 1, separator 2, and the list
        // in 3, which is found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.recylerView, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView2;

    public DcEventAttendanceParentAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcEventAttendanceParentAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the header.
        this.headerText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCSeparator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so a full refresh and a
                // view-model change run the same update.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM ViewModel) {
        // updateRegistration moves observation from the previous view model to this one, or drops
        // it for null, so only the current object's change notices reach onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. Changes to a single property return false and
        // request nothing.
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
        java.lang.String viewModelHeaderText = null;
        boolean viewModelShowHeader = false;
        com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM viewModel = mViewModel;
        // These defaults apply when the view model is null: the header text is null and the
        // visibility is GONE.
        int viewModelShowHeaderViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.showHeader
                    viewModelShowHeader = viewModel.getShowHeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, showHeader true gives VISIBLE to both the header and the separator.
                // false, or no view model, gives GONE to both, so the separator never shows
                // without the header.
                viewModelShowHeaderViewVISIBLEViewGONE = viewModelShowHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header and the separator share this one visibility value.
            this.headerText.setVisibility(viewModelShowHeaderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderText);
            this.mboundView2.setVisibility(viewModelShowHeaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
