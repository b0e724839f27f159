/*
 * Binds one event-detail row layout to a DCEventDetailMainAdapterPVM view model and a DCValidation
 * helper, turning the view model's strings and flags into view text and visibility. The
 * constructor finds the 36 views through mapBindings and passes most of them to the superclass. It
 * keeps the rest in private fields, creates four click listeners and then marks a full rebind.
 * Each setter stores its value, sets a bit in mDirtyFlags under synchronized(this) and requests a
 * rebind. executeBindings then uses those bits to rewrite only the affected views. Clicks return
 * through _internalCallbackOnClick, which calls the view model held at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects can report
 * clicks back here with the small integer source id it was built with.
 */
public class DcEventDetailAdapterMainBindingImpl extends DcEventDetailAdapterMainBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions but are still exposed by the
     * superclass to their slots in the bindings array. The slots run from 27 to 35, just after the
     * expression-bound slots 0 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagImage, 27);
        sViewsWithIds.put(R.id.date_layout, 28);
        sViewsWithIds.put(R.id.dateImageThumb, 29);
        sViewsWithIds.put(R.id.imageOrganiser, 30);
        sViewsWithIds.put(R.id.location_layout, 31);
        sViewsWithIds.put(R.id.cme_layout, 32);
        sViewsWithIds.put(R.id.imageViewTag, 33);
        sViewsWithIds.put(R.id.calenderImageThumb, 34);
        sViewsWithIds.put(R.id.rightArrow, 35);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * The mboundViewN fields hold views that have bindings but no field in the superclass, and N
     * equals the index read from the bindings array. For example, mboundView11 is bindings[11] and
     * shows organizedBy.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView24;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView25;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView26;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    /**
     * The number in a callback field's name is not its source id. The constructor gives
     * mCallback297 id 1, mCallback298 id 2, mCallback299 id 3 and mCallback300 id 4, and
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    /**
     * mapBindings walks the root view and fills a 36-slot array (indices 0 to 35), using
     * sViewsWithIds to place the id-only views. The array goes to the private constructor.
     */
    public DcEventDetailAdapterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Every index read from bindings must match the slot that mapBindings filled. A wrong index or
     * cast gives the wrong view or a ClassCastException at inflation.
     */
    private DcEventDetailAdapterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. The casts that follow must stay in the superclass constructor's
        // parameter order, because they are assigned to its fields by position.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.ImageView) bindings[34]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[32]
            , (src.dcapputils.uicomponent.DCImageView) bindings[29]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (src.dcapputils.uicomponent.DCImageView) bindings[33]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[35]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[20]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to recognise bound views leaves each view's tag
        // free for other code once binding is set up.
        this.associationLayout.setTag(null);
        this.bannerView.setTag(null);
        this.calenderButton.setTag(null);
        this.layoutEventTag.setTag(null);
        this.layoutTag.setTag(null);
        this.locationButton.setTag(null);
        // Slot 0 is the root DCLinearLayout of the row.
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.qualetro.atomdesign.component.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.qualetro.atomdesign.component.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.peopleLayout.setTag(null);
        this.scheduleTitle.setTag(null);
        this.separator.setTag(null);
        this.smallBannerView.setTag(null);
        this.subTitle.setTag(null);
        this.tagText.setTag(null);
        this.textViewTag.setTag(null);
        this.title.setTag(null);
        // Attaches this binding object to the root view so that library lookups on the root return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback297 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 are the cases of the switch in _internalCallbackOnClick. The listeners are
        // built once here but are attached to views only in executeBindings, under the full-rebind
        // bit 0x8.
        mCallback298 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback300 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback299 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // This must run after all view fields and listeners are assigned, because it requests a
        // rebind that reads them. It leaves mDirtyFlags at 0x8 and replaces the all-ones start
        // value.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, is enough because 0x8 alone passes every check in executeBindings:
     * 0x8 & 0xe and 0x8 & 0xa are both nonzero, and 0x8 is the listener bit itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which clears the flags.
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
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCEventDetailMainAdapterPVM) variable);
        }
        else if (BR.dcvalidation == variableId) {
            setDcvalidation((DCValidation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x4. Traced through executeBindings, 0x4 & 0xe is nonzero but 0x4 & 0xa is
     * zero. As a result, only the visibility of mboundView7 and subTitle is recomputed, and no
     * text is rewritten.
     */
    @Override
    public void setDcvalidation(@Nullable DCValidation Dcvalidation) {
        this.mDcvalidation = Dcvalidation;
        // The lock pairs with the snapshot in executeBindings, so a bit set here either lands in
        // the current snapshot or survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of BR.dcvalidation are told before the rebind is scheduled.
        notifyPropertyChanged(BR.dcvalidation);
        super.requestRebind();
    }
    /**
     * Always false because no observable fields are registered (count 0 in the super call), so no
     * field change marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits: 0x2 is viewModel, 0x4 is dcvalidation and 0x8 is a full rebind. For example, after
     * setViewModel the flags are 0x2. Both the 0xe block and the 0xa block run, so all text and
     * visibility is rewritten, but the 0x8 block is skipped and the listeners are not reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while views are
        // being written leaves a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEarnedCredits = null;
        boolean viewModelShowCreditsLayout = false;
        boolean dcvalidationIsInputPurelyEmptyMDaysOfEvent = false;
        java.lang.String viewModelTagText = null;
        java.lang.String viewModelNumberOfRegisteredDoctors = null;
        java.lang.String viewModelScheduleTitle = null;
        boolean viewModelToShowOrganizer = false;
        java.lang.String viewModelLocationButtonText = null;
        boolean dcvalidationIsInputPurelyEmptySpecialityText = false;
        java.lang.String viewModelEventTgText = null;
        java.lang.String viewModelPunchInText = null;
        java.lang.String viewModelFinalSessionText = null;
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMDaysOfEvent = null;
        java.lang.String viewModelFinalDaysText = null;
        boolean viewModelIsToShowSepratorForSchedule = false;
        boolean viewModelIsToShowCalender = false;
        java.lang.String viewModelSpecialityText = null;
        boolean viewModelIsToShowGoToMap = false;
        com.qualetro.utilres.DCValidation dcvalidation = mDcvalidation;
        java.lang.String viewModelOrganizedBy = null;
        boolean viewModelIsToShowPunchIn = false;
        java.lang.String viewModelMLocation = null;
        boolean viewModelIsToShowEventTag = false;
        boolean viewModelIsToShowTag = false;
        boolean viewModelIsToShowEventSchedule = false;
        boolean viewModelIsToShowRegisteredDocs = false;
        java.lang.String viewModelAddToCalenderText = null;
        int viewModelShowCreditsLayoutViewVISIBLEViewGONE = 0;
        int viewModelToShowOrganizerViewVISIBLEViewGONE = 0;
        int viewModelIsToShowEventTagViewVISIBLEViewGONE = 0;
        int viewModelIsToShowSepratorForScheduleViewVISIBLEViewGONE = 0;
        int viewModelIsToShowCalenderViewVISIBLEViewGONE = 0;
        int viewModelIsToShowGoToMapViewVISIBLEViewGONE = 0;
        int viewModelIsToShowPunchInViewVISIBLEViewGONE = 0;
        int viewModelIsToShowTagViewVISIBLEViewGONE = 0;
        int viewModelIsToShowEventScheduleViewVISIBLEViewGONE = 0;
        int viewModelIsToShowRegisteredDocsViewVISIBLEViewGONE = 0;
        int dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE = 0;
        int dcvalidationIsInputPurelyEmptySpecialityTextViewGONEViewVISIBLE = 0;

        // 0xe is 0x2, 0x4 and 0x8 together. Days-of-event and speciality are needed whenever
        // either the view model or the validator changes, because their visibility depends on
        // both.
        if ((dirtyFlags & 0xeL) != 0) {

                // With a null view model both strings stay null. With a null validator both
                // emptiness checks give false, so mboundView7 and subTitle stay VISIBLE. This
                // happens, for example, on the first full rebind before any validator is set.
                if (viewModel != null) {
                    // read viewModel.mDaysOfEvent
                    viewModelMDaysOfEvent = viewModel.getMDaysOfEvent();
                    // read viewModel.specialityText
                    viewModelSpecialityText = viewModel.getSpecialityText();
                }


                // read dcvalidation.isInputPurelyEmpty(viewModel.mDaysOfEvent)
                dcvalidationIsInputPurelyEmptyMDaysOfEvent = (dcvalidation) != null ? dcvalidation.isInputPurelyEmpty(viewModelMDaysOfEvent) : false;
                // read dcvalidation.isInputPurelyEmpty(viewModel.mDaysOfEvent) ? View.GONE : View.VISIBLE
                dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyMDaysOfEvent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dcvalidation.isInputPurelyEmpty(viewModel.specialityText)
                dcvalidationIsInputPurelyEmptySpecialityText = (dcvalidation) != null ? dcvalidation.isInputPurelyEmpty(viewModelSpecialityText) : false;
                // read dcvalidation.isInputPurelyEmpty(viewModel.specialityText) ? View.GONE : View.VISIBLE
                dcvalidationIsInputPurelyEmptySpecialityTextViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptySpecialityText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // 0xa is 0x2 and 0x8, so this runs for a view-model change or a full rebind but not
            // for a validator-only change. Nesting it inside the 0xe check is sound because every
            // 0xa bit is also in 0xe.
            if ((dirtyFlags & 0xaL) != 0) {

                        // With a null view model every string stays null and every flag false.
                        // Each VISIBLE-or-GONE value below then becomes GONE, which hides the
                        // organizer, calendar, map, punch-in, tag, schedule and registered-doctors
                        // views.
                        if (viewModel != null) {
                            // read viewModel.mEarnedCredits
                            mEarnedCredits = viewModel.getMEarnedCredits();
                            // read viewModel.showCreditsLayout
                            viewModelShowCreditsLayout = viewModel.getShowCreditsLayout();
                            // read viewModel.tagText
                            viewModelTagText = viewModel.getTagText();
                            // read viewModel.scheduleTitle
                            viewModelScheduleTitle = viewModel.getScheduleTitle();
                            // read viewModel.isToShowOrganizer
                            viewModelToShowOrganizer = viewModel.isToShowOrganizer();
                            // read viewModel.isToShowEventTag
                            viewModelIsToShowEventTag = viewModel.isToShowEventTag();
                            // read viewModel.isToShowSepratorForSchedule
                            viewModelIsToShowSepratorForSchedule = viewModel.isToShowSepratorForSchedule();
                            // read viewModel.isToShowCalender
                            viewModelIsToShowCalender = viewModel.isToShowCalender();
                            // read viewModel.isToShowGoToMap
                            viewModelIsToShowGoToMap = viewModel.isToShowGoToMap();
                            // read viewModel.isToShowPunchIn
                            viewModelIsToShowPunchIn = viewModel.isToShowPunchIn();
                            // read viewModel.isToShowTag
                            viewModelIsToShowTag = viewModel.isToShowTag();
                            // read viewModel.isToShowEventSchedule
                            viewModelIsToShowEventSchedule = viewModel.isToShowEventSchedule();
                            // read viewModel.isToShowRegisteredDocs
                            viewModelIsToShowRegisteredDocs = viewModel.isToShowRegisteredDocs();
                            // read viewModel.locationButtonText
                            viewModelLocationButtonText = viewModel.getLocationButtonText();
                            // read viewModel.eventTgText
                            viewModelEventTgText = viewModel.getEventTgText();
                            // read viewModel.punchInText
                            viewModelPunchInText = viewModel.getPunchInText();
                            // read viewModel.finalSessionText
                            viewModelFinalSessionText = viewModel.getFinalSessionText();
                            // read viewModel.organizedBy
                            viewModelOrganizedBy = viewModel.getOrganizedBy();
                            // read viewModel.mTitle
                            viewModelMTitle = viewModel.getMTitle();
                            // read viewModel.mLocation
                            viewModelMLocation = viewModel.getMLocation();
                            // read viewModel.finalDaysText
                            viewModelFinalDaysText = viewModel.getFinalDaysText();
                            // read viewModel.addToCalenderText
                            viewModelAddToCalenderText = viewModel.getAddToCalenderText();
                            // read viewModel.numberOfRegisteredDoctors
                            viewModelNumberOfRegisteredDoctors = viewModel.getNumberOfRegisteredDoctors();
                        }


                    // read viewModel.showCreditsLayout ? View.VISIBLE : View.GONE
                    viewModelShowCreditsLayoutViewVISIBLEViewGONE = ((viewModelShowCreditsLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowOrganizer ? View.VISIBLE : View.GONE
                    viewModelToShowOrganizerViewVISIBLEViewGONE = ((viewModelToShowOrganizer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowEventTag ? View.VISIBLE : View.GONE
                    viewModelIsToShowEventTagViewVISIBLEViewGONE = ((viewModelIsToShowEventTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowSepratorForSchedule ? View.VISIBLE : View.GONE
                    viewModelIsToShowSepratorForScheduleViewVISIBLEViewGONE = ((viewModelIsToShowSepratorForSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowCalender ? View.VISIBLE : View.GONE
                    viewModelIsToShowCalenderViewVISIBLEViewGONE = ((viewModelIsToShowCalender) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowGoToMap ? View.VISIBLE : View.GONE
                    viewModelIsToShowGoToMapViewVISIBLEViewGONE = ((viewModelIsToShowGoToMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowPunchIn ? View.VISIBLE : View.GONE
                    viewModelIsToShowPunchInViewVISIBLEViewGONE = ((viewModelIsToShowPunchIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowTag ? View.VISIBLE : View.GONE
                    viewModelIsToShowTagViewVISIBLEViewGONE = ((viewModelIsToShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowEventSchedule ? View.VISIBLE : View.GONE
                    viewModelIsToShowEventScheduleViewVISIBLEViewGONE = ((viewModelIsToShowEventSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowRegisteredDocs ? View.VISIBLE : View.GONE
                    viewModelIsToShowRegisteredDocsViewVISIBLEViewGONE = ((viewModelIsToShowRegisteredDocs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The same 0xa test as the read block guarantees that every value written here was
        // computed in this pass, not left at its default.
        if ((dirtyFlags & 0xaL) != 0) {

            this.associationLayout.setVisibility(viewModelToShowOrganizerViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so a rebind with unchanged strings does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calenderButton, viewModelAddToCalenderText);
            this.calenderButton.setVisibility(viewModelIsToShowCalenderViewVISIBLEViewGONE);
            this.layoutEventTag.setVisibility(viewModelIsToShowEventTagViewVISIBLEViewGONE);
            this.layoutTag.setVisibility(viewModelIsToShowTagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationButton, viewModelLocationButtonText);
            this.locationButton.setVisibility(viewModelIsToShowGoToMapViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOrganizedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelNumberOfRegisteredDoctors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mEarnedCredits);
            // The earned-credits text and the DCLinearLayout in slot 17 both follow
            // showCreditsLayout, so they appear and disappear together.
            this.mboundView16.setVisibility(viewModelShowCreditsLayoutViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelShowCreditsLayoutViewVISIBLEViewGONE);
            // The schedule row in slot 22 and scheduleTitle share isToShowEventSchedule. The row
            // is also the click target for scheduleClick.
            this.mboundView22.setVisibility(viewModelIsToShowEventScheduleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelFinalDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelFinalSessionText);
            this.mboundView25.setVisibility(viewModelIsToShowPunchInViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelPunchInText);
            // The days-of-event string is read in the outer 0xe block but written only here under
            // 0xa. A validator-only change therefore updates the visibility of its container,
            // mboundView7, without touching the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMDaysOfEvent);
            this.peopleLayout.setVisibility(viewModelIsToShowRegisteredDocsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, viewModelScheduleTitle);
            this.scheduleTitle.setVisibility(viewModelIsToShowEventScheduleViewVISIBLEViewGONE);
            this.separator.setVisibility(viewModelIsToShowSepratorForScheduleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelEventTgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTag, viewModelTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
        // Listeners are attached only on a full rebind. Their ids stay fixed, and each one reads
        // mViewModel when it fires, so changing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both banner views are wired to bannerClick through ids 1 and 2. The location button
            // is wired through id 3 and the schedule row through id 4.
            this.bannerView.setOnClickListener(mCallback297);
            this.locationButton.setOnClickListener(mCallback299);
            this.mboundView22.setOnClickListener(mCallback300);
            this.smallBannerView.setOnClickListener(mCallback298);
        }
        // Unlike the flags above, this visibility is inverted: a purely empty value gives GONE.
        // For example, a blank speciality hides subTitle, and any non-empty text shows it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView7.setVisibility(dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE);
            this.subTitle.setVisibility(dcvalidationIsInputPurelyEmptySpecialityTextViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from bannerView.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once, into a local, when the click happens. A click while no
                // view model is set is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bannerClick();
                }
                break;
            }
            // Id 2 comes from smallBannerView and calls the same bannerClick as id 1, so both
            // banners act the same.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bannerClick();
                }
                break;
            }
            // Id 4 comes from the schedule RelativeLayout in slot 22.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.scheduleClick();
                }
                break;
            }
            // Id 3 comes from locationButton.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.locationClick();
                }
                break;
            }
        }
    }
    // Setters
    @Override
    public void setViewModel(@Nullable DCEventDetailMainAdapterPVM ViewModel) {
        // Sets bit 0x2, which passes both the 0xe and 0xa checks, so every text and visibility
        // bound to the view model is refreshed on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read mDcAppConstant.
     */
    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dcvalidation
        flag 3 (0x8L): null (full rebind)
    flag mapping end*/
}
