/*
 * Binds one session-detail row layout to a DCEventDetailMainAdapterPVM and a DCValidation, and
 * routes three taps back to the view model. The setters store a variable, raise its bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads the
 * view model's strings and booleans, and pushes text, visibility and click listeners into the
 * views. Bit 0x2 marks the view model, 0x4 the validator and 0x8 a full refresh. The masks 0xa and
 * 0xe pick which view groups a pass must touch.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSessionDetailAdapterMainBindingImpl extends DcSessionDetailAdapterMainBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings merges no child bindings and every view in this row is
     * owned directly by this object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids belong to views that no expression touches, so they are found by id instead of
        // by tag. Slots 26 to 31 follow the tagged slots 0 to 25, and the superclass constructor
        // reads them by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagImage, 26);
        sViewsWithIds.put(R.id.dateImageThumb, 27);
        sViewsWithIds.put(R.id.imageOrganiser, 28);
        sViewsWithIds.put(R.id.imageViewTag, 29);
        sViewsWithIds.put(R.id.calenderImageThumb, 30);
        sViewsWithIds.put(R.id.rightArrow, 31);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the constructor, so the suffix is the slot
     * index that mapBindings assigned to that view.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView14;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView19;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView20;
    /**
     * This row has the click listener with id 3 and hides or shows together with mboundView20,
     * since both follow isToShowEventSchedule.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView24;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView25;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    // Field variable declaration
    private long mDirtyFlags = -1;

    /**
     * Collects the layout's views into a 32-slot array (indices 0 to 31) and hands it to the
     * private constructor, which picks views by slot number.
     */
    public DcSessionDetailAdapterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private DcSessionDetailAdapterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange below has
        // nothing to react to. The view arguments must stay in the order the superclass
        // constructor declares.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[30]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (src.dcapputils.uicomponent.DCImageView) bindings[28]
            , (src.dcapputils.uicomponent.DCImageView) bindings[29]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[31]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        // Views are found through their layout tags during mapping. Clearing each tag afterwards
        // leaves the tag free for other use once binding is set up.
        this.bannerView.setTag(null);
        this.calenderButton.setTag(null);
        this.layoutEventTag.setTag(null);
        this.layoutTag.setTag(null);
        this.locationButton.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (src.dcapputils.uicomponent.DCSeparator) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qualetro.atomdesign.component.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.qualetro.atomdesign.component.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.subTitle.setTag(null);
        this.tagText.setTag(null);
        this.textViewTag.setTag(null);
        this.title.setTag(null);
        // Marks the root so later lookups can get from the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback125 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (124 is 1, 125 is 2, 126 is 3) that
        // _internalCallbackOnClick switches on. They are created once here and reused on every
        // pass.
        mCallback126 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the initial executeBindings applies every text, visibility
        // and listener even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it. Nothing is lost because 0x8 falls inside
                // both the 0xa and 0xe masks, so a full pass redoes everything that bits 0x2 and
                // 0x4 would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. With no included child bindings, this field
            // alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by the generated BR id. The cast in each branch throws ClassCastException if
        // the caller passes an object of the wrong type for that id.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM) variable);
        }
        else if (BR.dcvalidation == variableId) {
            setDcvalidation((com.qualetro.utilres.DCValidation) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so it can
            // try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    /**
     * Sets bit 0x2 under the lock and then schedules a rebind. The view update happens later in
     * executeBindings, not here. The property-change notice lets observers of this binding see the
     * new view model.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. A later pass with only this bit re-evaluates just the three validated views:
     * mboundView6, mboundView9 and subTitle.
     */
    public void setDcvalidation(@Nullable com.qualetro.utilres.DCValidation Dcvalidation) {
        this.mDcvalidation = Dcvalidation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcvalidation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the banner, case 2 is the location button and case 3 is the schedule row
        // (mboundView21). An unknown id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;



                // mViewModel is read once into a local, so a setViewModel on another thread cannot
                // swap in null between the check and the call. If no view model is set, the tap is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sessionClick();
                }
                break;
            }
            case 1: {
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
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock. A setter that runs during this pass
        // raises fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM viewModel = mViewModel;
        // dcvalidation
        com.qualetro.utilres.DCValidation dcvalidation = mDcvalidation;
        // mEarnedCredits
        java.lang.String mEarnedCredits = null;
        // scheduleTitle
        java.lang.String scheduleTitle = null;
        // eventTgText
        java.lang.String eventTgText = null;
        // mTitle
        java.lang.String mTitle = null;
        // addToCalenderText
        java.lang.String addToCalenderText = null;
        // finalSessionText
        java.lang.String finalSessionText = null;
        // tagTextText
        java.lang.String tagTextText = null;
        // finalDaysText
        java.lang.String finalDaysText = null;
        // mLocation
        java.lang.String mLocation = null;
        // punchInText
        java.lang.String punchInText = null;
        // numberOfRegisteredDoctors
        java.lang.String numberOfRegisteredDoctors = null;
        // locationButtonText
        java.lang.String locationButtonText = null;
        // mDaysOfEvent
        java.lang.String mDaysOfEvent = null;
        // mSpeciality
        java.lang.String mSpeciality = null;
        // mOrganizedBy
        java.lang.String mOrganizedBy = null;
        // showCreditsLayout
        boolean showCreditsLayout = false;
        // isToShowEventTag
        boolean isToShowEventTag = false;
        // isToShowSepratorForSchedule
        boolean isToShowSepratorForSchedule = false;
        // isToShowCalender
        boolean isToShowCalender = false;
        // isToShowGoToMap
        boolean isToShowGoToMap = false;
        // isToShowPunchIn
        boolean isToShowPunchIn = false;
        // isToShowTag
        boolean isToShowTag = false;
        // isToShowEventSchedule
        boolean isToShowEventSchedule = false;
        // isToShowRegisteredDocs
        boolean isToShowRegisteredDocs = false;
        // dcvalidation.isInputPurelyEmpty(mDaysOfEvent)
        boolean dcvalidationIsInputPurelyEmptyMDaysOfEvent = false;
        // dcvalidation.isInputPurelyEmpty(mSpeciality)
        boolean dcvalidationIsInputPurelyEmptyMSpeciality = false;
        // dcvalidation.isInputPurelyEmpty(mOrganizedBy)
        boolean dcvalidationIsInputPurelyEmptyMOrganizedBy = false;
        // showCreditsLayout ? View.VISIBLE : View.GONE
        int showCreditsLayoutViewVISIBLEViewGONE = 0;
        // isToShowEventTag ? View.VISIBLE : View.GONE
        int isToShowEventTagViewVISIBLEViewGONE = 0;
        // isToShowSepratorForSchedule ? View.VISIBLE : View.GONE
        int isToShowSepratorForScheduleViewVISIBLEViewGONE = 0;
        // isToShowCalender ? View.VISIBLE : View.GONE
        int isToShowCalenderViewVISIBLEViewGONE = 0;
        // isToShowGoToMap ? View.VISIBLE : View.GONE
        int isToShowGoToMapViewVISIBLEViewGONE = 0;
        // isToShowPunchIn ? View.VISIBLE : View.GONE
        int isToShowPunchInViewVISIBLEViewGONE = 0;
        // isToShowTag ? View.VISIBLE : View.GONE
        int isToShowTagViewVISIBLEViewGONE = 0;
        // isToShowEventSchedule ? View.VISIBLE : View.GONE
        int isToShowEventScheduleViewVISIBLEViewGONE = 0;
        // isToShowRegisteredDocs ? View.VISIBLE : View.GONE
        int isToShowRegisteredDocsViewVISIBLEViewGONE = 0;
        // dcvalidationIsInputPurelyEmptyMDaysOfEvent ? View.GONE : View.VISIBLE
        int dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE = 0;
        // dcvalidationIsInputPurelyEmptyMSpeciality ? View.GONE : View.VISIBLE
        int dcvalidationIsInputPurelyEmptyMSpecialityViewGONEViewVISIBLE = 0;
        // dcvalidationIsInputPurelyEmptyMOrganizedBy ? View.GONE : View.VISIBLE
        int dcvalidationIsInputPurelyEmptyMOrganizedByViewGONEViewVISIBLE = 0;

        // 0xe covers the view model, the validator and a full refresh. With only the validator
        // changed (flags 0x4), this block runs but the inner 0xa block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null view model, every string stays null and every show flag stays
                    // false. So in the 0xa block the texts are cleared and all nine toggled views
                    // become GONE.
                    if (viewModel != null) {
                        // read viewModel.getMEarnedCredits()
                        mEarnedCredits = viewModel.getMEarnedCredits();
                        // read viewModel.getScheduleTitle()
                        scheduleTitle = viewModel.getScheduleTitle();
                        // read viewModel.getShowCreditsLayout()
                        showCreditsLayout = viewModel.getShowCreditsLayout();
                        // read viewModel.getEventTgText()
                        eventTgText = viewModel.getEventTgText();
                        // read viewModel.getMTitle()
                        mTitle = viewModel.getMTitle();
                        // read viewModel.getAddToCalenderText()
                        addToCalenderText = viewModel.getAddToCalenderText();
                        // read viewModel.getFinalSessionText()
                        finalSessionText = viewModel.getFinalSessionText();
                        // read viewModel.getTagText()
                        tagTextText = viewModel.getTagText();
                        // read viewModel.getFinalDaysText()
                        finalDaysText = viewModel.getFinalDaysText();
                        // read viewModel.isToShowEventTag()
                        isToShowEventTag = viewModel.isToShowEventTag();
                        // read viewModel.isToShowSepratorForSchedule()
                        isToShowSepratorForSchedule = viewModel.isToShowSepratorForSchedule();
                        // read viewModel.isToShowCalender()
                        isToShowCalender = viewModel.isToShowCalender();
                        // read viewModel.isToShowGoToMap()
                        isToShowGoToMap = viewModel.isToShowGoToMap();
                        // read viewModel.isToShowPunchIn()
                        isToShowPunchIn = viewModel.isToShowPunchIn();
                        // read viewModel.getMLocation()
                        mLocation = viewModel.getMLocation();
                        // read viewModel.isToShowTag()
                        isToShowTag = viewModel.isToShowTag();
                        // read viewModel.isToShowEventSchedule()
                        isToShowEventSchedule = viewModel.isToShowEventSchedule();
                        // read viewModel.getPunchInText()
                        punchInText = viewModel.getPunchInText();
                        // read viewModel.isToShowRegisteredDocs()
                        isToShowRegisteredDocs = viewModel.isToShowRegisteredDocs();
                        // read viewModel.getNumberOfRegisteredDoctors()
                        numberOfRegisteredDoctors = viewModel.getNumberOfRegisteredDoctors();
                        // read viewModel.getLocationButtonText()
                        locationButtonText = viewModel.getLocationButtonText();
                    }
                // Each show flag sets one bit of a pair in the local copy only, recording which
                // branch it took; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0xaL) != 0) {
                    if(showCreditsLayout) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowEventTag) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowSepratorForSchedule) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowCalender) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowGoToMap) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowPunchIn) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowTag) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowEventSchedule) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isToShowRegisteredDocs) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read showCreditsLayout ? View.VISIBLE : View.GONE
                    showCreditsLayoutViewVISIBLEViewGONE = ((showCreditsLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowEventTag ? View.VISIBLE : View.GONE
                    isToShowEventTagViewVISIBLEViewGONE = ((isToShowEventTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowSepratorForSchedule ? View.VISIBLE : View.GONE
                    isToShowSepratorForScheduleViewVISIBLEViewGONE = ((isToShowSepratorForSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowCalender ? View.VISIBLE : View.GONE
                    isToShowCalenderViewVISIBLEViewGONE = ((isToShowCalender) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowGoToMap ? View.VISIBLE : View.GONE
                    isToShowGoToMapViewVISIBLEViewGONE = ((isToShowGoToMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowPunchIn ? View.VISIBLE : View.GONE
                    isToShowPunchInViewVISIBLEViewGONE = ((isToShowPunchIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowTag ? View.VISIBLE : View.GONE
                    isToShowTagViewVISIBLEViewGONE = ((isToShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowEventSchedule ? View.VISIBLE : View.GONE
                    isToShowEventScheduleViewVISIBLEViewGONE = ((isToShowEventSchedule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isToShowRegisteredDocs ? View.VISIBLE : View.GONE
                    isToShowRegisteredDocsViewVISIBLEViewGONE = ((isToShowRegisteredDocs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // These three strings are read even when only the validator changed, because the
                // emptiness checks below need them. mDaysOfEvent is also the text applied to
                // mboundView7 in the 0xa block.
                if (viewModel != null) {
                    // read viewModel.getMDaysOfEvent()
                    mDaysOfEvent = viewModel.getMDaysOfEvent();
                    // read viewModel.getSpecialityText()
                    mSpeciality = viewModel.getSpecialityText();
                    // read viewModel.getOrganizedBy()
                    mOrganizedBy = viewModel.getOrganizedBy();
                }

                // With no validator, the three checks stay false, so mboundView6, mboundView9 and
                // subTitle stay VISIBLE. Example: a validator reporting an empty days string
                // yields true, and mboundView6 is set to GONE.
                if (dcvalidation != null) {
                    // read dcvalidation.isInputPurelyEmpty(mDaysOfEvent)
                    dcvalidationIsInputPurelyEmptyMDaysOfEvent = dcvalidation.isInputPurelyEmpty(mDaysOfEvent);
                    // read dcvalidation.isInputPurelyEmpty(mSpeciality)
                    dcvalidationIsInputPurelyEmptyMSpeciality = dcvalidation.isInputPurelyEmpty(mSpeciality);
                    // read dcvalidation.isInputPurelyEmpty(mOrganizedBy)
                    dcvalidationIsInputPurelyEmptyMOrganizedBy = dcvalidation.isInputPurelyEmpty(mOrganizedBy);
                }
            // Same pair-bit recording as above, keyed on each emptiness result and gated by the
            // wider 0xe mask.
            if((dirtyFlags & 0xeL) != 0) {
                if(dcvalidationIsInputPurelyEmptyMDaysOfEvent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(dcvalidationIsInputPurelyEmptyMSpeciality) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(dcvalidationIsInputPurelyEmptyMOrganizedBy) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read dcvalidationIsInputPurelyEmptyMDaysOfEvent ? View.GONE : View.VISIBLE
                dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyMDaysOfEvent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dcvalidationIsInputPurelyEmptyMSpeciality ? View.GONE : View.VISIBLE
                dcvalidationIsInputPurelyEmptyMSpecialityViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyMSpeciality) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dcvalidationIsInputPurelyEmptyMOrganizedBy ? View.GONE : View.VISIBLE
                dcvalidationIsInputPurelyEmptyMOrganizedByViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyMOrganizedBy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full refresh (bit 0x8). A plain setViewModel pass
        // (flags 0x2) leaves the existing listeners in place, which works because they read
        // mViewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bannerView.setOnClickListener(mCallback124);
            this.locationButton.setOnClickListener(mCallback125);
            this.mboundView21.setOnClickListener(mCallback126);
        }
        // Runs for a view-model change or a full refresh. Example: flags 0x2 enter here (0x2 & 0xa
        // = 0x2), but flags 0x4 alone do not.
        if ((dirtyFlags & 0xaL) != 0) {

            // visible calenderButton
            this.calenderButton.setVisibility(isToShowCalenderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calenderButton, addToCalenderText);
            // visible layoutEventTag
            this.layoutEventTag.setVisibility(isToShowEventTagViewVISIBLEViewGONE);
            this.layoutTag.setVisibility(isToShowTagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationButton, locationButtonText);
            // visible locationButton
            this.locationButton.setVisibility(isToShowGoToMapViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mOrganizedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mLocation);
            // visible mboundView13
            this.mboundView13.setVisibility(showCreditsLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mEarnedCredits);
            // visible mboundView17
            this.mboundView17.setVisibility(isToShowRegisteredDocsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, numberOfRegisteredDoctors);
            // visible mboundView19
            this.mboundView19.setVisibility(isToShowSepratorForScheduleViewVISIBLEViewGONE);
            // The schedule title text is set regardless of visibility; only the visibility calls
            // below decide whether it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, scheduleTitle);
            // visible mboundView20
            this.mboundView20.setVisibility(isToShowEventScheduleViewVISIBLEViewGONE);
            // visible mboundView21
            this.mboundView21.setVisibility(isToShowEventScheduleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, finalDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, finalSessionText);
            // visible mboundView24
            this.mboundView24.setVisibility(isToShowPunchInViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, punchInText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mDaysOfEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, eventTgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTag, tagTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mTitle);
        }
        // Runs for any of the three tracked bits. These three visibilities depend on both the view
        // model's strings and the validator's verdict.
        if ((dirtyFlags & 0xeL) != 0) {

            // visible mboundView6
            this.mboundView6.setVisibility(dcvalidationIsInputPurelyEmptyMDaysOfEventViewGONEViewVISIBLE);
            // visible mboundView9
            this.mboundView9.setVisibility(dcvalidationIsInputPurelyEmptyMOrganizedByViewGONEViewVISIBLE);
            // visible subTitle
            this.subTitle.setVisibility(dcvalidationIsInputPurelyEmptyMSpecialityViewGONEViewVISIBLE);
        }
    }

}
