/*
 * Binds the new-meeting details layout to a DCMRNewMeetingDetailFragmentPVM and to an included
 * toolbar binding. The constructor maps the inflated view tree into an indexed array, passes the
 * views to the superclass and then marks everything dirty. Three events set bits in mDirtyFlags
 * and request a rebind: a new view model, a change in its responseData LiveData, or a toolbar
 * change. executeBindings takes and clears those bits under a lock. It then reads the name,
 * organization name, location and meeting type label from the current responseData value and
 * writes them into four text views. The toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.pvm.DCMRNewMeetingDetailFragmentPVM;
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel;
import com.quarero.kotlinmpform.shared.business.DCMeetingTypeModel;
import com.quarero.kotlinmpform.shared.business.DCOrganizationModel;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;

public class DcMrNewMeetingDetailsFragmentBindingImpl extends DcMrNewMeetingDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 31 matches the slot count passed to mapBindings. Slot 1, the
        // DCLinearLayout kept as mboundView1, includes the toolbar layout, and that layout's
        // binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"dc_mrconnect_toolbar"},
            new int[] {6},
            new int[] {R.layout.dc_mrconnect_toolbar});
        // Views that have ids but no bound expressions get indices 7 to 30, so the constructor can
        // cast them out of the bindings array. Indices 0 to 6 hold the root, the bound text views,
        // the container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.relativeTop, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.layoutBanner, 11);
        sViewsWithIds.put(R.id.bannerUrl, 12);
        sViewsWithIds.put(R.id.meeting_details_container, 13);
        sViewsWithIds.put(R.id.meetingtypecontainer, 14);
        sViewsWithIds.put(R.id.meetingtypeicon, 15);
        sViewsWithIds.put(R.id.tags_container, 16);
        sViewsWithIds.put(R.id.tag_icon, 17);
        sViewsWithIds.put(R.id.tagsTxt, 18);
        sViewsWithIds.put(R.id.meeting_organizer_details, 19);
        sViewsWithIds.put(R.id.organizer_details, 20);
        sViewsWithIds.put(R.id.organizericon, 21);
        sViewsWithIds.put(R.id.location_ll, 22);
        sViewsWithIds.put(R.id.locationIcon, 23);
        sViewsWithIds.put(R.id.layoutTabHolder, 24);
        sViewsWithIds.put(R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.separator, 26);
        sViewsWithIds.put(R.id.viewPagerTabList, 27);
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 28);
        sViewsWithIds.put(R.id.join_btn_txt, 29);
        sViewsWithIds.put(R.id.relativeBottom, 30);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView1;

    public DcMrNewMeetingDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array using the two
        // static tables; the private constructor below consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DcMrNewMeetingDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the cases in onFieldChange: slot 0 is the toolbar
        // binding and slot 1 is the responseData LiveData.
        super(bindingComponent, root, 2
            , (DCAppBarLayout) bindings[10]
            , (ImageView) bindings[12]
            , (DCLinearLayout) bindings[28]
            , (DCCoordinatorLayout) bindings[9]
            , (Button) bindings[29]
            , (DCRelativeLayout) bindings[11]
            , (DCLinearLayout) bindings[24]
            , (TextView) bindings[5]
            , (ImageView) bindings[23]
            , (DCLinearLayout) bindings[22]
            , (DCLinearLayout) bindings[13]
            , (TextView) bindings[4]
            , (DCLinearLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DCLinearLayout) bindings[14]
            , (ImageView) bindings[15]
            , (DCLinearLayout) bindings[20]
            , (CircularImageView) bindings[21]
            , (DCRelativeLayout) bindings[7]
            , (DCRelativeLayout) bindings[30]
            , (DCRelativeLayout) bindings[8]
            , (DCSeparator) bindings[26]
            , (DcStateManagerConstraintLayout) bindings[0]
            , (DCTabLayout) bindings[25]
            , (ImageView) bindings[17]
            , (DCRelativeLayout) bindings[16]
            , (TextView) bindings[18]
            , (DcMrconnectToolbarBinding) bindings[6]
            , (ViewPager) bindings[27]
            );
        // Once mapped, each bound view has its tag reset to null. setRootTag then attaches this
        // binding to the root view.
        this.locationAddress.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.meetingOrganizer.setTag(null);
        this.meetingTitle.setTag(null);
        this.meetingType.setTag(null);
        this.stateLayout.setTag(null);
        // Registering the toolbar as a contained binding is what routes its changes to
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This must come last, after every field is assigned, because invalidateAll reaches into
        // toolbar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with bit 3 (0x8) only, and that bit lies inside the
                // 0xe mask in executeBindings. As a result all four texts are reloaded on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so both bindings rebind everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any own bit is set or if the toolbar binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
            // value of the wrong type throws ClassCastException at the cast.
            if (BR.viewModel == variableId) {
                setViewModel((DCMRNewMeetingDetailFragmentPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRNewMeetingDetailFragmentPVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) marks a replaced view model, so the next pass re-reads responseData from
            // it.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner so it can observe any LiveData of its own.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to setContainedBinding (0) or
        // updateLiveDataRegistration (1). Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((DcMrconnectToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResponseData((MutableLiveData<DCMRConnectModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DcMrconnectToolbarBinding Toolbar, int fieldId) {
        // Only BR._all counts as a change here. Bit 0 lies outside the 0xe mask, so a toolbar
        // change alone leaves the four texts untouched; the toolbar itself is refreshed by
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponseData(MutableLiveData<DCMRConnectModel> ViewModelResponseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) marks a new responseData value, so the texts are reloaded from
                    // it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textOrganizer = null;
        java.lang.String textMeetingType = null;
        java.lang.String textTitle = null;
        java.lang.String textLocation = null;
        DCOrganizationModel viewModelResponseDataOrganization = null;
        java.lang.String viewModelResponseDataName = null;
        java.lang.String viewModelResponseDataOrganizationName = null;
        DCMRConnectModel viewModelResponseData = null;
        java.lang.String viewModelResponseDataLocation = null;
        DCMeetingTypeModel viewModelResponseDataMeetingType = null;
        LiveData<DCMRConnectModel> viewModelResponseData1 = null;
        java.lang.String viewModelResponseDataMeetingTypeLabel = null;

        DCMRNewMeetingDetailFragmentPVM viewModel = this.viewModel;

        // Mask 0xe covers bits 1, 2 and 3. For example, after setViewModel the flags are 0x4, 0x4
        // & 0xe is 4, and the texts reload. For a toolbar-only change of 0x1, 0x1 & 0xe is 0, and
        // the block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.responseData
                viewModelResponseData1 = viewModel.getResponseData();
            }
            // The observer in slot 1 is moved to whatever LiveData the current view model returns,
            // so a swapped view model is followed. When the view model is null, null is passed.
            updateLiveDataRegistration(1, viewModelResponseData1);


            if (viewModelResponseData1 != null) {
                // read viewModel.responseData.getValue()
                viewModelResponseData = viewModelResponseData1.getValue();
            }
            // A null view model, LiveData or value leaves every string null, so all four text
            // views are set to null.
            if (viewModelResponseData != null) {


                // read viewModel.responseData.getValue().getName()
                viewModelResponseDataName = viewModelResponseData.getName();
                // read viewModel.responseData.getValue().getOrganization()
                viewModelResponseDataOrganization = viewModelResponseData.getOrganization();
                // read viewModel.responseData.getValue().getLocation()
                viewModelResponseDataLocation = viewModelResponseData.getLocation();
                // read viewModel.responseData.getValue().getMeetingType()
                viewModelResponseDataMeetingType = viewModelResponseData.getMeetingType();
            }


            // A null organization leaves the organizer text null while the other fields still
            // bind.
            if (viewModelResponseDataOrganization != null) {
                // read viewModel.responseData.getValue().getOrganization().getName()
                viewModelResponseDataOrganizationName = viewModelResponseDataOrganization.getName();
            }


            // A null meeting type leaves the meeting-type text null in the same way.
            if (viewModelResponseDataMeetingType != null) {
                // read viewModel.responseData.getValue().getMeetingType().getLabel()
                viewModelResponseDataMeetingTypeLabel = viewModelResponseDataMeetingType.getLabel();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                textOrganizer = viewModelResponseDataOrganizationName;
                textMeetingType = viewModelResponseDataMeetingTypeLabel;
                textTitle = viewModelResponseDataName;
                textLocation = viewModelResponseDataLocation;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text views are written only when a bit in 0xe was set, which is the same
            // condition under which the values were read.
            TextViewBindingAdapter.setText(this.locationAddress, textLocation);
            TextViewBindingAdapter.setText(this.meetingOrganizer, textOrganizer);
            TextViewBindingAdapter.setText(this.meetingTitle, textTitle);
            TextViewBindingAdapter.setText(this.meetingType, textMeetingType);
        }
        // The toolbar's pending bindings run on every pass, whichever of this binding's bits were
        // set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.responseData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
