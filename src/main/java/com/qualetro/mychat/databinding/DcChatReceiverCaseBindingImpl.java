/*
 * Binds one chat row that shows a shared case to a DCChatMessageAdpPVM model. It fills text views
 * from the model's getters, switches the loading, retry, thumbnail and main layouts between shown
 * and hidden, and sends three click targets back to the model. Setting the model, directly or
 * through setVariable, registers it as observable field 0, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the object's lock, re-reads every model value when either bit is set, and attaches the
 * click listeners only on a 0x2 pass. Clicks arrive in _internalCallbackOnClick, which looks up
 * the current model at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcChatReceiverCaseBindingImpl extends DcChatReceiverCaseBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is told this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; mapBindings puts each one in the slot
        // given here, 17 to 23. The bound views use slots 0 to 16, which is why the array size
        // passed to mapBindings is 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageProfile, 17);
        sViewsWithIds.put(R.id.textCaseDetail, 18);
        sViewsWithIds.put(R.id.imageMessage, 19);
        sViewsWithIds.put(R.id.imageMessageRight, 20);
        sViewsWithIds.put(R.id.imageShare, 21);
        sViewsWithIds.put(R.id.imageShareRight, 22);
        sViewsWithIds.put(R.id.layoutRetry, 23);
    }
    /**
     * Each mboundViewN holds bindings[N]. These views are not passed to the superclass
     * constructor, so only this class reaches them.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView10;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView11;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView16;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView4;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView7;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView8;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView9;
    /**
     * Created once in the constructor. Each carries a source id (394 gets 1, 395 gets 2, 396 gets
     * 3) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array of views, which the private
     * constructor then unpacks by index.
     */
    public DcChatReceiverCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DcChatReceiverCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for the view model. The cast slots go to the base class in the order of its
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[19]
            , (src.dcapputils.uicomponent.DCImageView) bindings[20]
            , (com.qualetro.uicomponent.DCProfileImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[23]
            , (com.qualetro.cview.QuareroProgressBar) bindings[14]
            , (src.dcapputils.uicomponent.DCTextView) bindings[18]
            , (src.dcapputils.uicomponent.DCTextView) bindings[15]
            );
        // Each bound view's tag is cleared once the view is mapped. Views with ids only (slots 17
        // to 23) are left as they are.
        this.imageRetry.setTag(null);
        this.imageThumb.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutProgress.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.textLoading.setTag(null);
        // Records this binding on the root view, so that a later bind on the same root can find
        // it.
        setRootTag(root);
        mCallback394 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback396 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback395 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x2 alone already makes executeBindings refresh all values
        // (mask 0x3) and attach the listeners (mask 0x2).
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any change not yet applied counts as pending, whether it came from setViewModel
            // (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the variable id this binding answers to; the same id is sent to
        // notifyPropertyChanged in setViewModel. Any other id changes nothing and returns false,
        // and a value of the wrong type for 115 fails the cast.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel) {
        // Registers the model as observable local field 0, so that its change notifications reach
        // onFieldChange, replacing the registration of any earlier model in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so values are re-read but the click listeners stay as attached;
            // they read mViewModel only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the row dirty. A notification for any other property id returns
        // false and leaves the row as it is, while true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and resets them under the lock. A change that arrives while the
        // views are being set then adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caseHeading = null;
        java.lang.String specialityandtime = null;
        java.lang.String caseShareMessage = null;
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        boolean caseHaveThumb = false;
        java.lang.String shareCaseText = null;
        int viewModelIsCaseFailedAndRe = 0;
        java.lang.String Time = null;
        java.lang.String caseUser = null;
        java.lang.String caseSpeciality = null;
        java.lang.String chatWith = null;
        java.lang.String textLoadingMetaDataAndPro = null;
        int viewModelIsCaseLoadedJava = 0;
        int viewModelIsCaseHaveThumbJ = 0;
        boolean isCaseFailedAndRe = false;
        boolean isCaseLoaded = false;
        int imageRetryVisibility = 0;
        int layoutProgressVisibility = 0;

        // Either bit re-reads every model value. With a null model every string stays null and
        // every boolean false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appendedSpecialityAndTime
                    specialityandtime = viewModel.getAppendedSpecialityAndTime();
                    // read viewModel.caseShareMessage
                    caseShareMessage = viewModel.getCaseShareMessage();
                    // read viewModel.metaTextLoading
                    textLoadingMetaDataAndPro = viewModel.getMetaTextLoading();
                    // read viewModel.mMessageTime
                    Time = viewModel.getMMessageTime();
                    // read viewModel.caseSpeciality
                    caseSpeciality = viewModel.getCaseSpeciality();
                    // read viewModel.chatWithCaseUserText
                    chatWith = viewModel.getChatWithCaseUserText();
                    // read viewModel.isCaseFailedAndRetry
                    isCaseFailedAndRe = viewModel.isCaseFailedAndRetry();
                    // read viewModel.isCaseLoaded
                    isCaseLoaded = viewModel.isCaseLoaded();
                    // read viewModel.caseUser
                    caseUser = viewModel.getCaseUser();
                    // read viewModel.caseHeading
                    caseHeading = viewModel.getCaseHeading();
                    // read viewModel.shareCaseText
                    shareCaseText = viewModel.getShareCaseText();
                    // read viewModel.isCaseHaveThumb
                    caseHaveThumb = viewModel.isCaseHaveThumb();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isCaseFailedAndRe) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isCaseLoaded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(caseHaveThumb) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isCaseFailedAndRetry ? View.GONE : View.VISIBLE
                viewModelIsCaseFailedAndRe = ((isCaseFailedAndRe) ? (8) : (0));
                // read viewModel.isCaseFailedAndRetry ? View.VISIBLE : View.GONE
                imageRetryVisibility = ((isCaseFailedAndRe) ? (0) : (8));
                // read viewModel.isCaseLoaded ? View.VISIBLE : View.GONE
                viewModelIsCaseLoadedJava = ((isCaseLoaded) ? (0) : (8));
                // read viewModel.isCaseLoaded ? View.GONE : View.VISIBLE
                layoutProgressVisibility = ((isCaseLoaded) ? (8) : (0));
                // read viewModel.isCaseHaveThumb ? View.VISIBLE : View.GONE
                viewModelIsCaseHaveThumbJ = ((caseHaveThumb) ? (0) : (8));
        }
        // Worked example, with a null model or a case that is neither loaded nor failed and has no
        // thumbnail: progressBar is VISIBLE (0), imageRetry GONE (8), layoutProgress VISIBLE,
        // layoutMain GONE, imageThumb GONE, and all texts are set to null. A loaded case that
        // failed flips this to progressBar GONE, imageRetry VISIBLE, layoutMain VISIBLE and
        // layoutProgress GONE. progressBar and imageRetry are always opposite, as are layoutMain
        // and layoutProgress.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageRetry.setVisibility(imageRetryVisibility);
            this.imageThumb.setVisibility(viewModelIsCaseHaveThumbJ);
            this.layoutMain.setVisibility(viewModelIsCaseLoadedJava);
            this.layoutProgress.setVisibility(layoutProgressVisibility);
            // The TextView adapter skips the update when the new text equals the current one, so
            // rebinding an unchanged model does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, shareCaseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, caseHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caseUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, specialityandtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, caseSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, caseShareMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chatWith);
            this.progressBar.setVisibility(viewModelIsCaseFailedAndRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoading, textLoadingMetaDataAndPro);
        }
        // Runs only on an invalidateAll pass. The listeners do not depend on model values, so
        // swapping the model (0x1) leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // layoutMain goes to source 1 (onViewClick), mboundView8 to source 2 (caseChatClicked)
            // and mboundView10 to source 3 (caseShareClicked).
            this.layoutMain.setOnClickListener(mCallback394);
            this.mboundView10.setOnClickListener(mCallback396);
            this.mboundView8.setOnClickListener(mCallback395);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onViewClick()
                com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.caseShareClicked()
                com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.caseShareClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.caseChatClicked()
                com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.caseChatClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
