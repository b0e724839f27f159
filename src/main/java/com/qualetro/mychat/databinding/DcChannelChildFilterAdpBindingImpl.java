/*
 * Binds one filter row to a DCChannelChildFilterAdpPVM: the title text, the image's visibility,
 * and two selectors of which one is shown at a time, the checkbox when the model reports
 * isCheckBoxVisible and the radio button otherwise. Both selectors are checked from the model's
 * selected value. Model replacement and property notifications set bits in mDirtyFlags, and
 * executeBindings consumes them and refreshes the matching views. A tap on the root row goes
 * through one OnClickListener with source id 1 to the model's onItemClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

public class DcChannelChildFilterAdpBindingImpl extends DcChannelChildFilterAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DcCheckBox mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCRadioButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback660;

    public DcChannelChildFilterAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array: slots 0 to 2 fill the private views here, and slots
        // 3 and 4 go to imageView and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcChannelChildFilterAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DcCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback660 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4, which lies in masks 0x7 and 0x5 and in the listener check, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM ViewModel) {
        // Registers for the new model's notifications as local field 0 so they reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 meets masks 0x7 and 0x5, so a new model refreshes the checks, visibilities and
            // title, while the row listener stays attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is marked like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a notification during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        boolean viewModelShowImage = false;
        boolean viewModelIsCheckBoxVisible = false;
        java.lang.String viewModelMTitle = null;
        int viewModelShowImageImageViewVISIBLEViewGONE = 0;
        int viewModelIsCheckBoxVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCheckBoxVisibleViewGONEViewVISIBLE = 0;
        com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    // getSelected is read for any model-related bit, because every one of them
                    // leads to the setChecked calls below.
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.getMTitle();
                        // read viewModel.isCheckBoxVisible()
                        viewModelIsCheckBoxVisible = viewModel.isCheckBoxVisible();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelShowImage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsCheckBoxVisible) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }


                    // read (viewModel.showImage) ? View.VISIBLE : View.GONE
                    viewModelShowImageImageViewVISIBLEViewGONE = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.isCheckBoxVisible()) ? View.VISIBLE : View.GONE
                    viewModelIsCheckBoxVisibleViewVISIBLEViewGONE = ((viewModelIsCheckBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.isCheckBoxVisible()) ? View.GONE : View.VISIBLE
                    viewModelIsCheckBoxVisibleViewGONEViewVISIBLE = ((viewModelIsCheckBoxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(viewModelShowImageImageViewVISIBLEViewGONE);
            // The checkbox and the radio button take opposite visibilities from isCheckBoxVisible,
            // so exactly one is VISIBLE; with a null model it is the radio button.
            this.mboundView1.setVisibility(viewModelIsCheckBoxVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsCheckBoxVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the listener reads mViewModel at tap time, so a
            // new model needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback660);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both selectors get the same state, so switching which one is visible keeps the
            // selection shown.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM viewModel = mViewModel;



        // With no model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
