/*
 * Binds the tab detail layout to a DCMRTabDetailPVM. Five text views without ids, plus
 * meetingDescription, get their text, and two of them their visibility. The five plain-getter
 * texts are refreshed only when the view model is replaced or everything is invalidated. The
 * description comes from the responseData LiveData value, so it is also refreshed when that
 * LiveData changes. executeBindings takes and clears the dirty bits under a lock, reads only what
 * the set bits require, and then writes the views.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.pvm.DCMRTabDetailPVM;
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcMrTabDetailFragmentBindingImpl extends DcMrTabDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views with ids but no expressions take indices 7 to 22. Index 0 is the root stateLayout,
        // and indices 1 to 6 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.relativeTop, 8);
        sViewsWithIds.put(R.id.DCScrollView, 9);
        sViewsWithIds.put(R.id.info_detail, 10);
        sViewsWithIds.put(R.id.information_rv, 11);
        sViewsWithIds.put(R.id.information_rvTwo, 12);
        sViewsWithIds.put(R.id.description_detail_container, 13);
        sViewsWithIds.put(R.id.desCategory, 14);
        sViewsWithIds.put(R.id.attachment_section, 15);
        sViewsWithIds.put(R.id.attachment_label_txt, 16);
        sViewsWithIds.put(R.id.attachment_rv, 17);
        sViewsWithIds.put(R.id.invitee_detail_container, 18);
        sViewsWithIds.put(R.id.invitees_User_list, 19);
        sViewsWithIds.put(R.id.seperatorBottom, 20);
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 21);
        sViewsWithIds.put(R.id.relativeBottom, 22);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public DcMrTabDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the root, six bound views and sixteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DcMrTabDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, the responseData LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (DCNestedScrollView) bindings[9]
            , (TextView) bindings[16]
            , (DCRecyclerView) bindings[17]
            , (DCLinearLayout) bindings[15]
            , (DCLinearLayout) bindings[21]
            , (TextView) bindings[14]
            , (DCLinearLayout) bindings[13]
            , (DCLinearLayout) bindings[10]
            , (DCRecyclerView) bindings[11]
            , (DCRecyclerView) bindings[12]
            , (DCLinearLayout) bindings[18]
            , (DCRecyclerView) bindings[19]
            , (TextView) bindings[5]
            , (DCRelativeLayout) bindings[7]
            , (DCRelativeLayout) bindings[22]
            , (DCRelativeLayout) bindings[8]
            , (DCSeparator) bindings[20]
            , (DcStateManagerConstraintLayout) bindings[0]
            );
        // The bound text views at indices 1, 2, 3, 4 and 6 have no ids, so they are kept here in
        // private fields. Each one's tag is reset to null after mapping.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.meetingDescription.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // This runs last so that every view field exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies in both the 0x6 and 0x7 masks, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends only on this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false. A value of another type
            // fails at the cast.
            if (BR.viewModel == variableId) {
                setViewModel((DCMRTabDetailPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRTabDetailPVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass re-read all getters and re-register the responseData
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponseData((MutableLiveData<DCMRConnectModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponseData(MutableLiveData<DCMRConnectModel> ViewModelResponseData, int fieldId) {
        // A responseData change sets bit 0 (0x1) only when fieldId is BR._all; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInformationText = null;
        java.lang.String viewModelTextActualTimeSlot = null;
        int viewModelActualTimeSlotViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextProposedTimeSlot = null;
        int viewModelProposedTimeSlotViewVISIBLEViewGONE = 0;
        boolean viewModelIsActualTimeSlot = false;
        java.lang.String viewModelDescriptionText = null;
        DCMRConnectModel viewModelResponseData = null;
        java.lang.String viewModelDescriptionInfo = null;
        LiveData<DCMRConnectModel> viewModelResponseData1 = null;
        java.lang.String viewModelInviteeText = null;
        boolean viewModelIsProposedTimeSlot = false;

        DCMRTabDetailPVM viewModel = this.viewModel;

        // Mask 0x7 is true for any of the three bits: a responseData change, a new view model, or
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 leaves out bit 0, so a responseData change alone skips the getters. For
            // example, flags of 0x1 give 0x1 & 0x6 = 0, and only meetingDescription is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the strings stay null and both booleans stay false,
                    // so both time-slot views end up GONE.
                    if (viewModel != null) {
                        // read viewModel.textActualTimeSlot
                        viewModelTextActualTimeSlot = viewModel.getTextActualTimeSlot();
                        // read viewModel.informationText
                        viewModelInformationText = viewModel.getInformationText();
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                        // read viewModel.inviteeText
                        viewModelInviteeText = viewModel.getInviteeText();
                        // read viewModel.isProposedTimeSlot
                        viewModelIsProposedTimeSlot = viewModel.isProposedTimeSlot();
                        // read viewModel.isActualTimeSlot
                        viewModelIsActualTimeSlot = viewModel.isActualTimeSlot();
                        // read viewModel.textProposedTimeSlot
                        viewModelTextProposedTimeSlot = viewModel.getTextProposedTimeSlot();
                    }
                // These branches record which outcome each visibility ternary took, as bits 5 or 6
                // and 3 or 4. The bits go into the local dirtyFlags copy only, never into
                // mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsProposedTimeSlot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsActualTimeSlot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.isProposedTimeSlot ? View.VISIBLE : View.GONE
                    viewModelProposedTimeSlotViewVISIBLEViewGONE = ((viewModelIsProposedTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isActualTimeSlot ? View.VISIBLE : View.GONE
                    viewModelActualTimeSlotViewVISIBLEViewGONE = ((viewModelIsActualTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // responseData is re-read under the wider 0x7 mask, so the observer follows a replaced
            // view model as well as changes in the value.
            if (viewModel != null) {
                // read viewModel.responseData
                viewModelResponseData1 = viewModel.getResponseData();
            }
            // The observer in slot 0 is pointed at the current LiveData, or at null when there is
            // no view model.
            updateLiveDataRegistration(0, viewModelResponseData1);


            if (viewModelResponseData1 != null) {
                // read viewModel.responseData.getValue()
                viewModelResponseData = viewModelResponseData1.getValue();
            }


            // A null value leaves the description null, so meetingDescription is cleared.
            if (viewModelResponseData != null) {
                // read viewModel.responseData.getValue().getDescriptionInfo()
                viewModelDescriptionInfo = viewModelResponseData.getDescriptionInfo();
            }
        }
        // These five views are written only under 0x6, matching the condition under which their
        // values were read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelInformationText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTextActualTimeSlot);
            // The actual time slot is shown with VISIBLE when isActualTimeSlot is true. Otherwise
            // it is GONE, which also removes it from layout, whatever text was just set.
            this.mboundView2.setVisibility(viewModelActualTimeSlotViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTextProposedTimeSlot);
            // The proposed time slot follows the same rule: true gives VISIBLE and false gives
            // GONE.
            this.mboundView3.setVisibility(viewModelProposedTimeSlotViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInviteeText);
        }
        // The description is updated under any of the three bits, including a responseData-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.meetingDescription, viewModelDescriptionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.responseData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isActualTimeSlot ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isActualTimeSlot ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isProposedTimeSlot ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isProposedTimeSlot ? View.VISIBLE : View.GONE
    flag mapping end*/
}
