/*
 * Pushes the text and visibility values of a DCCmeDetailPVM view model onto the views of a card
 * layout, and sends clicks on ten of those views back to that view model. The constructor takes
 * the views that mapBindings found and creates one click callback per source id, then marks
 * everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, reads every getter once and
 * applies the results. Click handling reads mViewModel at click time, so the listeners are
 * attached once and still reach whichever view model is current.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the OnClickListener.Listener callback interface, so each click callback created in
 * the constructor calls back into _internalCallbackOnClick with its own numeric source id.
 */
public class DcCmeAdapterV20BindingImpl extends DcCmeAdapterV20Binding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, which tells mapBindings that the layout has no include-tag sub-bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression
     * bound to them; executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 34 to 41 come after the views with bound expressions, which occupy slots 0 to 33.
        // All of them fit in the 42-slot array that the public constructor asks mapBindings to
        // fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVertical, 34);
        sViewsWithIds.put(R.id.tvTagsCmeAdapter, 35);
        sViewsWithIds.put(R.id.ivViewAccreditationCmeAdapter, 36);
        sViewsWithIds.put(R.id.tvAccreditationByCmeAdapter, 37);
        sViewsWithIds.put(R.id.ivThumbnailCmeAdapter, 38);
        sViewsWithIds.put(R.id.llVerticleModule, 39);
        sViewsWithIds.put(R.id.bookmark_layout, 40);
        sViewsWithIds.put(R.id.share_layout, 41);
    }
    /**
     * The layout root, slot 0 of the bindings array; it is held here because the superclass
     * constructor call does not take it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the ten final callbacks is built once in the constructor with a fixed source id. The
     * field name's number is unrelated to that id: mCallback94 carries id 9, and mCallback86
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Public entry point: it lets mapBindings walk the root view tree and collect the views into a
     * 42-element array, then hands that array to the private constructor.
     */
    public DcCmeAdapterV20BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to the view type the superclass field expects and passes them in
     * superclass order, which is not slot order. Zero observed local fields are passed, so nothing
     * inside the view model is watched for changes.
     */
    private DcCmeAdapterV20BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[40]
            , (com.qualetro.atomdesign.component.Button) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (src.dcapputils.uicomponent.DCButton) bindings[33]
            , (com.qualetro.atomdesign.component.TextView) bindings[30]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[38]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[26]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[41]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[35]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        // Clearing the tags drops the markers that mapBindings used to locate these views, so the
        // tags are free for other uses and a later scan does not pick them up again.
        this.btnAttemptNow.setTag(null);
        this.btnBookmark.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLeadership.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnShare.setTag(null);
        this.dummyViewLeaderboard.setTag(null);
        this.dummyViewModule.setTag(null);
        this.firstHalfCmeAdapter.setTag(null);
        this.headerSeparatorCmeAdapter.setTag(null);
        this.ivHeadingCmeAdapter.setTag(null);
        this.ivMoreCmeAdapter.setTag(null);
        this.ivShareCmeAdapter.setTag(null);
        this.ivThumbnailOverlay.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutMask.setTag(null);
        this.linearCenter.setTag(null);
        this.llLeaderBoardCmeAdapter.setTag(null);
        // Root tag is cleared here like the others; setRootTag then ties the root view to this
        // binding instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankingBgCmeAdapter.setTag(null);
        this.textMaskMessage.setTag(null);
        this.tvAttemptCountCmeAdapter.setTag(null);
        this.tvAttemptsExpiryCmeAdapter.setTag(null);
        this.tvCreditCmeAdapter.setTag(null);
        this.tvCreditTextCmeAdapter.setTag(null);
        this.tvHeadingCmeAdapter.setTag(null);
        this.tvHotCmeAdapter.setTag(null);
        this.tvInProgressCmeAdapter.setTag(null);
        this.tvLeadershipText.setTag(null);
        this.tvModuleCount.setTag(null);
        this.tvPoweredByCmeAdapter.setTag(null);
        this.tvPriceCmeAdapter.setTag(null);
        this.tvPublisherCmeAdapter.setTag(null);
        this.tvTitleCmeAdapter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        // Source ids run from 1 to 10, and _internalCallbackOnClick switches on exactly these
        // values. Reusing or renumbering an id here would route that view's click to another view
        // model method.
        mCallback95 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback89 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback87 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones starting value
        // with just the invalidate-all bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x2 makes executeBindings reapply all values and also reattach the
     * click listeners, which only happens when this bit is set.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the ones in setViewModel and executeBindings, so a flag write cannot be
        // lost while executeBindings is taking and clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a bind has been requested but
     * executeBindings has not yet consumed it.
     */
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
     * Generic setter used by code that only knows the BR variable id. It returns true only for
     * BR.viewModel, and a non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, or null, sets bit 0x1 and schedules a rebind. Setting the same
     * instance again still rebinds, which is how fresh getter values get shown, since no view
     * model property is observed.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone triggers the value reads and view updates, but not the listener
            // reattachment that only bit 0x2 causes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that its viewModel variable changed,
        // separately from scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No field is registered for observation, so any property change notice leads to no rebind;
     * the view is refreshed only through setViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. Flags are copied and reset under the lock, so a change that arrives
     * during the rest of this method sets new bits and schedules another pass instead of being
     * lost. All reads and view writes below work on the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when mViewModel is null: every string stays null and every boolean
        // stays false, so such a bind clears the texts and applies the false branch of each
        // visibility choice.
        java.lang.String viewModelTextLeaderBoardButton = null;
        java.lang.String viewModelTextLeaderStaticText = null;
        java.lang.String viewModelPaidAmountText = null;
        java.lang.String viewModelHotText = null;
        java.lang.String viewModelTextCredit = null;
        java.lang.String viewModelTextAttemptsAndExpireDate = null;
        boolean viewModelIsHot = false;
        boolean viewModelIsPaid = false;
        boolean viewModelIsLocked = false;
        java.lang.String viewModelHeadingText = null;
        // Boxed Boolean, unlike the plain booleans around it, because the getter can return null;
        // it is unboxed with safeUnbox below.
        java.lang.Boolean viewModelIstTypeHeader = null;
        boolean istTypeHeaderValue = false;
        boolean viewModelIsToShowProgressText = false;
        java.lang.String viewModelTextPublisher = null;
        boolean viewModelIsToShowCmeAdapterScreen = false;
        boolean viewModelIsCardTypeDownload = false;
        java.lang.String viewModelTextNumberOfUsers = null;
        java.lang.String viewModelTextCreditPoint = null;
        java.lang.String viewModelTextCmeDetailTitle = null;
        boolean viewModelIsToShowModule = false;
        java.lang.String viewModelTextBookmarkButton = null;
        boolean viewModelIsToShowMaskedButton = false;
        java.lang.String viewModelTextDownloadButton = null;
        java.lang.String viewModelTextShareButton = null;
        java.lang.String viewModelTextAccreditationText = null;
        java.lang.String viewModelModuleText = null;
        java.lang.String viewModelProgressText = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelMaskedText = null;
        boolean viewModelIsMaskedItem = false;
        java.lang.String viewModelTextBottomNextButton = null;
        boolean viewModelIsHavePublisher = false;
        java.lang.Boolean viewModelIsToShowLeaderBoard = null;
        boolean viewModelIsToShowMaskedText = false;
        int viewModelIsHotTvHotCmeAdapterVISIBLETvHotCmeAdapterGONE = 0;
        int viewModelIsLockedIvThumbnailOverlayVISIBLEIvThumbnailOverlayGONE = 0;
        int viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE = 0;
        int viewModelIsToShowProgressTextLlInProgressCmeAdapterVISIBLELlInProgressCmeAdapterGONE = 0;
        int viewModelIsToShowCmeAdapterScreenLinearCenterGONELinearCenterVISIBLE = 0;
        int istTypeHeaderValueHeaderSeparatorCmeAdapterVISIBLEHeaderSeparatorCmeAdapterGONE = 0;
        int viewModelIsCardTypeDownloadIvMoreCmeAdapterVISIBLEIvMoreCmeAdapterGONE = 0;
        int viewModelIsCardTypeDownloadBottomLayoutGONEBottomLayoutVISIBLE = 0;
        int viewModelIsToShowModuleTvModuleCountVISIBLETvModuleCountGONE = 0;
        int viewModelIsToShowModuleDummyViewModuleGONEDummyViewModuleVISIBLE = 0;
        int viewModelIsToShowMaskedButtonBtnMaskActionVISIBLEBtnMaskActionGONE = 0;
        int viewModelIsMaskedItemLayoutMaskVISIBLELayoutMaskGONE = 0;
        int viewModelIsHavePublisherTvPublisherCmeAdapterVISIBLETvPublisherCmeAdapterGONE = 0;
        boolean viewModelIsToShowLeaderBoard1 = false;
        int viewModelIsToShowMaskedTextTextMaskMessageVISIBLETextMaskMessageGONE = 0;

        // Either bit 0x1 (view model replaced) or bit 0x2 (invalidate all) means every getter is
        // read again; there are no finer-grained per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called exactly once per bind, and the results are held in locals
                // for the visibility choices and view writes further down.
                if (mViewModel != null) {
                    // read viewModel.textLeaderBoardButton
                    viewModelTextLeaderBoardButton = mViewModel.getTextLeaderBoardButton();
                    // read viewModel.textLeaderStaticText
                    viewModelTextLeaderStaticText = mViewModel.getTextLeaderStaticText();
                    // read viewModel.paidAmountText
                    viewModelPaidAmountText = mViewModel.getPaidAmountText();
                    // read viewModel.hotText
                    viewModelHotText = mViewModel.getHotText();
                    // read viewModel.textCredit
                    viewModelTextCredit = mViewModel.getTextCredit();
                    // read viewModel.textAttemptsAndExpireDate
                    viewModelTextAttemptsAndExpireDate = mViewModel.getTextAttemptsAndExpireDate();
                    // read viewModel.isHot
                    viewModelIsHot = mViewModel.isHot();
                    // read viewModel.isPaid
                    viewModelIsPaid = mViewModel.isPaid();
                    // read viewModel.isLocked
                    viewModelIsLocked = mViewModel.isLocked();
                    // read viewModel.headingText
                    viewModelHeadingText = mViewModel.getHeadingText();
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader = mViewModel.getIstTypeHeader();
                    // read viewModel.isToShowProgressText
                    viewModelIsToShowProgressText = mViewModel.isToShowProgressText();
                    // read viewModel.textPublisher
                    viewModelTextPublisher = mViewModel.getTextPublisher();
                    // read viewModel.isToShowCmeAdapterScreen
                    viewModelIsToShowCmeAdapterScreen = mViewModel.isToShowCmeAdapterScreen();
                    // read viewModel.isCardTypeDownload
                    viewModelIsCardTypeDownload = mViewModel.isCardTypeDownload();
                    // read viewModel.textNumberOfUsers
                    viewModelTextNumberOfUsers = mViewModel.getTextNumberOfUsers();
                    // read viewModel.textCreditPoint
                    viewModelTextCreditPoint = mViewModel.getTextCreditPoint();
                    // read viewModel.textCmeDetailTitle
                    viewModelTextCmeDetailTitle = mViewModel.getTextCmeDetailTitle();
                    // read viewModel.isToShowModule
                    viewModelIsToShowModule = mViewModel.isToShowModule();
                    // read viewModel.textBookmarkButton
                    viewModelTextBookmarkButton = mViewModel.getTextBookmarkButton();
                    // read viewModel.isToShowMaskedButton
                    viewModelIsToShowMaskedButton = mViewModel.isToShowMaskedButton();
                    // read viewModel.textDownloadButton
                    viewModelTextDownloadButton = mViewModel.getTextDownloadButton();
                    // read viewModel.textShareButton
                    viewModelTextShareButton = mViewModel.getTextShareButton();
                    // read viewModel.textAccreditationText
                    viewModelTextAccreditationText = mViewModel.getTextAccreditationText();
                    // read viewModel.moduleText
                    viewModelModuleText = mViewModel.getModuleText();
                    // read viewModel.progressText
                    viewModelProgressText = mViewModel.getProgressText();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = mViewModel.getMaskedTitleText();
                    // read viewModel.maskedText
                    viewModelMaskedText = mViewModel.getMaskedText();
                    // read viewModel.isMaskedItem
                    viewModelIsMaskedItem = mViewModel.isMaskedItem();
                    // read viewModel.textBottomNextButton
                    viewModelTextBottomNextButton = mViewModel.getTextBottomNextButton();
                    // read viewModel.isHavePublisher
                    viewModelIsHavePublisher = mViewModel.isHavePublisher();
                    // read viewModel.isToShowLeaderBoard
                    viewModelIsToShowLeaderBoard = mViewModel.isToShowLeaderBoard();
                    // read viewModel.isToShowMaskedText
                    viewModelIsToShowMaskedText = mViewModel.isToShowMaskedText();
                }
            // Each condition below sets one of two bits in the local flags to record which branch
            // was taken. The branch bits sit above the two change bits 0x1 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsHot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPaid) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLocked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowProgressText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowCmeAdapterScreen) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // The download-card flag sets two bits per branch because two separate visibility
            // values derive from it: one for the more and share icons and one for the bottom
            // layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCardTypeDownload) {
                        dirtyFlags |= 0x802000000L;
                }
                else {
                        dirtyFlags |= 0x401000000L;
                }
            }
            // Module visibility works in pairs: when isToShowModule is true the module count shows
            // and the dummy module view goes GONE, and the reverse when it is false, so exactly
            // one of the two is visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowModule) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsHavePublisher) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read viewModel.isHot() ? View.VISIBLE : View.GONE
                viewModelIsHotTvHotCmeAdapterVISIBLETvHotCmeAdapterGONE = ((viewModelIsHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLocked() ? View.VISIBLE : View.GONE
                viewModelIsLockedIvThumbnailOverlayVISIBLEIvThumbnailOverlayGONE = ((viewModelIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.getIstTypeHeader())
                istTypeHeaderValue = ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                // read viewModel.isToShowProgressText() ? View.VISIBLE : View.GONE
                viewModelIsToShowProgressTextLlInProgressCmeAdapterVISIBLELlInProgressCmeAdapterGONE = ((viewModelIsToShowProgressText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowCmeAdapterScreen() ? View.GONE : View.VISIBLE
                viewModelIsToShowCmeAdapterScreenLinearCenterGONELinearCenterVISIBLE = ((viewModelIsToShowCmeAdapterScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isCardTypeDownload() ? View.VISIBLE : View.GONE
                viewModelIsCardTypeDownloadIvMoreCmeAdapterVISIBLEIvMoreCmeAdapterGONE = ((viewModelIsCardTypeDownload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCardTypeDownload() ? View.GONE : View.VISIBLE
                viewModelIsCardTypeDownloadBottomLayoutGONEBottomLayoutVISIBLE = ((viewModelIsCardTypeDownload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isToShowModule() ? View.VISIBLE : View.GONE
                viewModelIsToShowModuleTvModuleCountVISIBLETvModuleCountGONE = ((viewModelIsToShowModule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowModule() ? View.GONE : View.VISIBLE
                viewModelIsToShowModuleDummyViewModuleGONEDummyViewModuleVISIBLE = ((viewModelIsToShowModule) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isToShowMaskedButton() ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedButtonBtnMaskActionVISIBLEBtnMaskActionGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMaskedItem() ? View.VISIBLE : View.GONE
                viewModelIsMaskedItemLayoutMaskVISIBLELayoutMaskGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isHavePublisher() ? View.VISIBLE : View.GONE
                viewModelIsHavePublisherTvPublisherCmeAdapterVISIBLETvPublisherCmeAdapterGONE = ((viewModelIsHavePublisher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isToShowLeaderBoard())
                viewModelIsToShowLeaderBoard1 = ViewDataBinding.safeUnbox(viewModelIsToShowLeaderBoard);
                // read viewModel.isToShowMaskedText() ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedTextTextMaskMessageVISIBLETextMaskMessageGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The true branch includes bit 0x20000, which is the bit that enables the
            // isToShowHeadingImage read further down. That is why istTypeHeaderValue must be
            // unboxed before this point.
            if((dirtyFlags & 0x3L) != 0) {
                if(istTypeHeaderValue) {
                        dirtyFlags |= 0x20200L;
                }
                else {
                        dirtyFlags |= 0x10100L;
                }
            }
            // safeUnbox has already turned a null isToShowLeaderBoard into false, so a null result
            // hides all four leaderboard views.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowLeaderBoard1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.getIstTypeHeader()) ? View.VISIBLE : View.GONE
                istTypeHeaderValueHeaderSeparatorCmeAdapterVISIBLEHeaderSeparatorCmeAdapterGONE = ((istTypeHeaderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isToShowLeaderBoard()) ? View.VISIBLE : View.GONE
                viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE = ((viewModelIsToShowLeaderBoard1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read viewModel.isPaid() ? viewModel.isCardTypeDownload() : false
        boolean viewModelIsPaidViewModelIsCardTypeDownloadBooleanFalse = false;
        // price is shown only for paid download cards
        int viewModelIsPaidAndCardTypeDownloadTvPriceCmeAdapterVISIBLETvPriceCmeAdapterGONE = 0;

        // The price condition is an AND built with a ternary: isPaid true and isCardTypeDownload
        // false gives false, so tvPriceCmeAdapter goes GONE. Only true and true shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                viewModelIsPaidViewModelIsCardTypeDownloadBooleanFalse = ((viewModelIsPaid) ? (viewModelIsCardTypeDownload) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPaidViewModelIsCardTypeDownloadBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                viewModelIsPaidAndCardTypeDownloadTvPriceCmeAdapterVISIBLETvPriceCmeAdapterGONE = ((viewModelIsPaidViewModelIsCardTypeDownloadBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The heading-image flag is read only when istTypeHeader was true. Otherwise the getter is
        // never called and the value stays false.
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        boolean toShowHeadingImageValue = false;

        // Bit 0x20000 is set only in the true branch of istTypeHeaderValue above, in the local
        // copy of the flags, so the ordering of these blocks decides whether this read happens.
        if ((dirtyFlags & 0x20000L) != 0) {

                // A null view model leaves the boxed value null, which safeUnbox maps to false.
                if (mViewModel != null) {
                    // read viewModel.isToShowHeadingImage
                    viewModelIsToShowHeadingImage = mViewModel.isToShowHeadingImage();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isToShowHeadingImage())
                toShowHeadingImageValue = ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
        }
        // read istTypeHeader ? isToShowHeadingImage : false
        boolean istTypeHeaderValueToShowHeadingImageValueBooleanFalse = false;
        // Heading image visibility requires both istTypeHeader and isToShowHeadingImage. With
        // istTypeHeader true and isToShowHeadingImage null, safeUnbox yields false and the image
        // is GONE while the heading text and separator still show.
        int istTypeHeaderValueIvHeadingCmeAdapterVISIBLEIvHeadingCmeAdapterGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When istTypeHeader is false the result is false straight away, matching the
                // skipped getter read above.
                istTypeHeaderValueToShowHeadingImageValueBooleanFalse = ((istTypeHeaderValue) ? (toShowHeadingImageValue) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(istTypeHeaderValueToShowHeadingImageValueBooleanFalse) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                istTypeHeaderValueIvHeadingCmeAdapterVISIBLEIvHeadingCmeAdapterGONE = ((istTypeHeaderValueToShowHeadingImageValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation such as the constructor's first bind.
        // The callbacks are final and look up mViewModel per click, so a later setViewModel does
        // not need to reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring by source id: 5 attempt, 7 bookmark, 6 leaderboard button, 10 mask button, 9
            // share button, 1 first half, 2 more icon, 3 share icon, 4 module count. These must
            // match the switch cases in _internalCallbackOnClick.
            this.btnAttemptNow.setOnClickListener(mCallback90);
            this.btnBookmark.setOnClickListener(mCallback92);
            this.btnDownload.setOnClickListener(mCallback93);
            this.btnLeadership.setOnClickListener(mCallback91);
            this.btnMaskAction.setOnClickListener(mCallback95);
            this.btnShare.setOnClickListener(mCallback94);
            this.firstHalfCmeAdapter.setOnClickListener(mCallback86);
            this.ivMoreCmeAdapter.setOnClickListener(mCallback87);
            this.ivShareCmeAdapter.setOnClickListener(mCallback88);
            this.tvModuleCount.setOnClickListener(mCallback89);
        }
        // All view writes happen together after every value is computed, so a single pass updates
        // each view once per bind.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnAttemptNow gets setText directly; the other texts go through
            // TextViewBindingAdapter.setText, which skips the write when the new text equals what
            // is already shown.
            this.btnAttemptNow.setText(viewModelTextBottomNextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeadership, viewModelTextLeaderBoardButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonBtnMaskActionVISIBLEBtnMaskActionGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            this.dummyViewLeaderboard.setVisibility(viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE);
            this.dummyViewModule.setVisibility(viewModelIsToShowModuleDummyViewModuleGONEDummyViewModuleVISIBLE);
            this.headerSeparatorCmeAdapter.setVisibility(istTypeHeaderValueHeaderSeparatorCmeAdapterVISIBLEHeaderSeparatorCmeAdapterGONE);
            this.ivHeadingCmeAdapter.setVisibility(istTypeHeaderValueIvHeadingCmeAdapterVISIBLEIvHeadingCmeAdapterGONE);
            this.ivMoreCmeAdapter.setVisibility(viewModelIsCardTypeDownloadIvMoreCmeAdapterVISIBLEIvMoreCmeAdapterGONE);
            // The share icon reuses the more icon's value, so both appear only on download cards.
            // The bottom layout and attempt count use the opposite value and show only on other
            // cards.
            this.ivShareCmeAdapter.setVisibility(viewModelIsCardTypeDownloadIvMoreCmeAdapterVISIBLEIvMoreCmeAdapterGONE);
            this.ivThumbnailOverlay.setVisibility(viewModelIsLockedIvThumbnailOverlayVISIBLEIvThumbnailOverlayGONE);
            this.layoutBottom.setVisibility(viewModelIsCardTypeDownloadBottomLayoutGONEBottomLayoutVISIBLE);
            this.layoutMask.setVisibility(viewModelIsMaskedItemLayoutMaskVISIBLELayoutMaskGONE);
            this.linearCenter.setVisibility(viewModelIsToShowCmeAdapterScreenLinearCenterGONELinearCenterVISIBLE);
            // One leaderboard value drives four views: dummyViewLeaderboard,
            // llLeaderBoardCmeAdapter, rankingBgCmeAdapter and tvLeadershipText, so they always
            // show or hide together.
            this.llLeaderBoardCmeAdapter.setVisibility(viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE);
            this.rankingBgCmeAdapter.setVisibility(viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextTextMaskMessageVISIBLETextMaskMessageGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttemptCountCmeAdapter, viewModelTextNumberOfUsers);
            this.tvAttemptCountCmeAdapter.setVisibility(viewModelIsCardTypeDownloadBottomLayoutGONEBottomLayoutVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttemptsExpiryCmeAdapter, viewModelTextAttemptsAndExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditCmeAdapter, viewModelTextCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditTextCmeAdapter, viewModelTextCreditPoint);
            // Heading text and header separator share the istTypeHeader value, while the heading
            // image also needs isToShowHeadingImage.
            this.tvHeadingCmeAdapter.setVisibility(istTypeHeaderValueHeaderSeparatorCmeAdapterVISIBLEHeaderSeparatorCmeAdapterGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadingCmeAdapter, viewModelHeadingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotCmeAdapter, viewModelHotText);
            this.tvHotCmeAdapter.setVisibility(viewModelIsHotTvHotCmeAdapterVISIBLETvHotCmeAdapterGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInProgressCmeAdapter, viewModelProgressText);
            this.tvInProgressCmeAdapter.setVisibility(viewModelIsToShowProgressTextLlInProgressCmeAdapterVISIBLELlInProgressCmeAdapterGONE);
            this.tvLeadershipText.setVisibility(viewModelIsToShowLeaderBoardDummyViewLeaderboardVISIBLEDummyViewLeaderboardGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeadershipText, viewModelTextLeaderStaticText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleCount, viewModelModuleText);
            this.tvModuleCount.setVisibility(viewModelIsToShowModuleTvModuleCountVISIBLETvModuleCountGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoweredByCmeAdapter, viewModelTextAccreditationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceCmeAdapter, viewModelPaidAmountText);
            // Price uses the combined paid-and-download value, so a paid card that is not a
            // download card keeps its price text but hides the view.
            this.tvPriceCmeAdapter.setVisibility(viewModelIsPaidAndCardTypeDownloadTvPriceCmeAdapterVISIBLETvPriceCmeAdapterGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisherCmeAdapter, viewModelTextPublisher);
            this.tvPublisherCmeAdapter.setVisibility(viewModelIsHavePublisherTvPublisherCmeAdapterVISIBLETvPublisherCmeAdapterGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCmeAdapter, viewModelTextCmeDetailTitle);
        }
    }

    /**
     * Receives every click from the ten callbacks. sourceId is the number each callback was
     * created with, and the view argument is passed on only by the more-icon case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if it is null, so a
        // click before setViewModel or after setViewModel(null) has no effect. A source id outside
        // 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from firstHalfCmeAdapter; ids 4 and 5 below (module count and attempt
            // button) call the same openDetail method.
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDetail();
                }
                break;
            }
            // Id 2 comes from ivMoreCmeAdapter and is the only case that passes the clicked view
            // on, to onMoreClick.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is the share icon on download cards; id 9 (btnShare) calls the same shareClick,
            // so both share entry points behave alike.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 4 is tvModuleCount, which is clickable only while isToShowModule keeps it
            // visible.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDetail();
                }
                break;
            }
            // Id 5 is btnAttemptNow, whose label comes from textBottomNextButton.
            case 5: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDetail();
                }
                break;
            }
            // Id 6 is btnLeadership and leads to leaderBoardClick.
            case 6: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.leaderBoardClick();
                }
                break;
            }
            // Id 7 is btnBookmark, whose label comes from textBookmarkButton.
            case 7: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.bookmarkClick();
                }
                break;
            }
            // Id 8 is btnDownload, whose label comes from textDownloadButton.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.downloadClick();
                }
                break;
            }
            // Id 9 is btnShare, the second route to shareClick next to the share icon in case 3.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 10 is btnMaskAction, which can be clicked only while isToShowMaskedButton keeps
            // it visible.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
