/*
 * Implements the full-screen channel binding. It fills the title, description, sub-description,
 * terms and subscribe texts from a DCChannelChildAdpPVM, sets the visibility of the logo and the
 * subscribe block, keeps the terms checkbox in step with the view model's tnCSelected property,
 * and routes four clicks back to the view model. State lives in mDirtyFlags: 0x1 marks a new view
 * model or a whole-object change, 0x4 a tnCSelected change and 0x8 a full invalidation.
 * executeBindings takes and clears these bits under the object lock and updates only the views
 * whose mask matches, so a checkbox change re-reads a single property.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcChannelAdpFullScreenBindingImpl extends DcChannelAdpFullScreenBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views carry no binding expression, so they are located by id and stored in slots 10
        // to 15 of the bindings array.
        sViewsWithIds.put(R.id.imagePharma, 10);
        sViewsWithIds.put(R.id.middleLayout, 11);
        sViewsWithIds.put(R.id.rightArrow, 12);
        sViewsWithIds.put(R.id.tncLayout, 13);
        sViewsWithIds.put(R.id.sepratorTiny, 14);
        sViewsWithIds.put(R.id.sepratorNormal, 15);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;

    public DcChannelAdpFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: indices 0 to 9 are views that take bound values or listeners, and 10 to 15
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcChannelAdpFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0 for the view model. The slot order must match the
        // parent constructor's parameters; for example, bindings[15] is sepratorNormal and
        // bindings[14] is sepratorTiny.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[15]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[14]
            , (src.dcapputils.uicomponent.DCButton) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            );
        // Binding tags are cleared only on views that take bound values or listeners; the id-only
        // views in slots 10 to 15 are left as they are.
        this.checkBoxTNC.setTag(null);
        this.iHaveRead.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subscribeBtn.setTag(null);
        this.subscribeLayout.setTag(null);
        this.tnc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback334 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback331 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback333 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Starts with a full invalidation so the first pass fills every view and attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; assigning it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted; any other id returns false and changes nothing.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings reads
     * nothing from it.
     */
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel) {
        // Registers the view model as observed field 0, so its notifications arrive in
        // onFieldChange and the previous view model is replaced.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which makes executeBindings re-read every view-model
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tnCSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes during the update set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDesc = null;
        boolean viewModelShowImage = false;
        java.lang.String viewModelMSubDesc = null;
        boolean viewModelTnCSelected = false;
        java.lang.String viewModelTncText = null;
        boolean viewModelShowSubscribeButton = false;
        java.lang.String viewModelIHaveReadText = null;
        java.lang.String viewModelSubscribeButtonText = null;
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;
        int viewModelShowSubscribeButtonViewVISIBLEViewGONE = 0;
        int viewModelShowImageViewVISIBLEViewGONE = 0;

        // 0x9 means a new view model (0x1) or a full invalidation (0x8); a lone tnCSelected change
        // (0x4) skips this block, leaving the texts and visibilities as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model, every text stays null and both the logo and the
                // subscribe layout become GONE.
                if (viewModel != null) {
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.getShowImage();
                    // read viewModel.mSubDesc
                    viewModelMSubDesc = viewModel.getMSubDesc();
                    // read viewModel.tncText
                    viewModelTncText = viewModel.getTncText();
                    // read viewModel.showSubscribeButton
                    viewModelShowSubscribeButton = viewModel.getShowSubscribeButton();
                    // read viewModel.iHaveReadText
                    viewModelIHaveReadText = viewModel.getIHaveReadText();
                    // read viewModel.subscribeButtonText
                    viewModelSubscribeButtonText = viewModel.getSubscribeButtonText();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelShowSubscribeButton) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelShowImage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read viewModel.showSubscribeButton ? View.VISIBLE : View.GONE
                viewModelShowSubscribeButtonViewVISIBLEViewGONE = ((viewModelShowSubscribeButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showImage ? View.VISIBLE : View.GONE
                viewModelShowImageViewVISIBLEViewGONE = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd adds 0x4 to 0x9. For example, dirtyFlags 0x4 gives 0x4 & 0x9 = 0, so the texts are
        // skipped, and 0x4 & 0xd = 0x4, so tnCSelected is read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tnCSelected
                    viewModelTnCSelected = viewModel.getTnCSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter changes the checkbox only when the value differs from
            // its current state; a null view model leaves the value false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTNC, viewModelTnCSelected);
        }
        // Listeners are attached only on a full invalidation; each callback looks up the view
        // model when clicked, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkBoxTNC.setOnClickListener(mCallback332);
            this.iHaveRead.setOnClickListener(mCallback333);
            this.subscribeBtn.setOnClickListener(mCallback334);
            this.tnc.setOnClickListener(mCallback331);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iHaveRead, viewModelIHaveReadText);
            // showImage drives imageLogo and showSubscribeButton drives subscribeLayout; for
            // example, showSubscribeButton false gives GONE for subscribeLayout.
            this.imageLogo.setVisibility(viewModelShowImageViewVISIBLEViewGONE);
            // mboundView1 takes the title, mboundView3 the description and mboundView4 the
            // sub-description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMSubDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, viewModelSubscribeButtonText);
            this.subscribeLayout.setVisibility(viewModelShowSubscribeButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tnc, viewModelTncText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Each case does nothing when no view model is set at the time of the click.
        switch(sourceId) {
            case 1: {
                // tnc
                if (viewModelJavaLangObjectNull) {
                    viewModel.tncClick();
                }
                break;
            }
            case 2: {
                // checkBoxTNC
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkBoxClick();
                }
                break;
            }
            case 3: {
                // iHaveRead toggles the checkbox as well
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkBoxClick();
                }
                break;
            }
            case 4: {
                // subscribeBtn
                if (viewModelJavaLangObjectNull) {
                    viewModel.subscribeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
