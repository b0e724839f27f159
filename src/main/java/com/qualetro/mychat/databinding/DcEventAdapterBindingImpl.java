/*
 * Binds one event list row to a DCEventAdapterPVM: it copies the view model's texts and true/false
 * flags onto the row's views and routes seven click targets back to view-model methods. Changes
 * are kept as bits in mDirtyFlags. setViewModel and the property-change callback set bits,
 * requestRebind schedules a pass, and executeBindings takes and clears the bits under a lock, then
 * updates only the view groups whose mask matches. Bit 0x1 stands for the whole view model, 0x8
 * for the going count, 0x10 for the share-only flag, and 0x20 for a full rebind that also attaches
 * the click listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Implements the click-listener interface itself, so each of the seven OnClickListener instances
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class DcEventAdapterBindingImpl extends DcEventAdapterBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here; the static block at the
     * end sets it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 25 to 28, for views that carry an id but no bound
     * expression; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at slot 0 of the array from mapBindings; each mboundViewN field is named after
     * its slot N.
     */
    @NonNull
    private final DCRelativeLayout mboundView0;
    /**
     * Header container; its visibility follows istTypeHeader, and a null value counts as hidden.
     */
    @NonNull
    private final DCLinearLayout mboundView1;
    /**
     * Receives mTitle whenever bit 0x1 or 0x20 is pending.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Receives mTiming under the same 0x21 mask.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Receives mLocation under the same 0x21 mask.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shown only while showDayLayout is true, otherwise GONE.
     */
    @NonNull
    private final DCLinearLayout mboundView13;
    /**
     * Receives mDaysOfEvent.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Its text is numberOfGoing (mask 0x29) but its visibility follows showGoingViewDetail (mask
     * 0x21), so a change to the count alone rewrites only the text.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Shares the showCertificateLayout visibility with viewCertificate, so both appear or hide
     * together.
     */
    @NonNull
    private final DCLinearLayout mboundView16;
    /**
     * Receives mEarnedCredits.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Receives getHeadingText.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Tappable row area; its click runs onItemClick with getCtaTypeCard() and getActionOn(), both
     * read from the view model at click time.
     */
    @NonNull
    private final DCLinearLayout mboundView6;
    /**
     * Source id 4, attached to btnViewDetail. The number in each mCallback name differs from its
     * source id, for example mCallback189 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback192;
    /**
     * Source id 1, attached to filterText.
     */
    @Nullable
    private final View.OnClickListener mCallback189;
    /**
     * Source id 5, attached to btnMarkGoing.
     */
    @Nullable
    private final View.OnClickListener mCallback193;
    /**
     * Source id 6, attached to btnShare.
     */
    @Nullable
    private final View.OnClickListener mCallback194;
    /**
     * Source id 7, attached to btnMaskAction.
     */
    @Nullable
    private final View.OnClickListener mCallback195;
    /**
     * Source id 3, attached to viewCertificate.
     */
    @Nullable
    private final View.OnClickListener mCallback191;
    /**
     * Source id 2, attached to mboundView6.
     */
    @Nullable
    private final View.OnClickListener mCallback190;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The all-ones start
     * value is replaced by 0x20 when the constructor calls invalidateAll, so the first pass
     * rebinds every view and attaches the listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcEventAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 29 covers slots 0 to 28: the views found through their binding tags
        // plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcEventAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed variable that
        // setViewModel registers as id 0, then hands seventeen views from their slots to the base
        // class.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[28]
            , (com.qualetro.atomdesign.component.Button) bindings[20]
            , (src.dcapputils.uicomponent.DCButton) bindings[24]
            , (com.qualetro.atomdesign.component.Button) bindings[21]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[25]
            , (src.dcapputils.uicomponent.DCTag) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (com.qualetro.atomdesign.component.Button) bindings[18]
            );
        // Clears the tag of each view that has a binding expression, once mapBindings has used it
        // to locate that view.
        this.attendedEvents.setTag(null);
        this.btnMarkGoing.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnShare.setTag(null);
        this.btnViewDetail.setTag(null);
        this.date.setTag(null);
        this.filterText.setTag(null);
        this.imageView.setTag(null);
        this.layoutMask.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qualetro.atomdesign.component.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.month.setTag(null);
        this.tagButton.setTag(null);
        this.textMaskMessage.setTag(null);
        this.viewCertificate.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 4);
        mCallback189 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 5);
        mCallback194 = new OnClickListener(this, 6);
        mCallback195 = new OnClickListener(this, 7);
        mCallback191 = new OnClickListener(this, 3);
        mCallback190 = new OnClickListener(this, 2);
        // Schedules the first full pass. The listeners must exist before it, because the 0x20
        // branch of executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x20 rather than ORing. Because 0x20 is in every mask
        // that executeBindings tests, nothing is lost, and all views and listeners are rebound.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example after setViewModel and before executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter and returns false for any other id, so a
        // caller can tell the variable is not part of this layout. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((DCAppConstant) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCEventAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        // Like setDcAppConstant, stores the value without marking anything dirty.
        this.mDcValidation = DcValidation;
    }
    @Override
    public void setViewModel(@Nullable DCEventAdapterPVM ViewModel) {
        // Moves observation under local field id 0 to the new view model, which onFieldChange
        // routes to onChangeViewModel. A null argument is accepted; the next pass then binds null
        // texts, false flags and hidden views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x21, 0x29 and 0x31, so a new view model refreshes every
            // bound view. It is not part of 0x20, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when a property change needs a rebind; only local field 0, the view model,
        // is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCEventAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property notifications to bits: BR._all to 0x1, numberOfGoing to 0x8 and showOnlyhShare
     * to 0x10. Any other property returns false and leaves the views as they are until one of
     * these bits, setViewModel or invalidateAll marks them.
     */
    private boolean onChangeViewModel(DCEventAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfGoing) {
            synchronized(this) {
                    // Example: a numberOfGoing change sets only 0x8. In executeBindings 0x8
                    // matches masks 0x39 and 0x29 but not 0x21 or 0x31, so only mboundView15's
                    // text is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showOnlyhShare) {
            synchronized(this) {
                    // 0x10 matches masks 0x39 and 0x31 only, so just btnMarkGoing's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. Any change raised while the views are
        // being updated then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetIstTypeHeader = false;
        java.lang.String viewModelGetMTitle = null;
        java.lang.String viewModelGetMDaysOfEvent = null;
        int viewModelGetIstTypeHeaderViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelGetIstTypeHeader = null;
        int viewModelShowGoingViewDetailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetMTiming = null;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelShowOnlyhShare = false;
        java.lang.String viewModelGetAttendedEventsText = null;
        java.lang.String viewModelGetMMonthOnly = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImageViewVISIBLEViewGONE = 0;
        int viewModelShowCertificateLayout = 0;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetMLocation = null;
        java.lang.String viewModelGetMDateOnly = null;
        // mViewModel is read once here. The 0x31 and 0x29 branches use this local even when the
        // 0x21 branch, which rereads it, is skipped.
        DCEventAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelGetMShareText = null;
        java.lang.String viewModelGetHeadingText = null;
        java.lang.String viewModelGetMaskedTitleText = null;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetMaskedText = null;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        java.lang.String viewModelGetMGoingText = null;
        boolean viewModelIsToShowMaskedText = false;
        int viewModelShowOnlyhShareViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetNumberOfGoing = null;
        boolean viewModelIsToShowMaskedButton = false;
        java.lang.String viewModelGetMEarnedCredits = null;
        java.lang.String viewModelGetTagValue = null;
        int viewModelShowTagViewVISIBLEViewGONE = 0;
        int viewModelShowDayLayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetMViewCertificateText = null;
        boolean viewModelShowGoingViewDetail = false;
        boolean viewModelShowTag = false;
        java.lang.String viewModelGetMViewDetailsText = null;
        java.lang.String viewModelGetFiltersText = null;
        boolean viewModelShowCertificateLayout1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImage1 = false;
        boolean viewModelShowDayLayout = false;

        // 0x39 is the union of 0x1, 0x8, 0x10 and 0x20; when none of them is set, no view-model
        // value is read at all.
        if ((dirtyFlags & 0x39L) != 0) {

            // 0x21 means bit 0x1 or 0x20: a new view model, a BR._all notification or a full
            // invalidation.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                // With a null view model every local keeps its default, so texts bind as null and
                // each visibility computed below becomes GONE.
                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.mEarnedCredits
                    viewModelGetMEarnedCredits = viewModel.getMEarnedCredits();
                    // read viewModel.mTitle
                    viewModelGetMTitle = viewModel.getMTitle();
                    // read viewModel.showCertificateLayout
                    viewModelShowCertificateLayout1 = viewModel.getShowCertificateLayout();
                    // read viewModel.showDayLayout
                    viewModelShowDayLayout = viewModel.getShowDayLayout();
                    // read viewModel.mMonthOnly
                    viewModelGetMMonthOnly = viewModel.getMMonthOnly();
                    // read viewModel.showTag
                    viewModelShowTag = viewModel.getShowTag();
                    // read viewModel.mDaysOfEvent
                    viewModelGetMDaysOfEvent = viewModel.getMDaysOfEvent();
                    // read viewModel.mGoingText
                    viewModelGetMGoingText = viewModel.getMGoingText();
                    // read viewModel.mShareText
                    viewModelGetMShareText = viewModel.getMShareText();
                    // read viewModel.mDateOnly
                    viewModelGetMDateOnly = viewModel.getMDateOnly();
                    // read viewModel.mTiming
                    viewModelGetMTiming = viewModel.getMTiming();
                    // read viewModel.headingText
                    viewModelGetHeadingText = viewModel.getHeadingText();
                    // read viewModel.maskedTitleText
                    viewModelGetMaskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.istTypeHeader
                    viewModelGetIstTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.maskedText
                    viewModelGetMaskedText = viewModel.getMaskedText();
                    // read viewModel.mLocation
                    viewModelGetMLocation = viewModel.getMLocation();
                    // read viewModel.mViewCertificateText
                    viewModelGetMViewCertificateText = viewModel.getMViewCertificateText();
                    // read viewModel.isMaskedItem
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.attendedEventsText
                    viewModelGetAttendedEventsText = viewModel.getAttendedEventsText();
                    // read viewModel.filtersText
                    viewModelGetFiltersText = viewModel.getFiltersText();
                    // read viewModel.mViewDetailsText
                    viewModelGetMViewDetailsText = viewModel.getMViewDetailsText();
                    // read viewModel.tagValue
                    viewModelGetTagValue = viewModel.getTagValue();
                    // read viewModel.isToShowMaskedText
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.isToShowHeadingImage
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                    // read viewModel.showGoingViewDetail
                    viewModelShowGoingViewDetail = viewModel.getShowGoingViewDetail();
                }
                // The bits ORed in here and in the similar checks below go only into the local
                // copy and record which side each condition took; mDirtyFlags is not touched.
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsToShowMaskedButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelShowCertificateLayout1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelShowDayLayout) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelShowTag) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsMaskedItem) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsToShowMaskedText) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelShowGoingViewDetail) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.isToShowMaskedButton ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showCertificateLayout ? View.VISIBLE : View.GONE
                viewModelShowCertificateLayout = ((viewModelShowCertificateLayout1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showDayLayout ? View.VISIBLE : View.GONE
                viewModelShowDayLayoutViewVISIBLEViewGONE = ((viewModelShowDayLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showTag ? View.VISIBLE : View.GONE
                viewModelShowTagViewVISIBLEViewGONE = ((viewModelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.istTypeHeader)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetIstTypeHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIstTypeHeader);
                // read viewModel.isMaskedItem ? View.VISIBLE : View.GONE
                viewModelIsMaskedItemViewVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowMaskedText ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isToShowHeadingImage)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImage1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
                // read viewModel.showGoingViewDetail ? View.VISIBLE : View.GONE
                viewModelShowGoingViewDetailViewVISIBLEViewGONE = ((viewModelShowGoingViewDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // istTypeHeader and isToShowHeadingImage are Boolean objects. The safeUnbox calls
                // just above turn null into false, so a missing value hides the header and the
                // heading image.
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetIstTypeHeader) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImage1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.istTypeHeader) ? View.VISIBLE : View.GONE
                viewModelGetIstTypeHeaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetIstTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowHeadingImage) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 means the share-only flag changed or the whole view model needs refreshing.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showOnlyhShare
                    viewModelShowOnlyhShare = viewModel.getShowOnlyhShare();
                }
                // The flag is inverted for btnMarkGoing: true gives GONE, and false (including the
                // null-view-model default) gives VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowOnlyhShare) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.showOnlyhShare ? View.GONE : View.VISIBLE
                viewModelShowOnlyhShareViewGONEViewVISIBLE = ((viewModelShowOnlyhShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x29 reads only the going count; the count's visibility is handled in the 0x21
            // branch.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberOfGoing
                    viewModelGetNumberOfGoing = viewModel.getNumberOfGoing();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
                // Writes every 0x21 value. TextViewBindingAdapter.setText compares the new text
                // with the current one before setting it, while the button-like views
                // btnMarkGoing, btnShare, btnViewDetail and viewCertificate get setText directly.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendedEvents, viewModelGetAttendedEventsText);
                this.btnMarkGoing.setText(viewModelGetMGoingText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelGetMaskedText);
                this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
                this.btnShare.setText(viewModelGetMShareText);
                this.btnViewDetail.setText(viewModelGetMViewDetailsText);
                // btnViewDetail and mboundView15 use the same showGoingViewDetail visibility.
                this.btnViewDetail.setVisibility(viewModelShowGoingViewDetailViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelGetMDateOnly);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, viewModelGetFiltersText);
                // The heading image shows only when isToShowHeadingImage is true; null or false
                // gives GONE.
                this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowHeadingImageViewVISIBLEViewGONE);
                this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
                // The header row hides when istTypeHeader is null or false.
                this.mboundView1.setVisibility(viewModelGetIstTypeHeaderViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetMTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetMTiming);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetMLocation);
                this.mboundView13.setVisibility(viewModelShowDayLayoutViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGetMDaysOfEvent);
                this.mboundView15.setVisibility(viewModelShowGoingViewDetailViewVISIBLEViewGONE);
                this.mboundView16.setVisibility(viewModelShowCertificateLayout);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelGetMEarnedCredits);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetHeadingText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelGetMMonthOnly);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagButton, viewModelGetTagValue);
                this.tagButton.setVisibility(viewModelShowTagViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelGetMaskedTitleText);
                // The mask message and btnMaskAction each have their own flag, so either can show
                // without the other, inside layoutMask, whose visibility follows isMaskedItem.
                this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
                this.viewCertificate.setText(viewModelGetMViewCertificateText);
                // viewCertificate and mboundView16 use the same certificate visibility.
                this.viewCertificate.setVisibility(viewModelShowCertificateLayout);
        }
        // Listeners are attached only on a full rebind (0x20). They read mViewModel at click time,
        // so swapping the view model does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnMarkGoing.setOnClickListener(mCallback193);
            this.btnMaskAction.setOnClickListener(mCallback195);
            this.btnShare.setOnClickListener(mCallback194);
            this.btnViewDetail.setOnClickListener(mCallback192);
            this.filterText.setOnClickListener(mCallback189);
            this.mboundView6.setOnClickListener(mCallback190);
                this.viewCertificate.setOnClickListener(mCallback191);
        }
        // btnMarkGoing's visibility is set here rather than in the 0x21 block, so a showOnlyhShare
        // change alone can update it.
        if ((dirtyFlags & 0x31L) != 0) {

                this.btnMarkGoing.setVisibility(viewModelShowOnlyhShareViewGONEViewVISIBLE);
        }
        // Only the text of mboundView15 depends on the going count.
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelGetNumberOfGoing);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The CTA type and the action target are read at tap time from the same view
                    // model that receives the call.
                    viewModel.onItemClick(viewModel.getCtaTypeCard(), viewModel.getActionOn());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewCertificateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes getCtaTypeButton(), where the row tap (id 2) passes getCtaTypeCard().
                    viewModel.viewDetailsClick(viewModel.getCtaTypeButton());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tap on btnMarkGoing.
                    viewModel.goingClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tap on btnShare.
                    viewModel.shareClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCEventAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tap on btnMaskAction, which is visible only when isToShowMaskedButton is
                    // true.
                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    static {
        sIncludes = null;
        // Lists views that need a slot in the bindings array without having a binding expression.
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 28 are the last four of the 29-slot array; these four views reach the base
        // constructor from these slots.
        sViewsWithIds.put(R.id.parentLayout, 25);
        sViewsWithIds.put(R.id.filterLayout, 26);
        sViewsWithIds.put(R.id.eventImage, 27);
        sViewsWithIds.put(R.id.btn_layout, 28);
    }
}
