/*
 * Implements the quick action item binding: it resolves five views, shows the view model's item
 * text in quickActionText and sends clicks on the inner relative layout to the view model's
 * onClick. The view model is registered as observed field 0, so a BR._all change on it sets bit
 * 0x1 and rebinds the text. mDirtyFlags, guarded by this, is set by setViewModel,
 * onChangeViewModel and invalidateAll and is consumed by executeBindings.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcQuickActionBarItemBindingImpl extends DcQuickActionBarItemBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included; two views are found by id into slots 3 and 4, while slots 0 to 2
     * come from binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.quickActionCircle, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.quickActionImageUrl, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback814;

    /**
     * Builds a 5-slot bindings array: slot 0 is quickItemLL (the root), 1 the clickable relative
     * layout, 2 the text, 3 the circle and 4 the image.
     */
    public DcQuickActionBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcQuickActionBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.quickActionText.setTag(null);
        this.quickItemLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback814 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the click listener and reads the text.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration ties local field 0 to the new view model and drops the old registration,
     * so its change notifications reach onFieldChange; passing null only removes the registration.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM ViewModel) {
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; a specific property id returns false, so the text stays as it is
     * until a full change or another setViewModel.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after a BR._all change on the view model the flags are 0x1: mask 0x3 re-reads
     * and sets the text, but 0x2 is clear, so the listener is not attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuickActionItemText = null;
        com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getQuickActionItemText()
                    viewModelQuickActionItemText = viewModel.getQuickActionItemText();
                }
        }
        // The listener is attached only on a full bind, and it reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback814);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickActionText, viewModelQuickActionItemText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because this binding has a single click callback; with no view model
        // set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
