/*
 * Wires the public-community card. The constructor finds eleven views, ten by resource id plus the
 * root card at slot 0, and hands them to the superclass fields. The binding registers no
 * observables and binds no expressions, so executeBindings only clears the dirty flags and
 * setViewModel just keeps the reference for getViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

public class DcAdapterPublicCommunityCardBindingImpl extends DcAdapterPublicCommunityCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids map to slots 1-10 of the bindings array; slot 0 is the root, cast to the
        // card view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOuter, 1);
        sViewsWithIds.put(R.id.community_layout, 2);
        sViewsWithIds.put(R.id.view_all_layout, 3);
        sViewsWithIds.put(R.id.iv_community_image, 4);
        sViewsWithIds.put(R.id.tv_public_community_name, 5);
        sViewsWithIds.put(R.id.ivByDoctor, 6);
        sViewsWithIds.put(R.id.tv_created_by, 7);
        sViewsWithIds.put(R.id.btn_join_community, 8);
        sViewsWithIds.put(R.id.tv_view_all, 9);
        sViewsWithIds.put(R.id.iv_view_all, 10);
    }

    public DcAdapterPublicCommunityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcAdapterPublicCommunityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means nothing is watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (src.dcapputils.uicomponent.DCCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.cvPublicCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-invalidation bit and replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns false after the first executeBindings, since only invalidateAll sets a bit
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            // Any id other than BR.viewModel reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCCommunityCreateListFragmentPVM ViewModel) {
        // No dirty bit is set and no rebind follows, because executeBindings reads nothing from
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
