/*
 * Connects the meeting-details layout to its view model so that the on-screen text follows the
 * model. The constructor takes 45 view slots from the inflated tree. Slot 15 holds the included
 * toolbar's binding, most slots go to the superclass, and five unnamed text views stay in this
 * class. setViewModel and the response-data LiveData observer each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits, reads only the values the
 * set bits cover, writes them into the views, and then rebinds the toolbar. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the toolbar binding, so it
 * stays in step with this one.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;

public class DcMrMeetingDetailsFragmentBindingImpl extends DcMrMeetingDetailsFragmentBinding  {

    /**
     * Describes the single included layout. Its size of 45 must match the slot count passed to
     * mapBindings, or the included binding would not fit in the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The include sits inside the view at slot 1, and its binding is stored at slot 15, which
        // the constructor casts to the toolbar binding type.
        sIncludes.setIncludes(1, 
            new String[] {"dc_mrconnect_toolbar"},
            new int[] {15},
            new int[] {com.app.dcmrconnect.R.layout.dc_mrconnect_toolbar});
        // Maps each view ID that has no binding expression to a fixed slot from 16 to 44, so that
        // mapBindings can place those views in the array by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTop, 16);
        sViewsWithIds.put(R.id.DCScrollView, 17);
        sViewsWithIds.put(R.id.layoutBanner, 18);
        sViewsWithIds.put(R.id.bannerUrl, 19);
        sViewsWithIds.put(R.id.meeting_details_container, 20);
        sViewsWithIds.put(R.id.meetingtypecontainer, 21);
        sViewsWithIds.put(R.id.meetingtypeicon, 22);
        sViewsWithIds.put(R.id.tags_container, 23);
        sViewsWithIds.put(R.id.tag_icon, 24);
        sViewsWithIds.put(R.id.tagsTxt, 25);
        sViewsWithIds.put(R.id.meeting_organizer_details, 26);
        sViewsWithIds.put(R.id.organizer_details, 27);
        sViewsWithIds.put(R.id.organizericon, 28);
        sViewsWithIds.put(R.id.location_ll, 29);
        sViewsWithIds.put(R.id.locationIcon, 30);
        sViewsWithIds.put(R.id.info_detail, 31);
        sViewsWithIds.put(R.id.information_rv, 32);
        sViewsWithIds.put(R.id.information_rvTwo, 33);
        sViewsWithIds.put(R.id.description_detail_container, 34);
        sViewsWithIds.put(R.id.desCategory, 35);
        sViewsWithIds.put(R.id.attachment_section, 36);
        sViewsWithIds.put(R.id.attachment_label_txt, 37);
        sViewsWithIds.put(R.id.attachment_rv, 38);
        sViewsWithIds.put(R.id.invitee_detail_container, 39);
        sViewsWithIds.put(R.id.invitees_User_list, 40);
        sViewsWithIds.put(R.id.seperatorBottom, 41);
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 42);
        sViewsWithIds.put(R.id.join_btn_txt, 43);
        sViewsWithIds.put(R.id.relativeBottom, 44);
    }
    /**
     * These text views have binding expressions but no ID. They exist only here, reached through
     * slots 6 to 9 and 11, and executeBindings writes view-model text into them.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 45-entry array, with the toolbar binding at 15,
     * ID views at 16 to 44, and expression-bound views at their indexes. The private constructor
     * then casts each entry.
     */
    public DcMrMeetingDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DcMrMeetingDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 is the response-data LiveData and
        // slot 1 is the toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[17]
            , (com.qualetro.atomdesign.component.Button) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[38]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[36]
            , (com.qualetro.atomdesign.component.ImageView) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[42]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[35]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[34]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[32]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[33]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[39]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[40]
            , (com.qualetro.atomdesign.component.Button) bindings[43]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[30]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[21]
            , (com.qualetro.atomdesign.component.ImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[27]
            , (com.qualetro.atomdesign.component.CircularImageView) bindings[28]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[44]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[41]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.ImageView) bindings[24]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[25]
            , (com.app.dcmrconnect.databinding.DcMrconnectToolbarBinding) bindings[15]
            );
        // Clears the tag that mapping used to find each expression-bound view, leaving the views'
        // tags empty after setup.
        this.acceptBtnTxt.setTag(null);
        this.decline.setTag(null);
        this.locationAddress.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.meetingDescription.setTag(null);
        this.meetingOrganizer.setTag(null);
        this.meetingTitle.setTag(null);
        this.meetingType.setTag(null);
        this.parentLayout.setTag(null);
        this.reschedule.setTag(null);
        this.stateLayout.setTag(null);
        // Registers the toolbar as a child binding, so that a change reported by it reaches
        // onFieldChange as local field 1.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so that a later lookup from the view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. 0x8 lies inside both masks used in executeBindings
     * (0xc and 0xd), so every text and visibility binding is redone. The toolbar is invalidated
     * too, and its own pass runs through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local dirty bit is set or the included toolbar has pending work, so a
     * caller waiting on the whole screen sees toolbar changes as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other ID, so that a generic caller can
     * tell the variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is in both 0xc and 0xd, so that the next pass re-reads every view-model
     * getter and re-registers the response-data LiveData. A null view model is allowed: every
     * string then becomes null, both time-slot views become GONE, and the LiveData observer is
     * dropped.
     */
    @Override
    public void setViewModel(@Nullable com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passed to the toolbar so that any LiveData it observes follows the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot under which an observable was registered. Slot 0 comes from
     * updateLiveDataRegistration in executeBindings and slot 1 from setContainedBinding. A true
     * result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponseData((androidx.lifecycle.MutableLiveData<com.quarero.kotlinmpform.shared.business.DCMRConnectModel>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.app.dcmrconnect.databinding.DcMrconnectToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and sets 0x1. That bit is in 0xd but not in 0xc, so
     * only the five response-data views are rewritten and the view-model strings are left as they
     * are.
     */
    private boolean onChangeViewModelResponseData(androidx.lifecycle.MutableLiveData<com.quarero.kotlinmpform.shared.business.DCMRConnectModel> ViewModelResponseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies outside both masks tested in executeBindings. A toolbar change
     * therefore writes none of this layout's views, and only executeBindingsOn(toolbar) does work.
     */
    private boolean onChangeToolbar(com.app.dcmrconnect.databinding.DcMrconnectToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits while holding the lock. A change arriving during this pass
        // then sets fresh bits and schedules another pass, instead of being wiped out by a clear
        // at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResponseDataOrganizationName = null;
        com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragmentPVM viewModel = mViewModel;
        java.lang.String viewModelRescheduleText = null;
        java.lang.String viewModelResponseDataName = null;
        java.lang.String viewModelInviteeText = null;
        boolean viewModelProposedTimeSlot = false;
        androidx.lifecycle.LiveData<com.quarero.kotlinmpform.shared.business.DCMRConnectModel> viewModelResponseData = null;
        com.quarero.kotlinmpform.shared.business.DCMRConnectModel viewModelResponseDataGetValue = null;
        java.lang.String viewModelTextActualTimeSlot = null;
        java.lang.String viewModelDescriptionText = null;
        boolean viewModelActualTimeSlot = false;
        int viewModelActualTimeSlotViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAcceptText = null;
        java.lang.String viewModelTextProposedTimeSlot = null;
        java.lang.String viewModelResponseDataDescriptionInfo = null;
        com.quarero.kotlinmpform.shared.business.DCMeetingTypeModel viewModelResponseDataMeetingType = null;
        java.lang.String viewModelDeclineText = null;
        java.lang.String viewModelResponseDataMeetingTypeLabel = null;
        java.lang.String viewModelInformationText = null;
        int viewModelProposedTimeSlotViewVISIBLEViewGONE = 0;
        com.quarero.kotlinmpform.shared.business.DCOrganizationModel viewModelResponseDataOrganization = null;
        java.lang.String viewModelResponseDataLocation = null;

        // 0xd is response data (0x1), view model (0x4) or full invalidation (0x8). Only a
        // toolbar-only change (0x2) skips all reads.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc is view model or full invalidation. A pass set off only by the LiveData skips
            // these getters, and their values are applied only under the same mask further down.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the strings stay null and both flags stay false, so both
                // time-slot views resolve to GONE.
                if (viewModel != null) {
                    // read viewModel.getTextActualTimeSlot()
                    viewModelTextActualTimeSlot = viewModel.getTextActualTimeSlot();
                    // read viewModel.isProposedTimeSlot()
                    viewModelProposedTimeSlot = viewModel.isProposedTimeSlot();
                    // read viewModel.getInformationText()
                    viewModelInformationText = viewModel.getInformationText();
                    // read viewModel.getRescheduleText()
                    viewModelRescheduleText = viewModel.getRescheduleText();
                    // read viewModel.getDescriptionText()
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.getInviteeText()
                    viewModelInviteeText = viewModel.getInviteeText();
                    // read viewModel.isActualTimeSlot()
                    viewModelActualTimeSlot = viewModel.isActualTimeSlot();
                    // read viewModel.getAcceptText()
                    viewModelAcceptText = viewModel.getAcceptText();
                    // read viewModel.getTextProposedTimeSlot()
                    viewModelTextProposedTimeSlot = viewModel.getTextProposedTimeSlot();
                    // read viewModel.getDeclineText()
                    viewModelDeclineText = viewModel.getDeclineText();
                }


                // Records the branch of the proposed-slot choice in the local copy as 0x80 or
                // 0x40. mDirtyFlags itself is not changed.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelProposedTimeSlot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Records the actual-slot branch the same way as 0x20 or 0x10. For example,
                // isActualTimeSlot() returning false adds 0x10 and leads to GONE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelActualTimeSlot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isProposedTimeSlot() ? View.VISIBLE : View.GONE
                viewModelProposedTimeSlotViewVISIBLEViewGONE = ((viewModelProposedTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isActualTimeSlot() ? View.VISIBLE : View.GONE
                viewModelActualTimeSlotViewVISIBLEViewGONE = ((viewModelActualTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This read runs under 0xd, so a LiveData emission on its own (0x1) still re-reads
                // the current LiveData instance from the view model.
                if (viewModel != null) {
                    // read viewModel.getResponseData()
                    viewModelResponseData = viewModel.getResponseData();
                }
                // Observes the LiveData in slot 0 and replaces any earlier one, so swapping view
                // models moves the observer. Passing null removes it. Emissions arrive only once a
                // lifecycle owner has been set.
                updateLiveDataRegistration(0, viewModelResponseData);


                // Before the first value is posted, getValue returns null. The five fields then
                // stay null and the text views are cleared.
                if (viewModelResponseData != null) {
                    // read viewModel.getResponseData().getValue()
                    viewModelResponseDataGetValue = viewModelResponseData.getValue();
                }


                // All five fields come from the same snapshot of the model, so the views never mix
                // values from two different emissions.
                if (viewModelResponseDataGetValue != null) {
                    // read viewModelResponseData.getOrganization()
                    viewModelResponseDataOrganization = viewModelResponseDataGetValue.getOrganization();
                    // read viewModelResponseData.getDescriptionInfo()
                    viewModelResponseDataDescriptionInfo = viewModelResponseDataGetValue.getDescriptionInfo();
                    // read viewModelResponseData.getLocation()
                    viewModelResponseDataLocation = viewModelResponseDataGetValue.getLocation();
                    // read viewModelResponseData.getMeetingType()
                    viewModelResponseDataMeetingType = viewModelResponseDataGetValue.getMeetingType();
                    // read viewModelResponseData.getName()
                    viewModelResponseDataName = viewModelResponseDataGetValue.getName();
                }


                // Organization and meeting type are nested objects. A null at either level leaves
                // its text null instead of failing.
                if (viewModelResponseDataOrganization != null) {
                    // read viewModelResponseData.getOrganization().getName()
                    viewModelResponseDataOrganizationName = viewModelResponseDataOrganization.getName();
                }
                if (viewModelResponseDataMeetingType != null) {
                    // read viewModelResponseData.getMeetingType().getLabel()
                    viewModelResponseDataMeetingTypeLabel = viewModelResponseDataMeetingType.getLabel();
                }
        }
        // View-model text and time-slot visibility are written only when the view model changed or
        // everything was invalidated. For example, with a view model set and isProposedTimeSlot()
        // true, mboundView8 shows getTextProposedTimeSlot().
        if ((0xcL & dirtyFlags) != 0) {

            // Calls setText directly, whereas the other views go through TextViewBindingAdapter,
            // which skips the write when the text is unchanged.
            this.acceptBtnTxt.setText(viewModelAcceptText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decline, viewModelDeclineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInviteeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInformationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextActualTimeSlot);
            this.mboundView7.setVisibility(viewModelActualTimeSlotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextProposedTimeSlot);
            this.mboundView8.setVisibility(viewModelProposedTimeSlotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reschedule, viewModelRescheduleText);
        }
        // Written whenever response data, the view model or a full invalidation is dirty, so a
        // null view model or value clears these views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, viewModelResponseDataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDescription, viewModelResponseDataDescriptionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingOrganizer, viewModelResponseDataOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, viewModelResponseDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingType, viewModelResponseDataMeetingTypeLabel);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever local bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.responseData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isActualTimeSlot() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isActualTimeSlot() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isProposedTimeSlot() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isProposedTimeSlot() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
