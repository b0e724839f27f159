/*
 * Fills the advance-settings labels from the view model. Construction maps eight views, clears the
 * tags on the four bound ones and schedules a full bind. Each pass of executeBindings takes and
 * clears mDirtyFlags under lock, then copies three strings from the model into the labels. No
 * listeners are set, so the full-rebind bit and the view-model bit lead to the same work.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityAdvanceSettingsPVM;

import src.dcapputils.uicomponent.DCSeparator;

public class DcCommunityAdvanceSettingsBindingImpl extends DcCommunityAdvanceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids mapped to slots 4 to 7. Slots 0 to 3 come from binding tags: the root and the
        // three labels.
        sViewsWithIds.put(R.id.separator_community_public, 4);
        sViewsWithIds.put(R.id.checkboxAutomatic, 5);
        sViewsWithIds.put(R.id.separator_community_private, 6);
        sViewsWithIds.put(R.id.checkboxApproval, 7);
    }
    // 0x1L: viewModel, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcCommunityAdvanceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcCommunityAdvanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero observed fields are why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (DCSeparator) bindings[6]
            , (DCSeparator) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // These four views are the tagged ones; clearing their tags frees them after mapping.
        this.innerView.setTag(null);
        this.tvApproval.setTag(null);
        this.tvAutomatic.setTag(null);
        this.tvPublicLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which the 0x3 mask still treats as a text refresh.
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
        // Any other variable id returns false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((DCCommunityAdvanceSettingsPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCCommunityAdvanceSettingsPVM ViewModel) {
        // The model is stored before the dirty bit is set so the scheduled pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear, so a change during binding schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.textApprovalDetail
        java.lang.String viewModelTextApprovalDetail = null;
        // viewModel
        DCCommunityAdvanceSettingsPVM viewModel = mViewModel;
        // viewModel.textPublicCommunityJoinLabel
        java.lang.String viewModelTextPublicCommunityJoinLabel = null;
        // viewModel.textAutomaticDetail
        java.lang.String viewModelTextAutomaticDetail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null model leaves all three strings null, and those nulls clear the labels.
            if (viewModelJavaLangObjectNull) {

                viewModelTextApprovalDetail = viewModel.getTextApprovalDetail();
                viewModelTextPublicCommunityJoinLabel = viewModel.getTextPublicCommunityJoinLabel();
                viewModelTextAutomaticDetail = viewModel.getTextAutomaticDetail();
            }
        }
        // For example, flags 0x1 from setViewModel mask to 1, so all three labels are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvApproval, viewModelTextApprovalDetail);
            TextViewBindingAdapter.setText(this.tvAutomatic, viewModelTextAutomaticDetail);
            TextViewBindingAdapter.setText(this.tvPublicLabel, viewModelTextPublicCommunityJoinLabel);
        }
    }
}
