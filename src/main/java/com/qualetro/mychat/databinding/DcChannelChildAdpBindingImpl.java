/*
 * Keeps one channel row's views in step with a DCChannelChildAdpPVM: title and description text,
 * logo and subscribe-button visibility, the subscribe button and terms texts, the terms checkbox,
 * and the visibility of subscribeLayout. setViewModel, or a property notification from the model,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the view groups whose mask matches. Four OnClickListener proxies carry
 * source ids 1 to 4 back into _internalCallbackOnClick, which forwards taps to the model's
 * tncClick, checkBoxClick or subscribeButtonClick. The constructor ends with invalidateAll, so the
 * first pass sets every bound value and attaches the listeners.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements Listener so the four click proxies can call back into _internalCallbackOnClick with
 * their own source id.
 */
public class DcChannelChildAdpBindingImpl extends DcChannelChildAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps imageChannel's resource id to slot 9 of the bindings array; the other slots are found
     * through view tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageChannel, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback611;
    @Nullable
    private final android.view.View.OnClickListener mCallback613;
    @Nullable
    private final android.view.View.OnClickListener mCallback610;
    @Nullable
    private final android.view.View.OnClickListener mCallback612;

    public DcChannelChildAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-slot array, and the private constructor's casts
        // depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcChannelChildAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, as field 0, is watched
        // for property changes.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        // Each tagged view has its lookup tag cleared once it is held in a field; imageChannel,
        // found by id, is not touched.
        this.checkBoxTNC.setTag(null);
        this.iHaveRead.setTag(null);
        this.imageLogo.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subscribeBtn.setTag(null);
        this.subscribeLayout.setTag(null);
        this.tnc.setTag(null);
        // Links root back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback611 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback613 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback610 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback612 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Leaves only the 0x10 bit, which every mask in executeBindings includes, so the first
        // pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 alone already reaches every mask, so earlier bits
                // would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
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
     * Only stores the constant: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel) {
        // Registers a property listener on the new model as local field 0, replacing any model
        // registered before, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 meets masks 0x11, 0x15 and 0x19, so a new model refreshes every model-driven
            // view; the listeners, tied to 0x10, stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is marked the same way as a new
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showTncLayout) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tnCSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notifications for any other property return false and reach the views only when the
        // whole model is re-marked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a notification that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: null texts, an unchecked box and GONE for every
        // visibility computed below.
        java.lang.String viewModelIHaveReadText = null;
        boolean viewModelTnCSelected = false;
        boolean viewModelShowImage = false;
        java.lang.String viewModelMTitle = null;
        int viewModelShowSubscribeButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowSubscribeButton = false;
        com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;
        java.lang.String viewModelTncText = null;
        java.lang.String viewModelMDesc = null;
        boolean viewModelShowTncLayout = false;
        int viewModelShowTncLayoutViewVISIBLEViewGONE = 0;
        int imageLogoAndroidVisibilityViewModelShowImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubscribeButtonText = null;

        // 0x1d is the union of every bit that needs a model read. Example: a tnCSelected
        // notification leaves only 0x8, which passes here, fails 0x11 and 0x15, and passes 0x19,
        // so the only work is reading tnCSelected and setting checkBoxTNC.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubscribeButton
                        viewModelShowSubscribeButton = viewModel.getShowSubscribeButton();
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.getMTitle();
                        // read viewModel.iHaveReadText
                        viewModelIHaveReadText = viewModel.getIHaveReadText();
                        // read viewModel.mDesc
                        viewModelMDesc = viewModel.getMDesc();
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                        // read viewModel.tncText
                        viewModelTncText = viewModel.getTncText();
                        // read viewModel.subscribeButtonText
                        viewModelSubscribeButtonText = viewModel.getSubscribeButtonText();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelShowSubscribeButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelShowImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModel.showSubscribeButton) ? View.VISIBLE : View.GONE
                    viewModelShowSubscribeButtonViewVISIBLEViewGONE = ((viewModelShowSubscribeButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.showImage) ? View.VISIBLE : View.GONE
                    imageLogoAndroidVisibilityViewModelShowImageViewVISIBLEViewGONE = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTncLayout
                        viewModelShowTncLayout = viewModel.getShowTncLayout();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelShowTncLayout) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.showTncLayout) ? View.VISIBLE : View.GONE
                    viewModelShowTncLayoutViewVISIBLEViewGONE = ((viewModelShowTncLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tnCSelected
                        viewModelTnCSelected = viewModel.getTnCSelected();
                    }
            }
        }
        // Runs for a new model, a full invalidation or a tnCSelected change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTNC, viewModelTnCSelected);
        }
        // Listeners are attached only on full invalidation; they read mViewModel when tapped, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBoxTNC.setOnClickListener(mCallback611);
            this.iHaveRead.setOnClickListener(mCallback612);
            this.subscribeBtn.setOnClickListener(mCallback613);
            this.tnc.setOnClickListener(mCallback610);
        }
        // Text and visibility for title, description, logo, subscribe button and terms all change
        // together on a new model or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iHaveRead, viewModelIHaveReadText);
            this.imageLogo.setVisibility(imageLogoAndroidVisibilityViewModelShowImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDesc);
            this.subscribeBtn.setVisibility(viewModelShowSubscribeButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, viewModelSubscribeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tnc, viewModelTncText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.subscribeLayout.setVisibility(viewModelShowTncLayoutViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call use the
        // same reference; with no model set a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tncClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkBoxClick();
                }
                break;
            }
            // Tapping the iHaveRead text runs the same checkBoxClick as tapping the checkbox
            // itself.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkBoxClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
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
