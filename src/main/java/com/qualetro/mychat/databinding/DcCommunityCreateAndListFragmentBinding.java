/*
 * Declares the binding type for the community create-and-list screen. It exposes as final fields
 * the scroll container, the state layout, the my-communities list and its header texts, a create
 * button, and bindings for included layouts. It also holds the view model for a concrete subclass
 * to bind. Static inflate and bind methods build or attach the binding, and each short overload
 * delegates using the default binding component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcCommunityCreateAndListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewmoreMycommunities;

  @NonNull
  public final ConstraintLayout cLayout;

  /**
   * A binding for an included layout, not a plain view, so its own views are reached through this
   * field.
   */
  @NonNull
  public final DcCommunityPublicAdapterBinding dcCommunityPublicAdapter;

  /**
   * Three fields share one binding type, so the same no-community layout is included three
   * separate times, each with its own instance.
   */
  @NonNull
  public final DcNoCommunityLayoutBinding dcNoCommunity;

  @NonNull
  public final DcNoCommunityLayoutBinding dcNoMyCommunity;

  @NonNull
  public final DcNoCommunityLayoutBinding dcNoPublicCommunity;

  /**
   * Constructor-assigned and final, like every view field here.
   */
  @NonNull
  public final FabButton layoutCreateCommunity;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCNestedScrollView nestedScroll;

  @NonNull
  public final DCRecyclerView rvMycommunities;

  @NonNull
  public final TextView tvMyCommunities;

  @NonNull
  public final TextView tvMyCommunitySubText;

  /**
   * Bindable field reported under the viewModel id; the subclass assigns it.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  /**
   * Argument order fixes which included binding lands in which field. The three
   * DcNoCommunityLayoutBinding arguments share a type, so swapping them would still compile but
   * would point the fields at the wrong includes.
   */
  public DcCommunityCreateAndListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewmoreMycommunities, ConstraintLayout cLayout,
      DcCommunityPublicAdapterBinding dcCommunityPublicAdapter,
      DcNoCommunityLayoutBinding dcNoCommunity, DcNoCommunityLayoutBinding dcNoMyCommunity,
      DcNoCommunityLayoutBinding dcNoPublicCommunity, FabButton layoutCreateCommunity,
      DcStateManagerConstraintLayout layoutState, DCNestedScrollView nestedScroll,
      DCRecyclerView rvMycommunities, TextView tvMyCommunities, TextView tvMyCommunitySubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewmoreMycommunities = btnViewmoreMycommunities;
    this.cLayout = cLayout;
    this.dcCommunityPublicAdapter = dcCommunityPublicAdapter;
    this.dcNoCommunity = dcNoCommunity;
    this.dcNoMyCommunity = dcNoMyCommunity;
    this.dcNoPublicCommunity = dcNoPublicCommunity;
    this.layoutCreateCommunity = layoutCreateCommunity;
    this.layoutState = layoutState;
    this.nestedScroll = nestedScroll;
    this.rvMycommunities = rvMycommunities;
    this.tvMyCommunities = tvMyCommunities;
    this.tvMyCommunitySubText = tvMyCommunitySubText;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and no parent.
   */
  @NonNull
  public static DcCommunityCreateAndListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityCreateAndListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dc_community_create_and_list_fragment and attaches it to parent only when
   * attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static DcCommunityCreateAndListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DcCommunityCreateAndListFragmentBinding>inflateInternal(inflater, R.layout.dc_community_create_and_list_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityCreateAndListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root.
    return ViewDataBinding.<DcCommunityCreateAndListFragmentBinding>inflateInternal(inflater, R.layout.dc_community_create_and_list_fragment, null, false, component);
  }

  /**
   * Attaches to an already inflated view using the default component.
   */
  public static DcCommunityCreateAndListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityCreateAndListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (DcCommunityCreateAndListFragmentBinding)bind(component, view, R.layout.dc_community_create_and_list_fragment);
  }
}
