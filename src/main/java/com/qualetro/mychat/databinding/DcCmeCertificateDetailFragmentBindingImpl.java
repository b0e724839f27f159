/*
 * Binds the views of a certificate-detail screen to a DcCmeCertificateDetailPVM view model and
 * sends four kinds of click back into it. The constructor maps the inflated view tree into a
 * 33-slot array, keeps each view in a field, creates four click listeners and then marks the whole
 * binding dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, reads every text and
 * visibility value from the view model once, and writes them to the views. The included toolbar
 * binding is kept in step: invalidation, lifecycle owner, pending-work checks and execution are
 * all passed on to it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements the listener callback interface, so each of the four OnClickListener objects passes
 * taps back here with its own numeric source id; _internalCallbackOnClick handles them.
 */
public class DcCmeCertificateDetailFragmentBindingImpl extends DcCmeCertificateDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 33 matches the slot count given to mapBindings. The root at index 0
        // includes the toolbar_global layout, whose binding lands in slot 31 and is later cast to
        // ToolbarGlobalBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {31},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // layoutState has an id but no bound expression. It is mapped to slot 32, the last slot,
        // and is handed only to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 32);
    }
    // dirty flag bits of the bindings still to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the mapped array. Slots 17, 26, 30, 31
     * and 32 are passed to the superclass as named fields instead, so they have no field here.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView12;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView14;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView19;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView20;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView21;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView24;
    @NonNull
    private final com.qualetro.atomdesign.component.Button mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView28;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView29;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView9;
    /**
     * The four listeners are created once in the constructor and attached on a full bind. They
     * read mViewModel only when a click happens, so swapping the view model does not require
     * attaching them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    /**
     * mapBindings walks the root view and fills a 33-element array whose indexes match the field
     * numbering below. The private constructor then takes the views out of that array.
     */
    public DcCmeCertificateDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DcCmeCertificateDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The toolbar binding is local field 0,
        // which is the only case onFieldChange handles. Slots 26, 30, 17, 32 and 31 become
        // btnDownload, btnShare, imageView, layoutState and toolBar.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[26]
            , (com.qualetro.atomdesign.component.Button) bindings[30]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[32]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[31]
            );
        // Each view's tag is cleared once the view has been taken from the mapped array, so none
        // of the bound views keeps a tag afterwards.
        this.btnDownload.setTag(null);
        this.btnShare.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.qualetro.atomdesign.component.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.qualetro.atomdesign.component.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qualetro.atomdesign.component.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.qualetro.atomdesign.component.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.qualetro.atomdesign.component.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qualetro.atomdesign.component.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.qualetro.atomdesign.component.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // The number passed to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 1 for imageView, 2 for mboundView25, 3 for btnDownload and 4 for btnShare.
        mCallback99 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value with 0x4 and schedules the first pass. Because 0x4
        // also meets the 0x6 mask, that pass both attaches the listeners and binds the view-model
        // values. Until a view model is set, those values are null texts and GONE sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it in, so any bits set earlier are dropped.
                // Bit 0x4 alone is what attaches the click listeners in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also covers the included layout.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer uses, so a bit set on another
            // thread is seen here. The method also reports pending work when only the toolbar has
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type for viewModel fails at the cast with ClassCastException, while null
        // passes through and clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM ViewModel) {
        // The new view model is stored before bit 0x2 is set, so the pass that follows reads it.
        // Setting the same object again still forces a full re-read of every value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the view model was swapped. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding, so bindings there follow the same lifecycle
        // as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to single
        // toolbar properties return false. The toolbar's own bindings run at the end of every
        // executeBindings pass whatever this bit says.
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
        // Copies and clears the flags in one locked step. A setViewModel or invalidateAll that
        // arrives while the views are being updated therefore sets fresh bits and causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every value in this pass comes from the same object even if
        // setViewModel runs at the same time.
        com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM viewModel = mViewModel;
        // Texts and toggles start as null. When the view model is null, these defaults reach the
        // views: each text is set to null, and through safeUnbox every toggled section becomes
        // GONE.
        java.lang.Boolean viewModelIsToShowDateLayoutGetValue = null;
        java.lang.Boolean viewModelIsToShowCertificateGetValue = null;
        java.lang.Boolean viewModelIsToShowDownloadButtonGetValue = null;
        java.lang.Boolean viewModelIsToShowSourceGetValue = null;
        // isToShowProgressText is kept as a primitive boolean, so unlike the other Boolean toggles
        // it needs no unboxing.
        boolean viewModelIsToShowProgressTextGetValue = false;
        java.lang.Boolean viewModelIsToShowAttemptsGetValue = null;
        java.lang.Boolean viewModelIsToShowScoreGetValue = null;
        java.lang.Boolean viewModelIsToShowPointsGetValue = null;
        java.lang.Boolean viewModelIsToShowShareButtonGetValue = null;
        java.lang.String viewModelTextAttemptTitleGetValue = null;
        java.lang.String viewModelTextDownloadButtonGetValue = null;
        java.lang.String viewModelTextShareButtonGetValue = null;
        java.lang.String viewModelTextCertificateHeadingGetValue = null;
        java.lang.String viewModelTextShareDescriptionGetValue = null;
        java.lang.String viewModelTextTitleGetValue = null;
        java.lang.String viewModelTextEndDateGetValue = null;
        java.lang.String viewModelTextCreditHeadingGetValue = null;
        java.lang.String viewModelTextSourceHeadingGetValue = null;
        java.lang.String viewModelProgressTextGetValue = null;
        java.lang.String viewModelTextAttemptsLeftGetValue = null;
        java.lang.String viewModelTextCertificateButtonGetValue = null;
        java.lang.String viewModelTextScoreAchievedGetValue = null;
        java.lang.String viewModelTextSourceGetValue = null;
        java.lang.String viewModelTextTitleHeadingGetValue = null;
        java.lang.String viewModelTextScoreTitleGetValue = null;
        java.lang.String viewModelTextStartDateHeadingGetValue = null;
        java.lang.String viewModelTextEndDateHeadingGetValue = null;
        java.lang.String viewModelTextCreditPointsGetValue = null;
        java.lang.String viewModelTextStartDateGetValue = null;
        java.lang.String viewModelTextShareTitleGetValue = null;
        int viewModelIsToShowDateLayoutViewVISIBLEViewGONE = 0;
        int viewModelIsToShowCertificateViewVISIBLEViewGONE = 0;
        int viewModelIsToShowDownloadButtonViewVISIBLEViewGONE = 0;
        int viewModelIsToShowSourceViewVISIBLEViewGONE = 0;
        int viewModelIsToShowProgressTextViewVISIBLEViewGONE = 0;
        int viewModelIsToShowAttemptsViewVISIBLEViewGONE = 0;
        int viewModelIsToShowScoreViewVISIBLEViewGONE = 0;
        int viewModelIsToShowPointsViewVISIBLEViewGONE = 0;
        int viewModelIsToShowShareButtonViewVISIBLEViewGONE = 0;

        // Either bit 0x2 (new view model) or bit 0x4 (full invalidation) causes every view-model
        // value to be read again. With flags of only 0x1, this block and the view updates below
        // are skipped, and only the toolbar is executed.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each getter is called once per pass and nothing is registered for observation. Later
            // changes inside the view model reach the screen only after setViewModel or
            // invalidateAll.
            if (viewModel != null) {
                viewModelTextAttemptTitleGetValue = viewModel.getTextAttemptTitle();
                viewModelIsToShowDateLayoutGetValue = viewModel.isToShowDateLayout();
                viewModelTextDownloadButtonGetValue = viewModel.getTextDownloadButton();
                viewModelTextShareButtonGetValue = viewModel.getTextShareButton();
                viewModelTextCertificateHeadingGetValue = viewModel.getTextCertificateHeading();
                viewModelTextShareDescriptionGetValue = viewModel.getTextShareDescription();
                viewModelTextTitleGetValue = viewModel.getTextTitle();
                viewModelIsToShowCertificateGetValue = viewModel.isToShowCertificate();
                viewModelTextEndDateGetValue = viewModel.getTextEndDate();
                viewModelTextCreditHeadingGetValue = viewModel.getTextCreditHeading();
                viewModelTextSourceHeadingGetValue = viewModel.getTextSourceHeading();
                viewModelProgressTextGetValue = viewModel.getProgressText();
                viewModelIsToShowDownloadButtonGetValue = viewModel.isToShowDownloadButton();
                viewModelTextAttemptsLeftGetValue = viewModel.getTextAttemptsLeft();
                viewModelTextCertificateButtonGetValue = viewModel.getTextCertificateButton();
                viewModelTextScoreAchievedGetValue = viewModel.getTextScoreAchieved();
                viewModelTextSourceGetValue = viewModel.getTextSource();
                viewModelIsToShowSourceGetValue = viewModel.isToShowSource();
                viewModelIsToShowProgressTextGetValue = viewModel.isToShowProgressText();
                viewModelTextTitleHeadingGetValue = viewModel.getTextTitleHeading();
                viewModelTextScoreTitleGetValue = viewModel.getTextScoreTitle();
                viewModelTextStartDateHeadingGetValue = viewModel.getTextStartDateHeading();
                viewModelTextEndDateHeadingGetValue = viewModel.getTextEndDateHeading();
                viewModelTextCreditPointsGetValue = viewModel.getTextCreditPoints();
                viewModelIsToShowAttemptsGetValue = viewModel.isToShowAttempts();
                viewModelTextStartDateGetValue = viewModel.getTextStartDate();
                viewModelIsToShowScoreGetValue = viewModel.isToShowScore();
                viewModelTextShareTitleGetValue = viewModel.getTextShareTitle();
                viewModelIsToShowPointsGetValue = viewModel.isToShowPoints();
                viewModelIsToShowShareButtonGetValue = viewModel.isToShowShareButton();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelIsToShowProgressTextGetValue ? 0x10L : 0x8L;
            }
            // safeUnbox turns a null Boolean into false. A getter that returns null therefore
            // hides its section instead of throwing.
            boolean toShowDateLayout = safeUnbox(viewModelIsToShowDateLayoutGetValue);
            boolean toShowCertificate = safeUnbox(viewModelIsToShowCertificateGetValue);
            boolean toShowDownloadButton = safeUnbox(viewModelIsToShowDownloadButtonGetValue);
            boolean toShowSource = safeUnbox(viewModelIsToShowSourceGetValue);
            viewModelIsToShowProgressTextViewVISIBLEViewGONE = viewModelIsToShowProgressTextGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean toShowAttempts = safeUnbox(viewModelIsToShowAttemptsGetValue);
            boolean toShowScore = safeUnbox(viewModelIsToShowScoreGetValue);
            boolean toShowPoints = safeUnbox(viewModelIsToShowPointsGetValue);
            boolean toShowShareButton = safeUnbox(viewModelIsToShowShareButtonGetValue);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowDateLayout ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowCertificate ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowDownloadButton ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowSource ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowAttempts ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowScore ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowPoints ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= toShowShareButton ? 0x4000L : 0x2000L;
            }
            // Each toggle maps true to VISIBLE and false to GONE, so hidden sections take no
            // layout space. For example, isToShowScore() returning null gives false, and
            // mboundView9 becomes GONE.
            viewModelIsToShowDateLayoutViewVISIBLEViewGONE = toShowDateLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowCertificateViewVISIBLEViewGONE = toShowCertificate ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowDownloadButtonViewVISIBLEViewGONE = toShowDownloadButton ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowSourceViewVISIBLEViewGONE = toShowSource ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowAttemptsViewVISIBLEViewGONE = toShowAttempts ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowScoreViewVISIBLEViewGONE = toShowScore ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowPointsViewVISIBLEViewGONE = toShowPoints ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowShareButtonViewVISIBLEViewGONE = toShowShareButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on full invalidation (bit 0x4), which the constructor
        // ensures for the first pass. Swapping the view model alone (0x2) keeps the listeners
        // already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnDownload.setOnClickListener(mCallback101);
            this.btnShare.setOnClickListener(mCallback102);
            this.imageView.setOnClickListener(mCallback99);
            this.mboundView25.setOnClickListener(mCallback100);
        }
        // Every text and visibility is written in one pass, and several views share a toggle. The
        // source toggle drives both mboundView23 and mboundView24, and the certificate toggle
        // drives both mboundView15 and the button mboundView25.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDownload.setText(viewModelTextDownloadButtonGetValue);
            this.btnDownload.setVisibility(viewModelIsToShowDownloadButtonViewVISIBLEViewGONE);
            this.btnShare.setText(viewModelTextShareButtonGetValue);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // content as the shown text, so binding the same values again does not reset those
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextTitleHeadingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTextScoreTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTextScoreAchievedGetValue);
            this.mboundView12.setVisibility(viewModelIsToShowAttemptsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTextAttemptTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTextAttemptsLeftGetValue);
            this.mboundView15.setVisibility(viewModelIsToShowCertificateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTextCertificateHeadingGetValue);
            this.mboundView18.setVisibility(viewModelIsToShowDateLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelTextStartDateHeadingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelTextStartDateGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelTextEndDateHeadingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelTextEndDateGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelTextSourceHeadingGetValue);
            this.mboundView23.setVisibility(viewModelIsToShowSourceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelTextSourceGetValue);
            this.mboundView24.setVisibility(viewModelIsToShowSourceViewVISIBLEViewGONE);
            // mboundView25 is a Button, so its text is set directly rather than through the
            // adapter; its clicks arrive with source id 2.
            this.mboundView25.setText(viewModelTextCertificateButtonGetValue);
            this.mboundView25.setVisibility(viewModelIsToShowCertificateViewVISIBLEViewGONE);
            // mboundView27 is the share section. Its visibility follows isToShowShareButton, while
            // btnShare itself gets only its text here.
            this.mboundView27.setVisibility(viewModelIsToShowShareButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelTextShareTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelTextShareDescriptionGetValue);
            this.mboundView3.setVisibility(viewModelIsToShowPointsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextCreditHeadingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextCreditPointsGetValue);
            // The progress row's visibility comes from the primitive toggle worked out above, not
            // from safeUnbox. A null view model leaves that primitive false, which also gives
            // GONE.
            this.mboundView6.setVisibility(viewModelIsToShowProgressTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextCreditHeadingGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProgressTextGetValue);
            this.mboundView9.setVisibility(viewModelIsToShowScoreViewVISIBLEViewGONE);
        }
        // Runs the toolbar binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM viewModel = mViewModel;

        // Dispatches by the id given to each listener. Ids 1 (imageView) and 2 (mboundView25) both
        // call showCertificate, 3 calls downloadClicked and 4 calls shareClicked. With a null view
        // model every click does nothing, and an unknown id falls through without any effect.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showCertificate();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showCertificate();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.downloadClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.shareClicked();
                }
                break;
            }
        }
    }
}
