/*
 * Binds a CME card layout to a DCCmeDetailPVM view model. It copies the model's texts and flags
 * into labels, buttons and visibility states, and sends eight click sources back to model actions.
 * The public constructor maps the inflated view tree into a 42-slot array, passes the named views
 * to the superclass and keeps the rest as private fields, then creates the click listeners and
 * calls invalidateAll. setViewModel marks bit 0x1 and invalidateAll sets bit 0x2, and both request
 * a rebind. executeBindings then takes and clears the flags under the object lock and applies the
 * values, attaching click listeners only when bit 0x2 is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTextView;

/**
 * Implements OnClickListener.Listener so each of the eight listener objects can report its numeric
 * id back to _internalCallbackOnClick on this instance.
 */
public class DcCmeAdapterBindingImpl extends DcCmeAdapterBinding implements OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 34 to 41 so mapBindings can find these views by id
     * rather than by tag. The constructor reads them back from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOne, 34);
        sViewsWithIds.put(R.id.layoutThumb, 35);
        sViewsWithIds.put(R.id.imgViewThumb, 36);
        sViewsWithIds.put(R.id.linearMain, 37);
        sViewsWithIds.put(R.id.textTags, 38);
        sViewsWithIds.put(R.id.imgViewAccreditation, 39);
        sViewsWithIds.put(R.id.relativeCmeTag, 40);
        sViewsWithIds.put(R.id.relativeCenter, 41);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Shown only when getIstTypeHeader unboxes to true, and shares that visibility with the
     * separator mboundView33.
     */
    @NonNull
    private final DCLinearLayout mboundView1;
    /**
     * Shows getTextCreditPoint.
     */
    @NonNull
    private final DCTextView mboundView10;
    /**
     * Shows getTextCmeDetailTitle.
     */
    @NonNull
    private final DCTextView mboundView12;
    /**
     * Shows getTextPublisher and stays GONE unless isHavePublisher is true.
     */
    @NonNull
    private final DCTextView mboundView13;
    /**
     * Shows getTextAttemptsAndExpireDate.
     */
    @NonNull
    private final DCTextView mboundView14;
    /**
     * Clicks arrive as id 2 and call shareClick.
     */
    @NonNull
    private final DCImageView mboundView18;
    /**
     * Clicks arrive as id 3 and call onMoreClick with the clicked view.
     */
    @NonNull
    private final DCImageView mboundView19;
    /**
     * Shows getHeadingText.
     */
    @NonNull
    private final DCTextView mboundView2;
    /**
     * Hidden for download cards, using the same inverted value as layoutBottom.
     */
    @NonNull
    private final DCRelativeLayout mboundView20;
    /**
     * Separator that is visible together with the header row mboundView1.
     */
    @NonNull
    private final DCSeparator mboundView33;
    /**
     * Clicks arrive as id 1 and open the detail.
     */
    @NonNull
    private final DCLinearLayout mboundView4;
    /**
     * Visible only when isHot is true. Its text child mboundView6 shows getHotText.
     */
    @NonNull
    private final DCRelativeLayout mboundView5;
    /**
     * Shows getHotText inside mboundView5.
     */
    @NonNull
    private final DCTextView mboundView6;
    /**
     * Shows getTextCredit.
     */
    @NonNull
    private final DCTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback269;
    /**
     * Id 4, attached to btnAttemptNow, opens the detail just as id 1 does.
     */
    @Nullable
    private final View.OnClickListener mCallback265;
    /**
     * Id 5, attached to btnLeadership, calls leaderBoardClick.
     */
    @Nullable
    private final View.OnClickListener mCallback266;
    /**
     * Id 1, attached to mboundView4, calls openDetail.
     */
    @Nullable
    private final View.OnClickListener mCallback262;
    /**
     * Id 6, attached to btnBookmark, calls bookmarkClick.
     */
    @Nullable
    private final View.OnClickListener mCallback267;
    /**
     * Id 2, attached to mboundView18, calls shareClick.
     */
    @Nullable
    private final View.OnClickListener mCallback263;
    /**
     * Id 7, attached to btnDownload, calls downloadClick.
     */
    @Nullable
    private final View.OnClickListener mCallback268;
    /**
     * Id 3, attached to mboundView19, calls onMoreClick.
     */
    @Nullable
    private final View.OnClickListener mCallback264;

    /**
     * Scans root into 42 slots. Slots 0 to 33 are found through binding tags and slots 34 to 41
     * through the ids in sViewsWithIds.
     */
    public DcCmeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private DcCmeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, which matches onFieldChange
        // returning false. The casts are taken by position, so each slot index must line up with
        // the superclass parameter order, or a ClassCastException or a wrong view results.
        super(bindingComponent, root, 0
            , (DCButton) bindings[25]
            , (DCButton) bindings[30]
            , (DCButton) bindings[31]
            , (Button) bindings[28]
            , (DCButton) bindings[32]
            , (DCImageView) bindings[3]
            , (DCImageView) bindings[39]
            , (DCImageView) bindings[36]
            , (DCRelativeLayout) bindings[7]
            , (DCTextView) bindings[11]
            , (DCLinearLayout) bindings[29]
            , (DCLinearLayout) bindings[8]
            , (DCLinearLayout) bindings[34]
            , (DCLinearLayout) bindings[35]
            , (DCTextView) bindings[27]
            , (DCLinearLayout) bindings[24]
            , (DCLinearLayout) bindings[37]
            , (DCLinearLayout) bindings[17]
            , (DCRelativeLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (DCRelativeLayout) bindings[41]
            , (DCRelativeLayout) bindings[40]
            , (DCTextView) bindings[22]
            , (DCTextView) bindings[23]
            , (DCTextView) bindings[15]
            , (DCTextView) bindings[21]
            , (DCTextView) bindings[38]
            );
        // The tags on bound views held the markers that mapBindings used to find them. They are
        // reset to null once each view has been taken from its slot.
        this.btnAttemptNow.setTag(null);
        this.btnBookmark.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLeadership.setTag(null);
        this.btnShare.setTag(null);
        this.imageView.setTag(null);
        this.imgViewThumbOverlay.setTag(null);
        this.inProgress.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutCoins.setTag(null);
        this.leadershipTxt.setTag(null);
        this.linearButtons.setTag(null);
        this.linearOptionForDownload.setTag(null);
        this.linearPoweredBy.setTag(null);
        this.llLeadership.setTag(null);
        // Slot 0 is the root layout itself.
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (DCTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (DCTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (DCTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (DCImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (DCImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (DCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (DCRelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView33 = (DCSeparator) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (DCLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DCRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (DCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textAttemptCount.setTag(null);
        this.textCmeTag.setTag(null);
        this.textPoweredByText.setTag(null);
        this.textPrice.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 8);
        // Each listener carries a fixed id from 1 to 8 that _internalCallbackOnClick switches on,
        // and mCallback269 above has id 8. They are built once here and reused on every rebind.
        mCallback265 = new OnClickListener(this, 4);
        mCallback266 = new OnClickListener(this, 5);
        mCallback262 = new OnClickListener(this, 1);
        mCallback267 = new OnClickListener(this, 6);
        mCallback263 = new OnClickListener(this, 2);
        mCallback268 = new OnClickListener(this, 7);
        mCallback264 = new OnClickListener(this, 3);
        // Sets bit 0x2 so the first pass binds texts, visibilities and click listeners even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1 with 0x2. Data is still rebound
                // because the 0x3 mask in executeBindings covers both bits, and the listeners are
                // attached as well.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the lock, and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit from setViewModel or invalidateAll is pending, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the only id this binding accepts, and it is for the view model. Any other id
        // returns false and leaves the state unchanged.
        if (115 == variableId) {
            setViewModel((DCCmeDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCCmeDetailPVM ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. A null model is accepted, and the next pass then uses the null and false
        // defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds texts and visibilities but does not re-attach click listeners,
            // which need bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 115 changed.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        
        int localFieldId, Object object, int fieldId        ) {
        // No observable fields are registered, so field changes never trigger a rebind. Views
        // update only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock. A flag set while binding runs is therefore kept for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DCCmeDetailPVM viewModel = mViewModel;
        // These defaults apply when the model is null: every text is null and every flag is false.
        String viewModelTextBottomNextButton = null;
        String viewModelTextDownloadButton = null;
        String viewModelTextShareButton = null;
        String viewModelTextAttemptedTag = null;
        String viewModelTextLeaderBoardButton = null;
        String viewModelTextLeaderStaticText = null;
        String viewModelTextAccreditationText = null;
        String viewModelPaidAmountText = null;
        String viewModelHotText = null;
        String viewModelTextCredit = null;
        String viewModelProgressText = null;
        String viewModelTextAttemptsAndExpireDate = null;
        String viewModelHeadingText = null;
        String viewModelTextPublisher = null;
        String viewModelTextNumberOfUsers = null;
        String viewModelTextCreditPoint = null;
        String viewModelTextCmeDetailTitle = null;
        String viewModelTextBookmarkButton = null;
        boolean viewModelIsToShowAttemptButtonLayout = false;
        boolean viewModelIsToShowAttemptButton = false;
        boolean viewModelIsHot = false;
        boolean viewModelIsPaid = false;
        boolean viewModelIsLocked = false;
        boolean viewModelIsToShowProgressText = false;
        boolean viewModelIsCardTypeDownload = false;
        boolean viewModelIsHavePublisher = false;
        // These four values come back as Boolean objects. They are unboxed below with safeUnbox,
        // so a null counts as false.
        Boolean viewModelIstTypeHeader = null;
        Boolean viewModelToShowLeaderBoard = null;
        Boolean viewModelToShowPoints = null;
        Boolean viewModelToShowHeadingImage = null;
        boolean isViewModelIstTypeHeader = false;
        boolean isViewModelToShowLeaderBoard = false;
        boolean isViewModelToShowPoints = false;
        boolean isViewModelToShowHeadingImage = false;
        int viewModelToShowAttemptButtonLayoutViewVISIBLEViewGONE = 0;
        int viewModelToShowAttemptButtonViewVISIBLEViewGONE = 0;
        int viewModelIsHotViewVISIBLEViewGONE = 0;
        int viewModelIsPaidViewVISIBLEViewGONE = 0;
        int viewModelIsLockedViewVISIBLEViewGONE = 0;
        int viewModelIsToShowProgressTextViewVISIBLEViewGONE = 0;
        int viewModelIsCardTypeDownloadViewVISIBLEViewGONE = 0;
        int viewModelIsCardTypeDownloadViewGONEViewVISIBLE = 0;
        int viewModelIsHavePublisherViewVISIBLEViewGONE = 0;
        int viewModelIstTypeHeaderViewVISIBLEViewGONE = 0;
        int viewModelToShowLeaderBoardViewVISIBLEViewGONE = 0;
        int viewModelToShowPointsViewVISIBLEViewGONE = 0;
        int viewModelToShowHeadingImageViewVISIBLEViewGONE = 0;

        // data bindings
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is read once per pass. A null model skips all of them and leaves the
                // defaults in place.
                if (viewModel != null) {
                    // read the view model's values
                    viewModelIsToShowAttemptButtonLayout = viewModel.isToShowAttemptButtonLayout();
                    viewModelTextDownloadButton = viewModel.getTextDownloadButton();
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    viewModelTextAttemptedTag = viewModel.getTextAttemptedTag();
                    viewModelTextLeaderBoardButton = viewModel.getTextLeaderBoardButton();
                    viewModelTextLeaderStaticText = viewModel.getTextLeaderStaticText();
                    viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                    viewModelPaidAmountText = viewModel.getPaidAmountText();
                    viewModelHotText = viewModel.getHotText();
                    viewModelTextCredit = viewModel.getTextCredit();
                    viewModelIsToShowAttemptButton = viewModel.isToShowAttemptButton();
                    viewModelProgressText = viewModel.getProgressText();
                    viewModelTextAttemptsAndExpireDate = viewModel.getTextAttemptsAndExpireDate();
                    viewModelIsHot = viewModel.isHot();
                    viewModelIsPaid = viewModel.isPaid();
                    viewModelIsLocked = viewModel.isLocked();
                    viewModelHeadingText = viewModel.getHeadingText();
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    viewModelIsToShowProgressText = viewModel.isToShowProgressText();
                    viewModelTextPublisher = viewModel.getTextPublisher();
                    viewModelIsCardTypeDownload = viewModel.isCardTypeDownload();
                    viewModelTextNumberOfUsers = viewModel.getTextNumberOfUsers();
                    viewModelTextCreditPoint = viewModel.getTextCreditPoint();
                    viewModelTextBottomNextButton = viewModel.getTextBottomNextButton();
                    viewModelIsHavePublisher = viewModel.isHavePublisher();
                    viewModelTextCmeDetailTitle = viewModel.getTextCmeDetailTitle();
                    viewModelToShowLeaderBoard = viewModel.isToShowLeaderBoard();
                    viewModelToShowPoints = viewModel.isToShowPoints();
                    viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                    viewModelToShowHeadingImage = viewModel.isToShowHeadingImage();
                }
            // Each flag adds one bit of a pair to the local dirtyFlags copy, the higher bit for
            // true and the lower for false. For example, isHot true adds 0x2000 and false adds
            // 0x1000. The copy is local, so these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowAttemptButtonLayout) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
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
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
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
                // The download flag adds two bits per branch, because it drives two visibility
                // values, one normal and one inverted.
                if(viewModelIsCardTypeDownload) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsHavePublisher) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // Each true flag maps to VISIBLE and each false flag to GONE, so hidden views take no
            // layout space. With a null model, every one of these is GONE.
            viewModelToShowAttemptButtonLayoutViewVISIBLEViewGONE = ((viewModelIsToShowAttemptButtonLayout) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowAttemptButtonViewVISIBLEViewGONE = ((viewModelIsToShowAttemptButton) ? (View.VISIBLE) : (View.GONE));
            viewModelIsHotViewVISIBLEViewGONE = ((viewModelIsHot) ? (View.VISIBLE) : (View.GONE));
            viewModelIsPaidViewVISIBLEViewGONE = ((viewModelIsPaid) ? (View.VISIBLE) : (View.GONE));
            viewModelIsLockedViewVISIBLEViewGONE = ((viewModelIsLocked) ? (View.VISIBLE) : (View.GONE));
            // safeUnbox turns a null Boolean into false. A model that returns null from
            // getIstTypeHeader therefore hides both the header row and its separator.
            isViewModelIstTypeHeader = ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
            viewModelIsToShowProgressTextViewVISIBLEViewGONE = ((viewModelIsToShowProgressText) ? (View.VISIBLE) : (View.GONE));
            viewModelIsCardTypeDownloadViewVISIBLEViewGONE = ((viewModelIsCardTypeDownload) ? (View.VISIBLE) : (View.GONE));
            // This mapping is inverted. For a download card (true) it gives GONE, so layoutBottom
            // and mboundView20 hide while linearOptionForDownload and linearPoweredBy show, and
            // false flips all four.
            viewModelIsCardTypeDownloadViewGONEViewVISIBLE = ((viewModelIsCardTypeDownload) ? (View.GONE) : (View.VISIBLE));
            viewModelIsHavePublisherViewVISIBLEViewGONE = ((viewModelIsHavePublisher) ? (View.VISIBLE) : (View.GONE));
            isViewModelToShowLeaderBoard = ViewDataBinding.safeUnbox(viewModelToShowLeaderBoard);
            isViewModelToShowPoints = ViewDataBinding.safeUnbox(viewModelToShowPoints);
            isViewModelToShowHeadingImage = ViewDataBinding.safeUnbox(viewModelToShowHeadingImage);
            // Same pairing for the unboxed flags. For example, isToShowPoints true adds 0x200000
            // and false adds 0x100000.
            if((dirtyFlags & 0x3L) != 0) {
                if(isViewModelIstTypeHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isViewModelToShowLeaderBoard) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isViewModelToShowPoints) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isViewModelToShowHeadingImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            viewModelIstTypeHeaderViewVISIBLEViewGONE = ((isViewModelIstTypeHeader) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowLeaderBoardViewVISIBLEViewGONE = ((isViewModelToShowLeaderBoard) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowPointsViewVISIBLEViewGONE = ((isViewModelToShowPoints) ? (View.VISIBLE) : (View.GONE));
            viewModelToShowHeadingImageViewVISIBLEViewGONE = ((isViewModelToShowHeadingImage) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidate (bit 0x2). They are final and read the
        // model at click time, so swapping the model does not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAttemptNow.setOnClickListener(mCallback265);
            this.btnBookmark.setOnClickListener(mCallback267);
            this.btnDownload.setOnClickListener(mCallback268);
            this.btnLeadership.setOnClickListener(mCallback266);
            this.btnShare.setOnClickListener(mCallback269);
            this.mboundView18.setOnClickListener(mCallback263);
            this.mboundView19.setOnClickListener(mCallback264);
            this.mboundView4.setOnClickListener(mCallback262);
        }
        // All texts and visibilities are written on any pending bit, whether or not their values
        // changed since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The attempt button takes its text from getTextBottomNextButton and its visibility
            // from isToShowAttemptButton. Its container linearButtons follows
            // isToShowAttemptButtonLayout separately, so the button can be hidden inside a visible
            // row.
            TextViewBindingAdapter.setText(this.btnAttemptNow, viewModelTextBottomNextButton);
            this.btnAttemptNow.setVisibility(viewModelToShowAttemptButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadButton);
            TextViewBindingAdapter.setText(this.btnLeadership, viewModelTextLeaderBoardButton);
            TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            this.imageView.setVisibility(viewModelToShowHeadingImageViewVISIBLEViewGONE);
            // The thumbnail overlay is visible only for locked items.
            this.imgViewThumbOverlay.setVisibility(viewModelIsLockedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.inProgress, viewModelProgressText);
            this.inProgress.setVisibility(viewModelIsToShowProgressTextViewVISIBLEViewGONE);
            // Uses the inverted download value, so this bottom layout disappears on download
            // cards.
            this.layoutBottom.setVisibility(viewModelIsCardTypeDownloadViewGONEViewVISIBLE);
            this.layoutCoins.setVisibility(viewModelToShowPointsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.leadershipTxt, viewModelTextLeaderStaticText);
            // Hiding this container hides the attempt button with it, whatever
            // isToShowAttemptButton says.
            this.linearButtons.setVisibility(viewModelToShowAttemptButtonLayoutViewVISIBLEViewGONE);
            this.linearOptionForDownload.setVisibility(viewModelIsCardTypeDownloadViewVISIBLEViewGONE);
            this.linearPoweredBy.setVisibility(viewModelIsCardTypeDownloadViewVISIBLEViewGONE);
            this.llLeadership.setVisibility(viewModelToShowLeaderBoardViewVISIBLEViewGONE);
            // mboundView1 and mboundView33 use the same header value, so the row and its separator
            // always show or hide together.
            this.mboundView1.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTextCreditPoint);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTextCmeDetailTitle);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelTextPublisher);
            // The publisher text is still written when the view is GONE, so it is already in place
            // if isHavePublisher later turns true.
            this.mboundView13.setVisibility(viewModelIsHavePublisherViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTextAttemptsAndExpireDate);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingText);
            this.mboundView20.setVisibility(viewModelIsCardTypeDownloadViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            // The hot badge and its text mboundView6 are set in the same pass. The text is written
            // even when the badge is GONE.
            this.mboundView5.setVisibility(viewModelIsHotViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelHotText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTextCredit);
            TextViewBindingAdapter.setText(this.textAttemptCount, viewModelTextNumberOfUsers);
            TextViewBindingAdapter.setText(this.textCmeTag, viewModelTextAttemptedTag);
            TextViewBindingAdapter.setText(this.textPoweredByText, viewModelTextAccreditationText);
            TextViewBindingAdapter.setText(this.textPrice, viewModelPaidAmountText);
            // The price shows only when isPaid is true, but its text is set either way.
            this.textPrice.setVisibility(viewModelIsPaidViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCCmeDetailPVM viewModel = mViewModel;



        // sourceId is the id given to the listener in the constructor. A null model turns every
        // case into a no-op, and an id outside 1 to 8 matches no case.
        switch(sourceId) {
            // Id 1 comes from mboundView4.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDetail();
                }
                break;
            }
            // Id 2 comes from mboundView18. It calls the same shareClick as id 8 from btnShare.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 3 comes from mboundView19. It is the only case that passes the clicked view on to
            // the model.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from btnAttemptNow and opens the same detail as id 1.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDetail();
                }
                break;
            }
            // Id 5 comes from btnLeadership.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.leaderBoardClick();
                }
                break;
            }
            // Id 6 comes from btnBookmark.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bookmarkClick();
                }
                break;
            }
            // Id 7 comes from btnDownload.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.downloadClick();
                }
                break;
            }
            // Id 8 comes from btnShare.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
