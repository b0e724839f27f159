/*
 * Declares the view references and view-model slot for the new-meeting-details layout, and the
 * static factories that produce them. inflate creates that layout and bind wraps a view already
 * inflated from it; both go through ViewDataBinding and cast the result to this type. The
 * protected constructor only stores the 29 views and the toolbar binding passed in by a subclass.
 * setViewModel is abstract, so storing a model and pushing its values into the views is left to
 * the subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.pvm.DCMRNewMeetingDetailFragmentPVM;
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

/** Dc-mr-new-meeting-details-fragment binding. */
public abstract class DcMrNewMeetingDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Every public field is final and set once in the constructor, so callers reach each view
   * directly without an id lookup.
   */
  @NonNull
  public final DCAppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerUrl;

  @NonNull
  public final DCLinearLayout bottomNavigationBar;

  @NonNull
  public final DCCoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button joinBtnTxt;

  @NonNull
  public final DCRelativeLayout layoutBanner;

  @NonNull
  public final DCLinearLayout layoutTabHolder;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final DCLinearLayout locationLl;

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
  public final DCSeparator separator;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final DCTabLayout tabLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final DCRelativeLayout tagsContainer;

  @NonNull
  public final TextView tagsTxt;

  /**
   * Unlike the other fields, this is the included toolbar layout's own binding object, not a view.
   */
  @NonNull
  public final DcMrconnectToolbarBinding toolbar;

  /**
   * This pager is the androidx.viewpager ViewPager widget.
   */
  @NonNull
  public final ViewPager viewPagerTabList;

  /**
   * getViewModel returns whatever this field holds. The only declared way to change it is
   * setViewModel, which subclasses implement.
   */
  @Bindable
  protected DCMRNewMeetingDetailFragmentPVM viewModel;

  /**
   * Base constructor - initializes the dataBindings.
   */
  protected DcMrNewMeetingDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DCAppBarLayout appBarLayout, ImageView bannerUrl, DCLinearLayout bottomNavigationBar
      , DCCoordinatorLayout coordinatorLayout, Button joinBtnTxt, DCRelativeLayout layoutBanner
      , DCLinearLayout layoutTabHolder, TextView locationAddress, ImageView locationIcon
      , DCLinearLayout locationLl, DCLinearLayout meetingDetailsContainer, TextView meetingOrganizer
      , DCLinearLayout meetingOrganizerDetails, TextView meetingTitle, TextView meetingType
      , DCLinearLayout meetingtypecontainer, ImageView meetingtypeicon, DCLinearLayout organizerDetails
      , CircularImageView organizericon, DCRelativeLayout parentLayout, DCRelativeLayout relativeBottom
      , DCRelativeLayout relativeTop, DCSeparator separator, DcStateManagerConstraintLayout stateLayout
      , DCTabLayout tabLayout, ImageView tagIcon, DCRelativeLayout tagsContainer, TextView tagsTxt
      , DcMrconnectToolbarBinding toolbar, ViewPager viewPagerTabList) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so the non-null contract rests on the subclass
    // passing views found in the layout.
    this.appBarLayout = appBarLayout;
    this.bannerUrl = bannerUrl;
    this.bottomNavigationBar = bottomNavigationBar;
    this.coordinatorLayout = coordinatorLayout;
    this.joinBtnTxt = joinBtnTxt;
    this.layoutBanner = layoutBanner;
    this.layoutTabHolder = layoutTabHolder;
    this.locationAddress = locationAddress;
    this.locationIcon = locationIcon;
    this.locationLl = locationLl;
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
    this.separator = separator;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tagIcon = tagIcon;
    this.tagsContainer = tagsContainer;
    this.tagsTxt = tagsTxt;
    this.toolbar = toolbar;
    this.viewPagerTabList = viewPagerTabList;
  }

  /**
   * Null is accepted. How setting a model leads to a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable DCMRNewMeetingDetailFragmentPVM viewModel);

  @Nullable
  public DCMRNewMeetingDetailFragmentPVM getViewModel() {
    // Stays null until a model is set.
    return viewModel;
  }

  @NonNull
  public static DcMrNewMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless one was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads pass the default
   * component instead.
   */
  @Deprecated
  @NonNull
  public static DcMrNewMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere.
    return (DcMrNewMeetingDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dc_mr_new_meeting_details_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static DcMrNewMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcMrNewMeetingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root view is added to root.
    return (DcMrNewMeetingDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dc_mr_new_meeting_details_fragment, root, attachToRoot, bindingComponent);
  }

  public static DcMrNewMeetingDetailsFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMrNewMeetingDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding class used is chosen from the layout id, and the result is cast to this abstract
    // type.
    return (DcMrNewMeetingDetailsFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dc_mr_new_meeting_details_fragment);
  }
}
