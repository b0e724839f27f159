/*
 * Concrete binding for the profile-completion card. It maps four slots, writes the view model's
 * title and button text into the title and the button, and wires the button to a click callback
 * that calls addButtonClick on the current view model. Dirty bit 0x1 means the view model was
 * replaced or reported a whole-object change, and 0x2 is the invalidate-all bit set during
 * construction. executeBindings takes and clears the dirty word under this object's lock and
 * rereads the texts for either bit. It attaches the click listener only on a 0x2 pass, because the
 * listener looks the view model up itself at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcProfileCompletedAdapterBindingImpl extends DcProfileCompletedAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconImage has an id but no expressions, so it lands in slot 3 by id and its tag is left
        // untouched.
        sViewsWithIds.put(com.qualetro.mychat.R.id.iconImage, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback730;

    public DcProfileCompletedAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 card root, 1 title, 2 button, 3 icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcProfileCompletedAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCButton) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback730 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // The click callback, created just above with source id 1, has to exist before this call,
        // because the pass it schedules attaches that callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, the invalidate-all bit. It is the
                // only bit that makes executeBindings attach the click listener.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMButtonText = null;
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;

        // The mask 0x3 covers both bits. After setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3
        // = 0x1, so the texts are reread, while 0x1 & 0x2 = 0 skips reattaching the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both texts null, so the button and the title are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.mButtonText
                    viewModelMButtonText = viewModel.getMButtonText();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener instance serves every view model, because it reads mViewModel on
            // each click instead of capturing one.
            this.mboundView2.setOnClickListener(mCallback730);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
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
        // Registers the new view model as local field 0, dropping the earlier one's registration,
        // so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property change to this binding's observers and then schedules a
        // pass.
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
        // Only _all marks bit 0x1. A per-property notification returns false and leaves the views
        // as they are.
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
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since this class creates a single callback. viewModel was
        // copied from mViewModel into a local above, so the check and the call use the same
        // instance even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.addButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
