/*
 * Fills the congratulation screen's title and message texts from a DcCongratulationsScreenPVM's
 * mTitle and mDesc. No listener is registered on the view model, so the texts change only when
 * setViewModel or invalidateAll marks the binding dirty and executeBindings runs. Bit 0x1 marks a
 * new view model and bit 0x2 marks invalidateAll; both lead to the same text refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCongratulationScreenFragmentBindingImpl extends DcCongratulationScreenFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // innerConstraintLayout and congratulationsImage are found by id at indices 3 and 4;
        // indices 0 to 2 come from binding tags, with the root stateLayout at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerConstraintLayout, 3);
        sViewsWithIds.put(R.id.congratulationsImage, 4);
    }

    public DcCongratulationScreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcCongratulationScreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            );
        // Only the views located by tag have tags to clear; the two views found by id are left
        // alone.
        this.congratulationsMessage.setTag(null);
        this.congratulationsText.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Starts with 0x2 set, so the first pass writes the texts, which stay null until a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM ViewModel) {
        // There is no updateRegistration here, so property changes inside the view model after
        // this call are not picked up until the next setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable changed; refreshing the
        // views is separate and is scheduled by requestRebind.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setViewModel set fresh
            // bits that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDesc = null;
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setViewModel(null) sets 0x1, both strings stay null, and both text
                // views are emptied.
                if (viewModel != null) {
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }
        // Both checks use 0x3, so any dirty bit rewrites both texts; there is no per-field
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratulationsMessage, viewModelMDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratulationsText, viewModelMTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
