/*
 * Fills the hamburger tutorial views from the view model's title, description and button text and
 * routes button clicks to nextClicked. State lives in mDirtyFlags: bit 0x1 from setViewModel and
 * bit 0x2 from invalidateAll. Each pass of executeBindings snapshots and clears those bits. Texts
 * are refreshed whenever either bit is set, while the click listener is attached only when 0x2 is
 * set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcTutorialHamburgerBindingImpl extends DcTutorialHamburgerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding expressions are found by id and placed after the four tagged
        // slots: imageThumb in 4, layoutTitle in 5.
        sViewsWithIds.put(R.id.imageThumb, 4);
        sViewsWithIds.put(R.id.layoutTitle, 5);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;

    public DcTutorialHamburgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 button, 2 description, 3 title, 4 thumbnail, 5 title
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcTutorialHamburgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback266 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding the all-ones start value; because 0x2
                // lies within the 0x3 mask, a full invalidate also refreshes the texts.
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
        // Any id other than viewModel returns false and leaves state untouched; a null model for
        // the right id is still applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcTutorialPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcTutorialPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock lets a concurrent setViewModel set a
            // new bit for a following pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelButtonText = null;
        // A single read of mViewModel keeps all three texts consistent if the model is replaced
        // mid-pass.
        com.qualetro.mychat.parentviewmodel.DcTutorialPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setText(viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleText);
        }
        // Set only by invalidateAll, so the listener is attached once and survives model changes;
        // the click handler looks up the current model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback266);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcTutorialPVM viewModel = mViewModel;



        // Clicking with no model bound is a no-op; sourceId is not checked since only one callback
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.nextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
