/*
 * Declares the binding for the dc_community_public_adapter layout: it holds final references to
 * seven of its views and a bindable DCCommunityCreateListFragmentPVM, and offers static inflate
 * and bind helpers that route through ViewDataBinding with the default or a supplied component.
 * setViewModel is abstract, so the concrete subclass decides how the view model reaches the views.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

public abstract class DcCommunityPublicAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout llPublicCommunities;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView llViewMorePublicCommunities;

  @NonNull
  public final src.dcapputils.uicomponent.DCRecyclerView rvPublicCommunities;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvCommunity;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvPublicCommunities;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvPublicCommunitiesHeading;

  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  /**
   * Only stores the views the subclass has already located; the arguments are positional, so the
   * subclass must pass its mapped slots in this parameter order.
   */
  public DcCommunityPublicAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSecond, ConstraintLayout llPublicCommunities,
      com.qualetro.atomdesign.component.TextView llViewMorePublicCommunities,
      src.dcapputils.uicomponent.DCRecyclerView rvPublicCommunities,
      com.qualetro.atomdesign.component.TextView tvCommunity,
      com.qualetro.atomdesign.component.TextView tvPublicCommunities,
      com.qualetro.atomdesign.component.TextView tvPublicCommunitiesHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSecond = clSecond;
    this.llPublicCommunities = llPublicCommunities;
    this.llViewMorePublicCommunities = llViewMorePublicCommunities;
    this.rvPublicCommunities = rvPublicCommunities;
    this.tvCommunity = tvCommunity;
    this.tvPublicCommunities = tvPublicCommunities;
    this.tvPublicCommunitiesHeading = tvPublicCommunitiesHeading;
  }

  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcCommunityPublicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcCommunityPublicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcCommunityPublicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dc_community_public_adapter and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.<DcCommunityPublicAdapterBinding>inflateInternal(inflater, R.layout.dc_community_public_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcCommunityPublicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcCommunityPublicAdapterBinding>inflateInternal(inflater, R.layout.dc_community_public_adapter, null, false, component);
  }

  public static DcCommunityPublicAdapterBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcCommunityPublicAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of dc_community_public_adapter; the layout id tells the
    // lookup which binding class to create.
    return (DcCommunityPublicAdapterBinding)bind(component, view, R.layout.dc_community_public_adapter);
  }
}
