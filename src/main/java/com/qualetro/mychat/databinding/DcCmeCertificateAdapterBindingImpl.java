/*
 * Binds one certificate row to a DCCmeCertificateAdapterPVM. The row's views are found once, at
 * construction. Each rebind copies the view model's texts and flags onto those views, and nine
 * click listeners send taps back to view-model methods. The shared state is mDirtyFlags, guarded
 * by synchronizing on this. setViewModel and whole-object change notices set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes the bits, clears them and pushes values when
 * either bit is set, but attaches the click listeners only on bit 0x2, so the constructor's
 * invalidateAll must come before the first pass.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each listener it builds can pass its numeric id back into
 * _internalCallbackOnClick. The parent class holds the views that have ids, such as btnShare and
 * scoreLl, along with mViewModel.
 */
public class DcCmeCertificateAdapterBindingImpl extends DcCmeCertificateAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row includes no other layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 26 to 30 of the bindings array. These views have an id but no
        // bound expression, so mapBindings finds them by id, and executeBindings never writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewThumb, 26);
        sViewsWithIds.put(R.id.linearCredits, 27);
        sViewsWithIds.put(R.id.ll_view_detail, 28);
        // R.id.bottom_separator and R.id.bottomSeparator are two separate ids, held in slots 29
        // and 30, and both become DCSeparator fields of the parent.
        sViewsWithIds.put(R.id.bottom_separator, 29);
        sViewsWithIds.put(R.id.bottomSeparator, 30);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * These views carry a binding expression but no id, so they are kept here rather than in the
     * parent. The number in each name is its slot in the bindings array, so mboundView12 is
     * bindings[12].
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView24;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final src.dcapputils.uicomponent.DCCircle mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback144;
    /**
     * There is one listener per clickable view, each built with a fixed source id from 1 to 9. The
     * number in the field name is not that id: for example, mCallback144 carries id 8 and is set
     * on btnDownload.
     */
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback145;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback143;

    public DcCmeCertificateAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 31 gives slots 0 to 30: slots 0 to 25 for tagged views and 26 to 30 for the
        // id-only views in sViewsWithIds. mapBindings walks root once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DcCmeCertificateAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, slot 0, which updateRegistration later
        // uses for the view model. Each view is handed to the parent by its fixed slot, so the
        // layout and these indexes must stay in step.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[29]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[30]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[21]
            , (TextView) bindings[25]
            , (src.dcapputils.uicomponent.DCButton) bindings[10]
            , (TextView) bindings[22]
            , (src.dcapputils.uicomponent.DCButton) bindings[18]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[26]
            , (TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[27]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[28]
            , (com.qualetro.atomdesign.component.Button) bindings[20]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCButton) bindings[19]
            );
        // Clears the tag that located each view during mapping, so the views no longer carry
        // binding markers once they are stored in fields.
        this.btnChange.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLl.setTag(null);
        this.btnShare.setTag(null);
        this.btnShareUp.setTag(null);
        this.btnView.setTag(null);
        this.buttonReattempt.setTag(null);
        this.creditLl.setTag(null);
        this.inProgress.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCCircle) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.repostButton.setTag(null);
        this.scoreLl.setTag(null);
        this.viewDetailBtn.setTag(null);
        // Attaches this binding to root so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 8);
        // Each listener holds this and its id, and a click arrives in _internalCallbackOnClick
        // with that id.
        mCallback140 = new OnClickListener(this, 4);
        mCallback137 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 9);
        mCallback141 = new OnClickListener(this, 5);
        mCallback138 = new OnClickListener(this, 2);
        mCallback142 = new OnClickListener(this, 6);
        mCallback139 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 7);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2. The first pass then both attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because 0x2 alone
     * passes the 0x3 test in executeBindings and refreshes every value as well as the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set. Since there are no included layouts,
        // there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers that only hold a BR id set the view model. Only BR.viewModel is accepted, and
     * it is cast to DCCmeCertificateAdapterPVM. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener in local slot 0 from the previous view model to the new one,
     * stores the new one and sets bit 0x1. The next pass then re-reads every getter. A null view
     * model is accepted and produces the default state described in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable in slot 0 reports a change. Returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notice for a single property
        // returns false and does not refresh the row.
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
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and those are the values the views receive when
        // mViewModel is null.
        java.lang.Boolean viewModelToShowShareTopOption = null;
        boolean viewModelSafeUnboxViewModelToShowShareTopOption = false;
        int viewModelSafeUnboxViewModelToShowShareTopOptionTrueVisibleFalseGone = 0;
        java.lang.String viewModelTextScored = null;
        java.lang.String viewModelTextGeneratedDate = null;
        java.lang.String viewModelTextDownloadButton = null;
        java.lang.String viewModelTextShareButton = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.Boolean viewModelOfflineCertificate = null;
        boolean viewModelSafeUnboxViewModelOfflineCertificate = false;
        int viewModelSafeUnboxViewModelOfflineCertificateTrueVisibleFalseGone = 0;
        int viewModelSafeUnboxViewModelOfflineCertificateTrueGoneFalseVisible = 0;
        java.lang.String viewModelTextReattemptMessage = null;
        boolean viewModelToShowSeprator = false;
        int viewModelToShowSepratorVisibleGone = 0;
        java.lang.Boolean viewModelToShowViewCertificate = null;
        boolean viewModelSafeUnboxViewModelToShowViewCertificate = false;
        int viewModelToShowViewCertificateTrueVisibleFalseGone = 0;
        java.lang.String viewModelTextViewDetailButton = null;
        java.lang.String viewModelTextRepostButton = null;
        java.lang.String viewModelProgressText = null;
        java.lang.String viewModelTextAttempts = null;
        boolean viewModelShowCircle = false;
        int viewModelShowCircleVisibleGone = 0;
        java.lang.String viewModelTextSource = null;
        boolean viewModelToReAttempt = false;
        int viewModelToReAttemptVisibleGone = 0;
        boolean viewModelToShowProgressText = false;
        int viewModelSafeUnboxViewModelToShowProgressTextTrueVisibleFalseGone = 0;
        java.lang.String viewModelTextReattemptButton = null;
        boolean viewModelToShowQuizLayout = false;
        int viewModelToShowQuizLayoutTrueVisibleFalseGone = 0;
        java.lang.String viewModelTextCreditPoints = null;
        java.lang.Boolean viewModelToShowScore = null;
        boolean viewModelSafeUnboxViewModelToShowScore = false;
        int viewModelSafeUnboxViewModelToShowScoreTrueVisibleFalseGone = 0;
        java.lang.Boolean viewModelToShowDownloadOption = null;
        boolean viewModelSafeUnboxViewModelToShowDownloadOption = false;
        int viewModelToShowDownloadOptionTrueVisibleFalseGone = 0;
        java.lang.Boolean viewModelToShowPoints = null;
        boolean viewModelSafeUnboxViewModelToShowPoints = false;
        int viewModelSafeUnboxToShowPointTrue0View8Gone = 0;
        boolean viewModelToShowShareButton = false;
        int viewModelToShowShareButtonTrueVisibleFalseGone = 0;
        com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;

        // Either low bit means values must be recomputed. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2. After setViewModel they are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model no getter runs, so the Boolean wrappers stay null, the
            // primitive flags stay false and every text is null.
            if (viewModel != null) {
                // read viewModel.toShowShareTopOption
                viewModelToShowShareTopOption = viewModel.isToShowShareTopOption();
                // read viewModel.textScored
                viewModelTextScored = viewModel.getTextScored();
                // read viewModel.textGeneratedDate
                viewModelTextGeneratedDate = viewModel.getTextGeneratedDate();
                // read viewModel.textDownloadButton
                viewModelTextDownloadButton = viewModel.getTextDownloadButton();
                // read viewModel.textShareButton
                viewModelTextShareButton = viewModel.getTextShareButton();
                // read viewModel.textTitle
                viewModelTextTitle = viewModel.getTextTitle();
                // read viewModel.offlineCertificate
                viewModelOfflineCertificate = viewModel.isOfflineCertificate();
                // read viewModel.textReattemptMessage
                viewModelTextReattemptMessage = viewModel.getTextReattemptMessage();
                // read viewModel.toShowSeprator
                viewModelToShowSeprator = viewModel.isToShowSeprator();
                // read viewModel.toShowViewCertificate
                viewModelToShowViewCertificate = viewModel.isToShowViewCertificate();
                // read viewModel.textViewDetailButton
                viewModelTextViewDetailButton = viewModel.getTextViewDetailButton();
                // read viewModel.textRepostButton
                viewModelTextRepostButton = viewModel.getTextRepostButton();
                // read viewModel.progressText
                viewModelProgressText = viewModel.getProgressText();
                // read viewModel.textAttempts
                viewModelTextAttempts = viewModel.getTextAttempts();
                // read viewModel.showCircle
                viewModelShowCircle = viewModel.getShowCircle();
                // read viewModel.textSource
                viewModelTextSource = viewModel.getTextSource();
                // read viewModel.toReAttempt
                viewModelToReAttempt = viewModel.isToReAttempt();
                // read viewModel.toShowProgressText
                viewModelToShowProgressText = viewModel.isToShowProgressText();
                // read viewModel.textReattemptButton
                viewModelTextReattemptButton = viewModel.getTextReattemptButton();
                // read viewModel.toShowQuizLayout
                viewModelToShowQuizLayout = viewModel.isToShowQuizLayout();
                // read viewModel.textCreditPoints
                viewModelTextCreditPoints = viewModel.getTextCreditPoints();
                // read viewModel.toShowScore
                viewModelToShowScore = viewModel.isToShowScore();
                // read viewModel.toShowDownloadOption
                viewModelToShowDownloadOption = viewModel.isToShowDownloadOption();
                // read viewModel.toShowPoints
                viewModelToShowPoints = viewModel.isToShowPoints();
                // read viewModel.toShowShareButton
                viewModelToShowShareButton = viewModel.isToShowShareButton();
            }
            if(viewModelToShowSeprator) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(viewModelShowCircle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(viewModelToReAttempt) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(viewModelToShowProgressText) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(viewModelToShowQuizLayout) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if(viewModelToShowShareButton) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            // safeUnbox turns a null Boolean into false, so a getter that returns null hides its
            // view instead of throwing while unboxing.
            viewModelSafeUnboxViewModelToShowShareTopOption = ViewDataBinding.safeUnbox(viewModelToShowShareTopOption);
            viewModelSafeUnboxViewModelOfflineCertificate = ViewDataBinding.safeUnbox(viewModelOfflineCertificate);
            viewModelSafeUnboxViewModelToShowViewCertificate = ViewDataBinding.safeUnbox(viewModelToShowViewCertificate);
            viewModelSafeUnboxViewModelToShowScore = ViewDataBinding.safeUnbox(viewModelToShowScore);
            viewModelSafeUnboxViewModelToShowDownloadOption = ViewDataBinding.safeUnbox(viewModelToShowDownloadOption);
            viewModelSafeUnboxViewModelToShowPoints = ViewDataBinding.safeUnbox(viewModelToShowPoints);

            if(viewModelSafeUnboxViewModelToShowShareTopOption) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if(viewModelSafeUnboxViewModelOfflineCertificate) {
                    dirtyFlags |= 0x8800000L;
            }
            else {
                    dirtyFlags |= 0x4400000L;
            }
            if(viewModelSafeUnboxViewModelToShowViewCertificate) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if(viewModelSafeUnboxViewModelToShowScore) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(viewModelSafeUnboxViewModelToShowDownloadOption) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(viewModelSafeUnboxViewModelToShowPoints) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }

            // Maps each flag to VISIBLE or GONE. GONE also removes the view from layout, so its
            // space collapses.
            viewModelToShowSepratorVisibleGone = ((viewModelToShowSeprator) ? (View.VISIBLE) : (View.GONE));
            viewModelShowCircleVisibleGone = ((viewModelShowCircle) ? (View.VISIBLE) : (View.GONE));
            viewModelToReAttemptVisibleGone = ((viewModelToReAttempt) ? (View.VISIBLE) : (View.GONE));
            viewModelSafeUnboxViewModelToShowProgressTextTrueVisibleFalseGone = ((viewModelToShowProgressText) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowQuizLayoutTrueVisibleFalseGone = ((viewModelToShowQuizLayout) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowShareButtonTrueVisibleFalseGone = ((viewModelToShowShareButton) ? (View.VISIBLE) : (View.GONE));
            viewModelSafeUnboxViewModelToShowShareTopOptionTrueVisibleFalseGone = ((viewModelSafeUnboxViewModelToShowShareTopOption) ? (View.VISIBLE) : (View.GONE));
            viewModelSafeUnboxViewModelOfflineCertificateTrueVisibleFalseGone = ((viewModelSafeUnboxViewModelOfflineCertificate) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowViewCertificateTrueVisibleFalseGone = ((viewModelSafeUnboxViewModelToShowViewCertificate) ? (View.VISIBLE) : (View.GONE));
            viewModelSafeUnboxViewModelToShowScoreTrueVisibleFalseGone = ((viewModelSafeUnboxViewModelToShowScore) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowDownloadOptionTrueVisibleFalseGone = ((viewModelSafeUnboxViewModelToShowDownloadOption) ? (View.VISIBLE) : (View.GONE));
            // The offline flag is read twice with opposite results, so creditLl and mboundView11
            // are never shown together. When offline is true, creditLl shows and mboundView11 is
            // gone. When it is false, including when the view model is null, the reverse holds.
            viewModelSafeUnboxViewModelOfflineCertificateTrueGoneFalseVisible = ((viewModelSafeUnboxViewModelOfflineCertificate) ? (View.GONE) : (View.VISIBLE));
            viewModelSafeUnboxToShowPointTrue0View8Gone = ((viewModelSafeUnboxViewModelToShowPoints) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on bit 0x2, because they read mViewModel at click time and
        // need not change when the view model is swapped through setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnChange.setOnClickListener(mCallback139);
            this.btnDownload.setOnClickListener(mCallback144);
            this.btnShare.setOnClickListener(mCallback145);
            this.btnShareUp.setOnClickListener(mCallback138);
            this.btnView.setOnClickListener(mCallback143);
            this.buttonReattempt.setOnClickListener(mCallback140);
            this.mboundView1.setOnClickListener(mCallback137);
            this.repostButton.setOnClickListener(mCallback142);
            this.viewDetailBtn.setOnClickListener(mCallback141);
        }
        // Writes every text and visibility whenever either bit is set, without comparing against
        // the values already on the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // btnChange, btnView and viewDetailBtn all show the same textViewDetailButton string.
            TextViewBindingAdapter.setText(this.btnChange, viewModelTextViewDetailButton);
            TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadButton);
            this.btnLl.setVisibility(viewModelToShowDownloadOptionTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            this.btnShareUp.setVisibility(viewModelSafeUnboxViewModelToShowShareTopOptionTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.btnView, viewModelTextViewDetailButton);
            this.btnView.setVisibility(viewModelToShowViewCertificateTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.buttonReattempt, viewModelTextReattemptButton);
            this.creditLl.setVisibility(viewModelSafeUnboxViewModelOfflineCertificateTrueVisibleFalseGone);
            // inProgress takes both its visibility and its text from the progress fields, so
            // hiding it leaves any stale text in place.
            this.inProgress.setVisibility(viewModelSafeUnboxViewModelToShowProgressTextTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.inProgress, viewModelProgressText);
            this.mboundView11.setVisibility(viewModelSafeUnboxViewModelOfflineCertificateTrueGoneFalseVisible);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTextScored);
            this.mboundView12.setVisibility(viewModelSafeUnboxViewModelToShowScoreTrueVisibleFalseGone);
            this.mboundView13.setVisibility(viewModelToShowSepratorVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTextAttempts);
            this.mboundView16.setVisibility(viewModelToReAttemptVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelTextReattemptMessage);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTextTitle);
            this.mboundView24.setVisibility(viewModelToShowShareButtonTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTextSource);
            this.mboundView5.setVisibility(viewModelShowCircleVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTextGeneratedDate);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTextCreditPoints);
            // mboundView8 shows the credit-points text only when toShowPoints is true. A null
            // toShowPoints counts as false.
            this.mboundView8.setVisibility(viewModelSafeUnboxToShowPointTrue0View8Gone);
            // repostButton is the design-system Button, so its text is set directly rather than
            // through TextViewBindingAdapter.
            this.repostButton.setText(viewModelTextRepostButton);
            // repostButton and btnView share the toShowViewCertificate visibility, so they appear
            // and disappear together.
            this.repostButton.setVisibility(viewModelToShowViewCertificateTrueVisibleFalseGone);
            this.scoreLl.setVisibility(viewModelToShowQuizLayoutTrueVisibleFalseGone);
            TextViewBindingAdapter.setText(this.viewDetailBtn, viewModelTextViewDetailButton);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id built into the clicked listener. Ids 1 (row container), 3
        // (btnChange) and 7 (btnView) call viewDetailClicked. Ids 2 (btnShareUp) and 9 (btnShare)
        // call shareClicked. Id 4 (buttonReattempt) calls reAttemptClick, 5 (viewDetailBtn) calls
        // viewDetailBtnClick, 6 (repostButton) calls repostClicked and 8 (btnDownload) calls
        // downloadClicked. Any other id does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs in between. A click while no view model is
                // set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.downloadClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The re-attempt button calls reAttemptClick, whose name differs in form from
                    // the other click handlers.
                    viewModel.reAttemptClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from mboundView1, the row's container layout, so tapping anywhere
                    // on it not taken by a child listener opens the detail.
                    viewModel.viewDetailClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnShare (id 9) and btnShareUp (id 2) lead to the same shareClicked action.
                    viewModel.shareClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewDetailBtn calls viewDetailBtnClick, a separate method from the
                    // viewDetailClicked used by ids 1, 3 and 7.
                    viewModel.viewDetailBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The repost action is reached only from repostButton, which is visible only
                    // when toShowViewCertificate is true.
                    viewModel.repostClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnChange shows the view-detail text and calls the same viewDetailClicked as
                    // the row container.
                    viewModel.viewDetailClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnView, visible only when toShowViewCertificate is true, also calls
                    // viewDetailClicked.
                    viewModel.viewDetailClicked();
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
    flag mapping end*/
}
