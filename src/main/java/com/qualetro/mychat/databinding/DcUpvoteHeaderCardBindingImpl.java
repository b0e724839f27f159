/*
 * Fills the upvote header card's two text views from a DCProfileUpvoteAdapterPVM: profileText goes
 * into the unnamed text view in slot 2 and rankText into rankHeaderText. setViewModel and
 * whole-object change notifications OR in 0x1, and invalidateAll sets 0x2. executeBindings clears
 * the flags under the lock before reading the view model. No click listeners exist, so 0x2 differs
 * from 0x1 only in forcing the first bind.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcUpvoteHeaderCardBindingImpl extends DcUpvoteHeaderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // seprator is found by resource id and placed in slot 3. No expression writes to it.
        sViewsWithIds.put(R.id.seprator, 3);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcUpvoteHeaderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcUpvoteHeaderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model. Slots 1 and 3 feed the base class fields; slots 0
        // and 2 are kept locally.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 mask, so the first bind
                // reads the view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM ViewModel) {
        // Observation moves to the new view model under local field id 0. Passing null makes the
        // next bind set both texts to null.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty. Single-property notifications return
        // false and schedule nothing.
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
            // Copying and clearing under the lock means changes that arrive mid-bind set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRankText = null;
        com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelProfileText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the view model is null, both strings stay null and the next step clears both
                // text views.
                if (viewModel != null) {
                    // read viewModel.rankText
                    viewModelRankText = viewModel.getRankText();
                    // read viewModel.profileText
                    viewModelProfileText = viewModel.getProfileText();
                }
        }
        // Example: the view model set by setViewModel gives flags 0x1, and 0x1 & 0x3 is nonzero,
        // so both texts are rewritten from that model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProfileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankHeaderText, viewModelRankText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
