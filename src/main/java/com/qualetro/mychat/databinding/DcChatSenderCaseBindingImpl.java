/*
 * Binds one chat row that shows a shared case to a DCChatMessageAdpPVM. executeBindings copies the
 * model's strings into text views. It also turns three flags (failed-and-retry, loaded, has-thumb)
 * into the visibility of the retry icon, progress bar, main layout, progress layout and thumbnail.
 * A long of dirty bits, guarded by synchronizing on the binding, records what must be redrawn;
 * setViewModel, model change notices and invalidateAll set bits and request a rebind. Three click
 * listeners send taps back through _internalCallbackOnClick to whatever model is current at tap
 * time.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public class DcChatSenderCaseBindingImpl extends DcChatSenderCaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id rather than by binding tag to slots 17–25 of the bindings array,
     * after slots 0–16 that hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the view model was replaced or sent a change notice, and bit 0x2 means
     * invalidateAll asked for a full refresh. Starting at -1 marks everything dirty until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DCRelativeLayout mboundView0;
    /**
     * Slot-10 layout; a tap on it calls caseShareClicked through callback 3.
     */
    @NonNull
    private final DCRelativeLayout mboundView10;
    @NonNull
    private final DCTextView mboundView11;
    @NonNull
    private final DCTextView mboundView16;
    @NonNull
    private final DCTextView mboundView2;
    @NonNull
    private final DCTextView mboundView3;
    @NonNull
    private final DCTextView mboundView4;
    @NonNull
    private final DCTextView mboundView6;
    @NonNull
    private final DCTextView mboundView7;
    /**
     * Slot-8 layout; a tap on it calls caseChatClicked through callback 2.
     */
    @NonNull
    private final DCRelativeLayout mboundView8;
    @NonNull
    private final DCTextView mboundView9;
    /**
     * The constructor creates these three listeners once, with source ids 3, 2 and 1; each
     * forwards its tap to _internalCallbackOnClick along with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;

    static {
        // There are no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageProfile, 17);
        sViewsWithIds.put(R.id.textCaseDetail, 18);
        sViewsWithIds.put(R.id.imageMessage, 19);
        sViewsWithIds.put(R.id.imageMessageRight, 20);
        sViewsWithIds.put(R.id.imageShare, 21);
        sViewsWithIds.put(R.id.imageShareRight, 22);
        sViewsWithIds.put(R.id.layoutRetry, 23);
        sViewsWithIds.put(R.id.layoutTime, 24);
        sViewsWithIds.put(R.id.img_Status, 25);
    }

    /**
     * mapBindings walks the view tree and fills a 26-slot array: indices 0–16 for tagged views and
     * 17–25 for the ids registered above. The private constructor then casts those slots into
     * fields.
     */
    public DcChatSenderCaseBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    private DcChatSenderCaseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The value 1 is the local field count, giving a single observable slot (slot 0) for the
        // view model. The casts fix which array slot becomes which view field in the parent class,
        // so their order must match the parent constructor's parameters.
        super(component, view, 1, (DCImageView) bindings[19], (DCImageView) bindings[20], (DCProfileImageView) bindings[17], (DCImageView) bindings[13], (DCImageView) bindings[21], (DCImageView) bindings[22], (DCImageView) bindings[5], (DCImageView) bindings[25], (DCLinearLayout) bindings[1], (DCLinearLayout) bindings[12], (DCLinearLayout) bindings[23], (DCLinearLayout) bindings[24], (QuareroProgressBar) bindings[14], (DCTextView) bindings[18], (DCTextView) bindings[15]);
        // Clears the tags that mapBindings used to find each bound view.
        imageRetry.setTag(null);
        imageThumb.setTag(null);
        layoutMain.setTag(null);
        layoutProgress.setTag(null);
        mboundView0 = (DCRelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (DCRelativeLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (DCTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView16 = (DCTextView) bindings[16];
        mboundView16.setTag(null);
        mboundView2 = (DCTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (DCTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (DCTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (DCTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (DCTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (DCRelativeLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (DCTextView) bindings[9];
        mboundView9.setTag(null);
        progressBar.setTag(null);
        textLoading.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(view);
        // These source ids must match the cases in _internalCallbackOnClick: 1 is the main layout,
        // 2 the slot-8 layout and 3 the slot-10 layout.
        mCallback300 = new OnClickListener(this, 3);
        mCallback299 = new OnClickListener(this, 2);
        mCallback298 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing into them. Because 0x2 lies inside the 0x3
     * mask, the next pass rereads every value and also reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only registered observable slot and holds the view model; notices for any
     * other slot return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notice with field id 0 marks bit 0x1 and returns true. Notices about any other
     * property id are ignored and return false, so they do not trigger a rebind from here.
     */
    private boolean onChangeViewModel(DCChatMessageAdpPVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the new model in observable slot 0 (replacing the previous registration), stores
     * it, sets bit 0x1, announces variable id 115 and schedules a rebind. Passing null is allowed;
     * the next pass then writes null texts and the default visibilities.
     */
    @Override
    public void setViewModel(@Nullable DCChatMessageAdpPVM viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 115 and casts the value to DCChatMessageAdpPVM; any other id
     * returns false, so the caller knows the variable was not taken. A value of another type under
     * id 115 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (115 == variableId) {
            setViewModel((DCChatMessageAdpPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppendedSpecialityAndTime = null;
        String viewModelGetCaseShareMessage = null;
        String viewModelGetMetaTextLoading = null;
        String viewModelGetMMessageTime = null;
        String viewModelGetCaseSpeciality = null;
        String viewModelGetChatWithCaseUserText = null;
        boolean viewModelIsCaseFailedAndRetry = false;
        String viewModelGetCaseUser = null;
        String viewModelGetCaseHeading = null;
        // Every local starts as null, false or 0, so with a null model all texts become null and
        // all three flags read as false.
        int rootViewModelIsCaseFailedAndRetryViewVISIBLEViewGONE = 0;
        DCChatMessageAdpPVM viewModel = this.viewModel;
        String viewModelGetShareCaseText = null;
        int viewModelAppendedSpecialityAndTime2 = 0;
        int codeAppendedSpecialityAndTime2 = 0;
        boolean viewModelIsCaseHaveThumb = false;
        int viewModelIsCaseFailedAndRetryViewVISIBLEViewGone = 0;
        boolean viewModelIsCaseLoaded = false;
        int rootViewModelIsCaseLoadedViewVISIBLEViewGone = 0;
        // The mask 0x3 covers both a model change (0x1) and a full refresh (0x2); either one
        // rereads every getter.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read viewModel.getAppendedSpecialityAndTime()
                viewModelAppendedSpecialityAndTime = viewModel.getAppendedSpecialityAndTime();
                // read viewModel.getCaseShareMessage()
                viewModelGetCaseShareMessage = viewModel.getCaseShareMessage();
                // read viewModel.getMetaTextLoading()
                viewModelGetMetaTextLoading = viewModel.getMetaTextLoading();
                // read viewModel.getMMessageTime()
                viewModelGetMMessageTime = viewModel.getMMessageTime();
                // read viewModel.getCaseSpeciality()
                viewModelGetCaseSpeciality = viewModel.getCaseSpeciality();
                // read viewModel.getChatWithCaseUserText()
                viewModelGetChatWithCaseUserText = viewModel.getChatWithCaseUserText();
                // read viewModel.isCaseFailedAndRetry()
                viewModelIsCaseFailedAndRetry = viewModel.isCaseFailedAndRetry();
                // read viewModel.isCaseLoaded()
                viewModelIsCaseLoaded = viewModel.isCaseLoaded();
                // read viewModel.getCaseUser()
                viewModelGetCaseUser = viewModel.getCaseUser();
                // read viewModel.getCaseHeading()
                viewModelGetCaseHeading = viewModel.getCaseHeading();
                // read viewModel.getShareCaseText()
                viewModelGetShareCaseText = viewModel.getShareCaseText();
                // read viewModel.isCaseHaveThumb()
                viewModelIsCaseHaveThumb = viewModel.isCaseHaveThumb();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (viewModelIsCaseFailedAndRetry) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (viewModelIsCaseLoaded) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (viewModelIsCaseHaveThumb) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            // These five values go by what they feed, not by their names: this one sets the
            // progressBar, GONE when the case failed; the next sets imageRetry, VISIBLE when
            // failed; then layoutMain, VISIBLE when loaded; layoutProgress, GONE when loaded;
            // imageThumb, VISIBLE with a thumbnail. Example: failed=true, loaded=false,
            // thumb=false shows the retry icon and progress layout and hides the spinner, main
            // layout and thumbnail.
            viewModelAppendedSpecialityAndTime2 = viewModelIsCaseFailedAndRetry ? View.GONE : View.VISIBLE;
            rootViewModelIsCaseFailedAndRetryViewVISIBLEViewGONE = viewModelIsCaseFailedAndRetry ? View.VISIBLE : View.GONE;
            viewModelIsCaseFailedAndRetryViewVISIBLEViewGone = viewModelIsCaseLoaded ? View.VISIBLE : View.GONE;
            rootViewModelIsCaseLoadedViewVISIBLEViewGone = viewModelIsCaseLoaded ? View.GONE : View.VISIBLE;
            codeAppendedSpecialityAndTime2 = viewModelIsCaseHaveThumb ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.imageRetry.setVisibility(rootViewModelIsCaseFailedAndRetryViewVISIBLEViewGONE);
            this.imageThumb.setVisibility(codeAppendedSpecialityAndTime2);
            this.layoutMain.setVisibility(viewModelIsCaseFailedAndRetryViewVISIBLEViewGone);
            this.layoutProgress.setVisibility(rootViewModelIsCaseLoadedViewVISIBLEViewGone);
            // Text targets: slot 11 gets the share-case text, 16 the message time, 2 the heading,
            // 3 the user, 4 the speciality with time, 6 the speciality, 7 the share message and 9
            // the chat-with-user text.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGetShareCaseText);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelGetMMessageTime);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetCaseHeading);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetCaseUser);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAppendedSpecialityAndTime);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGetCaseSpeciality);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelGetCaseShareMessage);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetChatWithCaseUserText);
            this.progressBar.setVisibility(viewModelAppendedSpecialityAndTime2);
            TextViewBindingAdapter.setText(this.textLoading, viewModelGetMetaTextLoading);
        }
        // Listeners are attached only on a full refresh, not on a plain model swap. They still
        // reach the new model because each click reads this.viewModel at the moment of the tap.
        if ((dirtyFlags & 0x2) != 0) {
            this.layoutMain.setOnClickListener(this.mCallback298);
            this.mboundView10.setOnClickListener(this.mCallback300);
            this.mboundView8.setOnClickListener(this.mCallback299);
        }
    }

    /**
     * Source id 1 (layoutMain) calls onViewClick, 2 (slot-8 layout) calls caseChatClicked and 3
     * (slot-10 layout) calls caseShareClicked. With no model set the tap does nothing, and any
     * other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCChatMessageAdpPVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCChatMessageAdpPVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.caseChatClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DCChatMessageAdpPVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.caseShareClicked();
                }
                break;
            }
        }
    }
}
