/*
 * Binds the connection count header to a DCUserAdapterPVM: the view model's mName becomes
 * connectionText's text, and a tap on that text calls connectionCountClick. The view model is
 * observed as local field 0. A whole-object change notice sets bit 0x1 and requests a rebind, just
 * as setViewModel does. executeBindings takes and clears the dirty bits and refreshes the text
 * whenever any bit is set. It attaches the click listener only on the pass after invalidateAll,
 * which sets bit 0x2.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcConnectionCountHeaderBindingImpl extends DcConnectionCountHeaderBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; both views come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback592;

    public DcConnectionCountHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the DCLinearLayout root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcConnectionCountHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.connectionText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback592 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x2, so the first pass sets the listener and
        // writes a null text until a view model is set.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Switches the observed object in slot 0 to the new view model, or stops observing when it
        // is null, so notices from the old one no longer reach onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // Example: the view model notifies BR._all, bit 0x1 is set and true is returned, and the
        // rebind that follows rewrites only the text. A notice for a single property returns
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive mid-pass set new bits and get a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMName = null;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the name null, which clears the text.
                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only bit 0x2 attaches the listener, so swapping the view model keeps the existing
            // one.
            this.connectionText.setOnClickListener(mCallback592);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionText, viewModelMName);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap made while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.connectionCountClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
