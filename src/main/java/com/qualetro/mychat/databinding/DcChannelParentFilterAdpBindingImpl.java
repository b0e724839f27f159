/*
 * Fills the filter-row layout from its view model: the title text comes from getMTitle, and a
 * click anywhere on the row calls the view model's onItemClick. The layout has no includes and no
 * id-only views, so mapping needs just two slots, root and title. setViewModel registers the model
 * as local field 0, so its whole-object changes set bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then attaches the listener only
 * on a full pass and sets the text when either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

public class DcChannelParentFilterAdpBindingImpl extends DcChannelParentFilterAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views reached only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and reused for every click; source id 1 routes clicks back
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback855;

    public DcChannelParentFilterAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcChannelParentFilterAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.parenrtLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback855 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass, which attaches the click listener; the title is
                // refreshed too because the 0x3 mask covers this bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM ViewModel) {
        // updateRegistration moves the observer onto the new model, or drops it for null, so later
        // change notifications arrive through onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several changes before the next frame
        // share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM ViewModel, int fieldId) {
        // Only a whole-object change sets the view model bit; a specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM viewModel = mViewModel;

        // The mask 0x3 covers both the view model bit and the full-pass bit; with a null model the
        // title stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }
        // After a bare setViewModel the flags are 0x1, so the text updates but the listener is not
        // set again; the listener already reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.parenrtLayout.setOnClickListener(mCallback855);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
