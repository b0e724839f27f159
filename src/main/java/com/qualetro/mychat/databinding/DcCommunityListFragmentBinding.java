/*
 * Declares the typed view holder for the dc_community_list_fragment layout: it exposes eighteen of
 * the layout's views as public final fields, among them three recycler lists, their headings, two
 * view-more buttons, two separators and a state layout, and holds the
 * DCCommunityCreateListFragmentPVM read by binding expressions. The static inflate and bind
 * overloads create instances through ViewDataBinding with this layout id. A concrete subclass
 * implements setViewModel and pushes the view model's values into these views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcCommunityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewMoreInactiveCommunities;

  @NonNull
  public final TextView btnViewMorePastCommunities;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCLinearLayout linearLayoutCommunity;

  @NonNull
  public final TextView pastCommunityMessage1;

  @NonNull
  public final TextView pastCommunityMessage2;

  @NonNull
  public final TextView pastCommunityMessage3;

  /**
   * The three image fields are platform ImageViews from android.widget, while the text fields use
   * the design-system TextView.
   */
  @NonNull
  public final ImageView pastCommunityMessageNo1;

  @NonNull
  public final ImageView pastCommunityMessageNo2;

  @NonNull
  public final ImageView pastCommunityMessageNo3;

  @NonNull
  public final DCRecyclerView rvCommunities;

  @NonNull
  public final DCRecyclerView rvInactiveCommunities;

  @NonNull
  public final DCRecyclerView rvPastCommunities;

  @NonNull
  public final DCSeparator seperatorTop;

  @NonNull
  public final DCSeparator seperatorTopPast;

  @NonNull
  public final TextView tvInactiveCommunities;

  @NonNull
  public final TextView tvMyCommunities;

  @NonNull
  public final TextView tvPastCommunities;

  /**
   * Bindable view model, written by the subclass's setViewModel and returned as is by
   * getViewModel; null until one is set.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; every
   * view argument is stored once and the fields never change afterwards.
   */
  public DcCommunityListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewMoreInactiveCommunities,
      TextView btnViewMorePastCommunities, DcStateManagerConstraintLayout layoutState,
      DCLinearLayout linearLayoutCommunity, TextView pastCommunityMessage1,
      TextView pastCommunityMessage2, TextView pastCommunityMessage3,
      ImageView pastCommunityMessageNo1, ImageView pastCommunityMessageNo2,
      ImageView pastCommunityMessageNo3, DCRecyclerView rvCommunities,
      DCRecyclerView rvInactiveCommunities, DCRecyclerView rvPastCommunities,
      DCSeparator seperatorTop, DCSeparator seperatorTopPast, TextView tvInactiveCommunities,
      TextView tvMyCommunities, TextView tvPastCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMoreInactiveCommunities = btnViewMoreInactiveCommunities;
    this.btnViewMorePastCommunities = btnViewMorePastCommunities;
    this.layoutState = layoutState;
    this.linearLayoutCommunity = linearLayoutCommunity;
    this.pastCommunityMessage1 = pastCommunityMessage1;
    this.pastCommunityMessage2 = pastCommunityMessage2;
    this.pastCommunityMessage3 = pastCommunityMessage3;
    this.pastCommunityMessageNo1 = pastCommunityMessageNo1;
    this.pastCommunityMessageNo2 = pastCommunityMessageNo2;
    this.pastCommunityMessageNo3 = pastCommunityMessageNo3;
    this.rvCommunities = rvCommunities;
    this.rvInactiveCommunities = rvInactiveCommunities;
    this.rvPastCommunities = rvPastCommunities;
    this.seperatorTop = seperatorTop;
    this.seperatorTopPast = seperatorTopPast;
    this.tvInactiveCommunities = tvInactiveCommunities;
    this.tvMyCommunities = tvMyCommunities;
    this.tvPastCommunities = tvPastCommunities;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCommunityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<DcCommunityListFragmentBinding>inflateInternal(inflater, R.layout.dc_community_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DcCommunityListFragmentBinding>inflateInternal(inflater, R.layout.dc_community_list_fragment, root, attachToRoot, component);
  }

  public static DcCommunityListFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from this layout.
    return (DcCommunityListFragmentBinding)bind(component, view, R.layout.dc_community_list_fragment);
  }
}
