/*
 * Binds one reward list row to a DCProfileInfoAdpPVM: the view model's title goes into label, its
 * sub description into credits and its button text into a third text view, and taps anywhere on
 * the row reach onItemClick. setViewModel registers the view model as observed field 0, so a
 * BR._all notification from it sets bit 0x1 and the texts are reread on the next executeBindings.
 * mDirtyFlags is guarded by synchronized(this), and bit 0x2 marks a full invalidation, which is
 * also the only case that attaches the row click listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcProfileRewardAdapterBindingImpl extends DcProfileRewardAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only iconImage is found by id, at index 4; the other
        // views come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.iconImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback276;

    /**
     * The count 5 covers slots 0 to 4: the root, label, credits, the button text view and
     * iconImage.
     */
    public DcProfileRewardAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcProfileRewardAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the view model, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // These views have been located, so their tags are cleared.
        this.credits.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x2 after the listener exists, so the first pass both writes the texts and
        // attaches the click listener.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM ViewModel) {
        // Moves observation from any previous view model to the new one. Passing null leaves
        // nothing observed.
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
        // Only BR._all counts. A notification for a single property returns false and does not
        // refresh the row, so the view model must notify for all properties.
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
        java.lang.String viewModelMButtonText = null;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMSubDesc = null;
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;

        // The mask 0x3 matches a view model change (0x1) or a full invalidation (0x2). For
        // example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, all three strings stay null and the row's texts are cleared.
                if (viewModel != null) {
                    // read viewModel.mButtonText
                    viewModelMButtonText = viewModel.getMButtonText();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.mSubDesc
                    viewModelMSubDesc = viewModel.getMSubDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.credits, viewModelMSubDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMButtonText);
        }
        // Attached only on a full invalidation. The listener reads mViewModel when tapped, so it
        // follows later view model changes without being reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback276);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback276, with id 1, is the only listener; a tap with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
