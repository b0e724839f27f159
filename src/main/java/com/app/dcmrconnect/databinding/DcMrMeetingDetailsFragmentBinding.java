/*
 * Holds typed, final references to the views of the meeting details fragment layout, plus the
 * toolbar's nested binding and the bindable view model slot. The static inflate and bind methods
 * create instances through ViewDataBinding for the dc_mr_meeting_details_fragment layout. The
 * plain overloads pass DataBindingUtil's default component on to the deprecated ones that take a
 * component argument. A concrete subclass supplies the views to the constructor and implements
 * setViewModel, which is the only place mViewModel is written. getViewModel returns whatever that
 * subclass last stored.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragmentPVM;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcMrMeetingDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DCNestedScrollView DCScrollView;

    @NonNull
    public final Button acceptBtnTxt;

    @NonNull
    public final TextView attachmentLabelTxt;

    @NonNull
    public final DCRecyclerView attachmentRv;

    @NonNull
    public final DCLinearLayout attachmentSection;

    @NonNull
    public final ImageView bannerUrl;

    @NonNull
    public final DCLinearLayout bottomNavigationBar;

    @NonNull
    public final TextView decline;

    @NonNull
    public final TextView desCategory;

    @NonNull
    public final DCLinearLayout descriptionDetailContainer;

    @NonNull
    public final DCLinearLayout infoDetail;

    @NonNull
    public final DCRecyclerView informationRv;

    @NonNull
    public final DCRecyclerView informationRvTwo;

    @NonNull
    public final DCLinearLayout inviteeDetailContainer;

    @NonNull
    public final DCRecyclerView inviteesUserList;

    @NonNull
    public final Button joinBtnTxt;

    @NonNull
    public final DCRelativeLayout layoutBanner;

    @NonNull
    public final TextView locationAddress;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final DCLinearLayout locationLl;

    @NonNull
    public final TextView meetingDescription;

    @NonNull
    public final DCLinearLayout meetingDetailsContainer;

    @NonNull
    public final TextView meetingOrganizer;

    @NonNull
    public final DCLinearLayout meetingOrganizerDetails;

    @NonNull
    public final TextView meetingTitle;

    @NonNull
    public final TextView meetingType;

    @NonNull
    public final DCLinearLayout meetingtypecontainer;

    @NonNull
    public final ImageView meetingtypeicon;

    @NonNull
    public final DCLinearLayout organizerDetails;

    @NonNull
    public final CircularImageView organizericon;

    @NonNull
    public final DCRelativeLayout parentLayout;

    @NonNull
    public final DCRelativeLayout relativeBottom;

    @NonNull
    public final DCRelativeLayout relativeTop;

    @NonNull
    public final TextView reschedule;

    @NonNull
    public final DCSeparator seperatorBottom;

    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final DCRelativeLayout tagsContainer;

    @NonNull
    public final TextView tagsTxt;

    /**
     * A binding of an included layout rather than a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final DcMrconnectToolbarBinding toolbar;

    /**
     * This class never writes it. It stays null until a subclass's setViewModel stores one, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected DCMRMeetingDetailsFragmentPVM mViewModel;

    /**
     * Receives every view already found by the subclass, in the order of the parameters.
     * _localFieldCount tells ViewDataBinding how many observed objects the subclass will register.
     */
    protected DcMrMeetingDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCNestedScrollView DCScrollView, Button acceptBtnTxt, TextView attachmentLabelTxt,
        DCRecyclerView attachmentRv, DCLinearLayout attachmentSection, ImageView bannerUrl,
        DCLinearLayout bottomNavigationBar, TextView decline, TextView desCategory,
        DCLinearLayout descriptionDetailContainer, DCLinearLayout infoDetail, DCRecyclerView informationRv,
        DCRecyclerView informationRvTwo, DCLinearLayout inviteeDetailContainer,
        DCRecyclerView inviteesUserList, Button joinBtnTxt, DCRelativeLayout layoutBanner,
        TextView locationAddress, ImageView locationIcon, DCLinearLayout locationLl,
        TextView meetingDescription, DCLinearLayout meetingDetailsContainer, TextView meetingOrganizer,
        DCLinearLayout meetingOrganizerDetails, TextView meetingTitle, TextView meetingType,
        DCLinearLayout meetingtypecontainer, ImageView meetingtypeicon, DCLinearLayout organizerDetails,
        CircularImageView organizericon, DCRelativeLayout parentLayout, DCRelativeLayout relativeBottom,
        DCRelativeLayout relativeTop, TextView reschedule, DCSeparator seperatorBottom,
        DcStateManagerConstraintLayout stateLayout, ImageView tagIcon, DCRelativeLayout tagsContainer,
        TextView tagsTxt, DcMrconnectToolbarBinding toolbar) {
        // The superclass must be set up first, with the root view and binding component, before
        // any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and, being final, cannot be pointed at a
        // different view later.
        this.DCScrollView = DCScrollView;
        this.acceptBtnTxt = acceptBtnTxt;
        this.attachmentLabelTxt = attachmentLabelTxt;
        this.attachmentRv = attachmentRv;
        this.attachmentSection = attachmentSection;
        this.bannerUrl = bannerUrl;
        this.bottomNavigationBar = bottomNavigationBar;
        this.decline = decline;
        this.desCategory = desCategory;
        this.descriptionDetailContainer = descriptionDetailContainer;
        this.infoDetail = infoDetail;
        this.informationRv = informationRv;
        this.informationRvTwo = informationRvTwo;
        this.inviteeDetailContainer = inviteeDetailContainer;
        this.inviteesUserList = inviteesUserList;
        this.joinBtnTxt = joinBtnTxt;
        this.layoutBanner = layoutBanner;
        this.locationAddress = locationAddress;
        this.locationIcon = locationIcon;
        this.locationLl = locationLl;
        this.meetingDescription = meetingDescription;
        this.meetingDetailsContainer = meetingDetailsContainer;
        this.meetingOrganizer = meetingOrganizer;
        this.meetingOrganizerDetails = meetingOrganizerDetails;
        this.meetingTitle = meetingTitle;
        this.meetingType = meetingType;
        this.meetingtypecontainer = meetingtypecontainer;
        this.meetingtypeicon = meetingtypeicon;
        this.organizerDetails = organizerDetails;
        this.organizericon = organizericon;
        this.parentLayout = parentLayout;
        this.relativeBottom = relativeBottom;
        this.relativeTop = relativeTop;
        this.reschedule = reschedule;
        this.seperatorBottom = seperatorBottom;
        this.stateLayout = stateLayout;
        this.tagIcon = tagIcon;
        this.tagsContainer = tagsContainer;
        this.tagsTxt = tagsTxt;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass defines how a new view model is stored and observed and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable DCMRMeetingDetailsFragmentPVM vm);

    @Nullable
    public DCMRMeetingDetailsFragmentPVM getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
     * root.
     */
    @NonNull
    public static DcMrMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcMrMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dc_mr_meeting_details_fragment and casts the result. If the binding created for
        // that layout is not a subtype of this class, a ClassCastException is thrown.
        return (DcMrMeetingDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dc_mr_meeting_details_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached to anything.
     */
    @NonNull
    public static DcMrMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component as the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcMrMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // root view.
        return (DcMrMeetingDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dc_mr_meeting_details_fragment, null, false, component);
    }

    /**
     * For a view that was already inflated elsewhere, such as by a fragment's own inflate call,
     * instead of inflating a new one.
     */
    public static DcMrMeetingDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcMrMeetingDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is looked up by this layout id, so the view passed in is expected to be the root
        // of dc_mr_meeting_details_fragment.
        return (DcMrMeetingDetailsFragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.dc_mr_meeting_details_fragment);
    }
}
