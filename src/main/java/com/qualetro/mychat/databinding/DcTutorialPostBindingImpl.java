/*
 * Binds a DcTutorialPVM to the tutorial post layout: title, description and button label come from
 * the view model, and the button calls nextClicked on it. setViewModel sets bit 0x1 in mDirtyFlags
 * and invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock, reads the
 * three strings when either bit is set, and attaches the listener only when 0x2 is set. The click
 * callback reads mViewModel at click time, so a model swapped in later receives clicks without
 * reattaching.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM;

public class DcTutorialPostBindingImpl extends DcTutorialPostBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * imageThumb receives no bound value, so it is found by id and placed in slot 4; mapBindings
     * places slots 0 to 3 from the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageThumb, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackNext;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size of 5 covers slots 0 to 4.
     */
    public DcTutorialPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcTutorialPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 1 btnNext, slot 4 imageThumb, slot 2
        // textDescription, slot 3 textTitle.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        // The root DCRelativeLayout in slot 0 is kept only here, as the parent exposes no field
        // for it.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-bits-set start value with 0x2, so the first pass both reads the view
        // model and attaches the listener.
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

    /**
     * Any id other than viewModel returns false; a value of the wrong type for viewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DcTutorialPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DcTutorialPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that arrives mid-pass marks new
        // work instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        DcTutorialPVM viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;

        // Example: after only setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the
        // strings are read, and 0x1 & 0x2 is zero, so the listener attached earlier stays as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ButtonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.TitleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.DescriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallbackNext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnNext gets its text through its own setText, while the two text views go through
            // the binding adapter.
            this.btnNext.setText(viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DcTutorialPVM viewModel = mViewModel;

        // The model is read into a local once, so the null check and the call see the same object;
        // with no model the click is ignored. sourceId is not checked because only callback id 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.nextClicked();
        }
    }
}
