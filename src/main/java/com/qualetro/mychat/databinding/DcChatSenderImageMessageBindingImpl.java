/*
 * Binds one sent image message row to a chat message view model: the caption text and its
 * visibility, the retry button's label and visibility, and the message time. Clicks on the image
 * and on the resend button go through two wrappers with source ids 1 and 2 into a single handler
 * that switches on the id. mDirtyFlags holds 0x1 for a new or wholly changed view model and 0x2
 * after invalidateAll; executeBindings rewrites values on either bit and attaches the listeners
 * only on 0x2.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Both click wrappers are built with this instance and dispatch back into
 * _internalCallbackOnClick.
 */
public class DcChatSenderImageMessageBindingImpl extends DcChatSenderImageMessageBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id at indexes 6 to 9; indexes 0 to 5 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_main, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layoutTime, 8);
        sViewsWithIds.put(R.id.img_Status, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;

    public DcChatSenderImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 from tags and 6 to 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcChatSenderImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 3 is the resend button, 2 the caption, 1 the image, 9 the status image, 8
        // the time layout, 6 the main layout and 7 the progress bar.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (com.qualetro.cview.QuareroProgressBar) bindings[7]
            );
        this.btnResend.setTag(null);
        this.captionTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback264 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which both refreshes every bound value and
                // re-attaches the two listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; null leaves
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
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty; single-property events return
        // false and trigger no rebind.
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
            // Snapshot and clear happen together so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonRetry = null;
        java.lang.String captionTextViewViewModelCaptionText = null;
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMMessageTime = null;
        boolean viewModelToShowCaption = false;
        boolean viewModelToRetry = false;
        int viewModelBtnResendAndroidVisibilityViewGONEViewVISIBLE = 0;
        int captionTextViewAndroidVisibilityViewModelToShowCaptionViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both flags stay false, so the caption and resend button end
                // up GONE and all three texts are cleared.
                if (viewModel != null) {
                    // read viewModel.mCaptionText
                    captionTextViewViewModelCaptionText = viewModel.getCaptionText();
                    // read viewModel.mButtonRetry
                    viewModelButtonRetry = viewModel.getButtonRetry();
                    // read viewModel.toRetry
                    viewModelToRetry = viewModel.isToRetry();
                    // read viewModel.toShowCaption
                    viewModelToShowCaption = viewModel.isToShowCaption();
                    // read viewModel.mMessageTime
                    viewModelMMessageTime = viewModel.getMMessageTime();
                }
            // Bits 0x10 and 0x20 are set only on the local copy to record which branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToRetry) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.toRetry ? View.VISIBLE : View.GONE
                viewModelBtnResendAndroidVisibilityViewGONEViewVISIBLE = viewModelToRetry? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowCaption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.toShowCaption ? View.VISIBLE : View.GONE
                captionTextViewAndroidVisibilityViewModelToShowCaptionViewGONEViewVISIBLE = viewModelToShowCaption? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Caption text is written even when the caption is hidden, so it is already in place if
        // toShowCaption later turns true.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnResend.setVisibility(viewModelBtnResendAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTextView, captionTextViewViewModelCaptionText);
            this.captionTextView.setVisibility(captionTextViewAndroidVisibilityViewModelToShowCaptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMMessageTime);
        }
        // mCallback264 (id 2) goes on the resend button and mCallback263 (id 1) on the image; both
        // read mViewModel at click time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResend.setOnClickListener(mCallback264);
            this.imageView.setOnClickListener(mCallback263);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
        // Id 1, the image click, calls onViewClick when a view model is set.
        case 1: {
            // localize variables for thread safety
            // viewModel
            com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onViewClick();
            }
            break;
        }
        // Id 2, the resend button click, calls checkForResend when a view model is set; any other
        // id does nothing.
        case 2: {
            // localize variables for thread safety
            // viewModel
            com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.checkForResend();
            }
            break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.toShowCaption ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.toShowCaption ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.toRetry ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.toRetry ? View.VISIBLE : View.GONE
    flag mapping end*/
}
