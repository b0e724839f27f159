/*
 * Binds a card layout to a DCCmeDetailPVM by resolving the layout's views into fields, copying the
 * view model's strings and flags onto texts and visibilities, and routing eight click listeners
 * back to view-model methods. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads each getter once into
 * locals, turns the flags into VISIBLE or GONE, and writes every view in one pass. mViewModel and
 * mDirtyFlags are the shared state, and the flag word is only touched while holding the lock on
 * this. Each click is resolved against mViewModel at click time, so listeners attached once keep
 * working after the model is replaced.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor hand its click
 * back here with a numeric source id, which _internalCallbackOnClick turns into a view-model call.
 */
public class DcCmeAdapterV15BindingImpl extends DcCmeAdapterV15Binding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only views that sit directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 30 to 38 of the bindings array, so
     * mapBindings can place them by id and the constructor can cast them; views with expressions
     * fill slots 0 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number is read back by position in the super call with a fixed cast, so moving
        // an id to another slot means changing the matching cast too, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.layoutThumb, 30);
        sViewsWithIds.put(R.id.imgViewThumb, 31);
        sViewsWithIds.put(R.id.textTags, 32);
        sViewsWithIds.put(R.id.poweredByLayout, 33);
        sViewsWithIds.put(R.id.imgViewAccreditation, 34);
        sViewsWithIds.put(R.id.relativeCmeTag, 35);
        sViewsWithIds.put(R.id.ll_leadership, 36);
        sViewsWithIds.put(R.id.bookmark_layout, 37);
        sViewsWithIds.put(R.id.share_layout, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Takes moreBtnVisibility, the same value as moreBtn, but its click goes to shareClick through
     * source id 2 rather than to onMoreClick.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView15;
    /**
     * Shows the view model's headingText; it is held in this class instead of the parent binding.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * The eight listener fields are created once in the constructor and attached only when the 0x2
     * bit is set, so a new view model never needs new listeners; each listener looks up mViewModel
     * when clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    /**
     * Public entry point: mapBindings walks the root and fills a 39-slot array (indices 0 to 38)
     * with the views it finds, then the private constructor casts those slots by position.
     */
    public DcCmeAdapterV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DcCmeAdapterV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed fields, which matches onFieldChange always
        // returning false: changes made inside the view model are not watched.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[37]
            , (com.qualetro.atomdesign.component.Button) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[28]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[31]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[35]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[38]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it; the
        // views found by id through sViewsWithIds get no such call here.
        this.btnAttemptNow.setTag(null);
        this.btnBookmark.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLeadership.setTag(null);
        this.btnShare.setTag(null);
        this.cmeDetailLayout.setTag(null);
        this.cmeHotText.setTag(null);
        this.cmeTextCredit.setTag(null);
        this.cmeTextCreditPoints.setTag(null);
        this.downloadLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.headerSeparator.setTag(null);
        this.imageView.setTag(null);
        this.imgViewThumbOverlay.setTag(null);
        this.inProgress.setTag(null);
        this.layoutBottom.setTag(null);
        this.leaderboardLayout.setTag(null);
        this.leadershipTxt.setTag(null);
        this.linearCenter.setTag(null);
        // Slot 0 is the root ConstraintLayout, and setRootTag below attaches this binding to the
        // root view so the binding can be recovered from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreBtn.setTag(null);
        this.textAttemptCount.setTag(null);
        this.textAttemptsAndExpireDate.setTag(null);
        this.textCmeDetailTitle.setTag(null);
        this.textCmeTag.setTag(null);
        this.textPoweredByText.setTag(null);
        this.textPrice.setTag(null);
        this.textPublisher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Every listener carries a source id from 1 to 8 that _internalCallbackOnClick switches
        // on; the field suffixes 224 to 231 follow the ids in order, so mCallback229 is id 6 and
        // mCallback224 is id 1.
        mCallback229 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback226 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback230 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback227 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback231 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback228 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback224 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the flag word with 0x2, so the first executeBindings both attaches the
        // listeners and, because 0x3 masks both bits, reads the view model and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any earlier 0x1 bit is dropped, which is harmless because 0x2
        // alone already makes executeBindings redo everything 0x1 would.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones start value of mDirtyFlags
        // that the constructor's invalidateAll replaces; only executeBindings sets the word back
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller learns this
        // layout has no such variable, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM ViewModel) {
        // The model is stored before taking the lock, so two calls before the rebind simply leave
        // the later model in place for executeBindings to read; null is accepted and renders the
        // defaults described in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own viewModel property are told first, then requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no view-model field is observed, so a value that changes inside the
        // same model only reaches the views after setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The word is read and cleared in one locked step, so a setViewModel that arrives while
        // views are being written sets a fresh bit and gets another pass instead of being lost;
        // everything after this works on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextNumberOfUsers = null;
        java.lang.String viewModelTextAttemptedTag = null;
        java.lang.String viewModelTextCreditPoint = null;
        java.lang.Boolean viewModelIstTypeHeader = null;
        boolean viewModelIsCardTypeDownload = false;
        java.lang.String viewModelHotText = null;
        boolean viewModelHavePublisher = false;
        java.lang.Boolean viewModelIsToShowLeaderBoard = null;
        java.lang.String viewModelHeadingText = null;
        int headerLayoutVisibility = 0;
        java.lang.String viewModelPaidAmountText = null;
        boolean viewModelIsToShowProgressText = false;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        java.lang.String viewModelTextBookmarkButton = null;
        boolean viewModelIsHot = false;
        int hotTextVisibility = 0;
        java.lang.String viewModelTextDownloadButton = null;
        boolean viewModelIsToShowAttemptButton = false;
        java.lang.String viewModelTextBottomNextButton = null;
        java.lang.String viewModelTextAttemptsAndExpireDate = null;
        java.lang.String viewModelTextCredit = null;
        java.lang.String viewModelTextLeaderStaticText = null;
        java.lang.String viewModelTextLeaderBoardButton = null;
        java.lang.String viewModelProgressText = null;
        java.lang.String viewModelTextCmeDetailTitle = null;
        java.lang.String viewModelTextShareButton = null;
        int attemptButtonVisibility = 0;
        java.lang.String viewModelTextPublisher = null;
        java.lang.String viewModelTextAccreditationText = null;
        boolean viewModelIsLocked = false;
        boolean viewModelIsPaid = false;
        int publisherVisibility = 0;
        boolean viewModelIsToShowCmeAdapterScreen = false;
        int priceVisibility = 0;
        int thumbOverlayVisibility = 0;
        int progressTextVisibility = 0;
        int linearCenterVisibility = 0;
        int moreBtnVisibility = 0;
        int downloadLayoutVisibility = 0;
        int leaderboardLayoutVisibility = 0;
        int imageViewVisibility = 0;
        boolean istTypeHeaderValue = false;
        boolean toShowLeaderBoardValue = false;
        boolean toShowHeadingImageValue = false;
        // mViewModel is read once so every getter in this pass comes from the same model, even if
        // setViewModel swaps it meanwhile.
        com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;

        // 0x3 covers both 0x1 from setViewModel and 0x2 from invalidateAll, so either call rereads
        // the whole model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its start value: strings stay null, booleans
                // stay false, and the Boolean wrappers stay null until safeUnbox turns them into
                // false.
                if (viewModel != null) {
                    // read viewModel.textDownloadButton
                    viewModelTextDownloadButton = viewModel.getTextDownloadButton();
                    // read viewModel.textShareButton
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    // read viewModel.textAttemptedTag
                    viewModelTextAttemptedTag = viewModel.getTextAttemptedTag();
                    // read viewModel.textLeaderBoardButton
                    viewModelTextLeaderBoardButton = viewModel.getTextLeaderBoardButton();
                    // read viewModel.textLeaderStaticText
                    viewModelTextLeaderStaticText = viewModel.getTextLeaderStaticText();
                    // read viewModel.textAccreditationText
                    viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                    // read viewModel.paidAmountText
                    viewModelPaidAmountText = viewModel.getPaidAmountText();
                    // read viewModel.hotText
                    viewModelHotText = viewModel.getHotText();
                    // read viewModel.textCredit
                    viewModelTextCredit = viewModel.getTextCredit();
                    // read viewModel.isToShowAttemptButton()
                    viewModelIsToShowAttemptButton = viewModel.isToShowAttemptButton();
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                    // read viewModel.textAttemptsAndExpireDate
                    viewModelTextAttemptsAndExpireDate = viewModel.getTextAttemptsAndExpireDate();
                    // read viewModel.isHot()
                    viewModelIsHot = viewModel.isHot();
                    // read viewModel.isPaid()
                    viewModelIsPaid = viewModel.isPaid();
                    // read viewModel.isLocked()
                    viewModelIsLocked = viewModel.isLocked();
                    // read viewModel.headingText
                    viewModelHeadingText = viewModel.getHeadingText();
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.isToShowProgressText()
                    viewModelIsToShowProgressText = viewModel.isToShowProgressText();
                    // read viewModel.textPublisher
                    viewModelTextPublisher = viewModel.getTextPublisher();
                    // read viewModel.isToShowCmeAdapterScreen()
                    viewModelIsToShowCmeAdapterScreen = viewModel.isToShowCmeAdapterScreen();
                    // read viewModel.isCardTypeDownload()
                    viewModelIsCardTypeDownload = viewModel.isCardTypeDownload();
                    // read viewModel.textNumberOfUsers
                    viewModelTextNumberOfUsers = viewModel.getTextNumberOfUsers();
                    // read viewModel.textCreditPoint
                    viewModelTextCreditPoint = viewModel.getTextCreditPoint();
                    // read viewModel.textBottomNextButton
                    viewModelTextBottomNextButton = viewModel.getTextBottomNextButton();
                    // read viewModel.isHavePublisher()
                    viewModelHavePublisher = viewModel.isHavePublisher();
                    // read viewModel.textCmeDetailTitle
                    viewModelTextCmeDetailTitle = viewModel.getTextCmeDetailTitle();
                    // read viewModel.isToShowLeaderBoard()
                    viewModelIsToShowLeaderBoard = viewModel.isToShowLeaderBoard();
                    // read viewModel.textBookmarkButton
                    viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                    // read viewModel.isToShowHeadingImage()
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                }
            // Each of these blocks records in the local dirtyFlags which way one flag went, using
            // a separate bit for each outcome; only the local copy changes, and the inner 0x3 test
            // repeats the outer one, so it holds whenever this point is reached.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowAttemptButton) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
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
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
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
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // isCardTypeDownload feeds two opposite visibilities below, moreBtnVisibility and
            // downloadLayoutVisibility, and each outcome here sets two bits at once.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCardTypeDownload) {
                        dirtyFlags |= 0x200080L;
                }
                else {
                        dirtyFlags |= 0x100040L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHavePublisher) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its
                // space; for example isToShowAttemptButton false hides btnAttemptNow completely.
                attemptButtonVisibility = (viewModelIsToShowAttemptButton) ? android.view.View.VISIBLE : android.view.View.GONE;
                hotTextVisibility = (viewModelIsHot) ? android.view.View.VISIBLE : android.view.View.GONE;
                priceVisibility = (viewModelIsPaid) ? android.view.View.VISIBLE : android.view.View.GONE;
                thumbOverlayVisibility = (viewModelIsLocked) ? android.view.View.VISIBLE : android.view.View.GONE;

                // unbox viewModel.istTypeHeader, null counts as false
                istTypeHeaderValue = safeUnbox(viewModelIstTypeHeader);
                progressTextVisibility = (viewModelIsToShowProgressText) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Inverted: isToShowCmeAdapterScreen true hides linearCenter, and a null model
                // leaves it visible.
                linearCenterVisibility = (viewModelIsToShowCmeAdapterScreen) ? android.view.View.GONE : android.view.View.VISIBLE;
                // Traced: isCardTypeDownload true gives moreBtnVisibility VISIBLE and
                // downloadLayoutVisibility GONE, so moreBtn and mboundView15 show while
                // downloadLayout and layoutBottom hide; false swaps all four.
                moreBtnVisibility = (viewModelIsCardTypeDownload) ? android.view.View.VISIBLE : android.view.View.GONE;
                downloadLayoutVisibility = (viewModelIsCardTypeDownload) ? android.view.View.GONE : android.view.View.VISIBLE;
                publisherVisibility = (viewModelHavePublisher) ? android.view.View.VISIBLE : android.view.View.GONE;

                // unbox viewModel.isToShowLeaderBoard, null counts as false
                toShowLeaderBoardValue = safeUnbox(viewModelIsToShowLeaderBoard);

                // unbox viewModel.isToShowHeadingImage, null counts as false
                toShowHeadingImageValue = safeUnbox(viewModelIsToShowHeadingImage);
            // These three blocks must come after the safeUnbox calls because they test the unboxed
            // values; a null Boolean from the model takes the false branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(istTypeHeaderValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(toShowLeaderBoardValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(toShowHeadingImageValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // headerLayoutVisibility is later applied to both headerLayout and
                // headerSeparator, so the two always show and hide together.
                headerLayoutVisibility = (istTypeHeaderValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                leaderboardLayoutVisibility = (toShowLeaderBoardValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                imageViewVisibility = (toShowHeadingImageValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on the 0x2 bit, which comes from invalidateAll, never on a
        // plain setViewModel; that is enough because each listener finds the current model at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAttemptNow.setOnClickListener(mCallback227);
            this.btnBookmark.setOnClickListener(mCallback229);
            this.btnDownload.setOnClickListener(mCallback230);
            this.btnLeadership.setOnClickListener(mCallback228);
            this.btnShare.setOnClickListener(mCallback231);
            this.cmeDetailLayout.setOnClickListener(mCallback224);
            this.mboundView15.setOnClickListener(mCallback225);
            this.moreBtn.setOnClickListener(mCallback226);
        }
        // Runs for either bit and sets every bound text and visibility from the locals above, so a
        // null model resets all of them to the defaults instead of leaving old values.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnAttemptNow gets its text through its own setText, while the other texts go
            // through TextViewBindingAdapter.setText.
            this.btnAttemptNow.setText(viewModelTextBottomNextButton);
            this.btnAttemptNow.setVisibility(attemptButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeadership, viewModelTextLeaderBoardButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeHotText, viewModelHotText);
            this.cmeHotText.setVisibility(hotTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeTextCredit, viewModelTextCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeTextCreditPoints, viewModelTextCreditPoint);
            this.downloadLayout.setVisibility(downloadLayoutVisibility);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.headerSeparator.setVisibility(headerLayoutVisibility);
            this.imageView.setVisibility(imageViewVisibility);
            this.imgViewThumbOverlay.setVisibility(thumbOverlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inProgress, viewModelProgressText);
            this.inProgress.setVisibility(progressTextVisibility);
            // layoutBottom shares downloadLayoutVisibility with downloadLayout, so both hide for
            // download-type cards.
            this.layoutBottom.setVisibility(downloadLayoutVisibility);
            this.leaderboardLayout.setVisibility(leaderboardLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadershipTxt, viewModelTextLeaderStaticText);
            this.linearCenter.setVisibility(linearCenterVisibility);
            // mboundView15 follows moreBtnVisibility rather than a value of its own, so it appears
            // exactly when moreBtn does.
            this.mboundView15.setVisibility(moreBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeadingText);
            this.moreBtn.setVisibility(moreBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttemptCount, viewModelTextNumberOfUsers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttemptsAndExpireDate, viewModelTextAttemptsAndExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCmeDetailTitle, viewModelTextCmeDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCmeTag, viewModelTextAttemptedTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredByText, viewModelTextAccreditationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPaidAmountText);
            this.textPrice.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPublisher, viewModelTextPublisher);
            this.textPublisher.setVisibility(publisherVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if it is null, so
        // clicks before setViewModel, or after a null model is set, are dropped without error.
        switch(sourceId) {
            // Id 2 belongs to mboundView15 and calls shareClick, the same method as id 8 from
            // btnShare.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareClick();
                }
                break;
            }
            // Id 6 belongs to btnBookmark.
            case 6: {
                // localize variables for thread safety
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
            // Id 3 belongs to moreBtn, and it is the only case that passes the clicked view on, as
            // onMoreClick's argument.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Id 7 belongs to btnDownload.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.downloadClick();
                }
                break;
            }
            // Id 4 belongs to btnAttemptNow and calls openDetail, the same method as id 1 from
            // cmeDetailLayout.
            case 4: {
                // localize variables for thread safety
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
            // Id 8 belongs to btnShare.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareClick();
                }
                break;
            }
            // Id 5 belongs to btnLeadership.
            case 5: {
                // localize variables for thread safety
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
            // Id 1 belongs to cmeDetailLayout.
            case 1: {
                // localize variables for thread safety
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
