/*
 * Declares the binding type for the my-communities adapter layout. It exposes heading and count
 * text views, the communities recycler view, two separators, a view-more row with its image and
 * text, and one bindable view model. Static inflate and bind methods load or attach
 * dc_my_community_adapter and fall back to the default binding component when none is given.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcMyCommunityAdapterBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView ivViewMore;

  @NonNull
  public final ConstraintLayout llMyCommunities;

  @NonNull
  public final DCLinearLayout llViewMoreMyCommunities;

  @NonNull
  public final DCRecyclerView rvMyCommunities;

  @NonNull
  public final DCSeparator spMyCommunity;

  @NonNull
  public final DCSeparator spMyCommunityBottom;

  @NonNull
  public final TextView tvMyCommunities;

  @NonNull
  public final TextView tvMyCommunitiesHeading;

  @NonNull
  public final TextView tvViewMore;

  /**
   * This protected field is set by the subclass's setViewModel and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  /**
   * The views arrive in the same order as the fields, sorted by name. Two DCSeparator parameters
   * and three TextView parameters share a type, so a swapped argument still compiles but binds the
   * wrong view.
   */
  public DcMyCommunityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCImageView ivViewMore, ConstraintLayout llMyCommunities,
      DCLinearLayout llViewMoreMyCommunities, DCRecyclerView rvMyCommunities,
      DCSeparator spMyCommunity, DCSeparator spMyCommunityBottom, TextView tvMyCommunities,
      TextView tvMyCommunitiesHeading, TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewMore = ivViewMore;
    this.llMyCommunities = llMyCommunities;
    this.llViewMoreMyCommunities = llViewMoreMyCommunities;
    this.rvMyCommunities = rvMyCommunities;
    this.spMyCommunity = spMyCommunity;
    this.spMyCommunityBottom = spMyCommunityBottom;
    this.tvMyCommunities = tvMyCommunities;
    this.tvMyCommunitiesHeading = tvMyCommunitiesHeading;
    this.tvViewMore = tvViewMore;
  }

  /**
   * The setter is abstract, so the implementation decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcMyCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcMyCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcMyCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DcMyCommunityAdapterBinding>inflateInternal(inflater, R.layout.dc_my_community_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcMyCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached.
    return ViewDataBinding.<DcMyCommunityAdapterBinding>inflateInternal(inflater, R.layout.dc_my_community_adapter, null, false, component);
  }

  public static DcMyCommunityAdapterBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcMyCommunityAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dc_my_community_adapter. A view from another layout
    // gives a binding of a different type.
    return (DcMyCommunityAdapterBinding)bind(component, view, R.layout.dc_my_community_adapter);
  }
}
