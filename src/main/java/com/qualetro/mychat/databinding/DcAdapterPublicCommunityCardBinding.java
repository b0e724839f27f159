/*
 * Declares the view references of the public-community card layout, from the join button and the
 * view-all group to the outer state-manager layout. It also holds a bindable view-model field that
 * the implementing class assigns. Static bind and inflate overloads lead into the library's bind
 * or inflateInternal with this card's layout id and cast the returned binding to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcAdapterPublicCommunityCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinCommunity;

  @NonNull
  public final Group communityLayout;

  @NonNull
  public final DCCardView cvPublicCommunity;

  @NonNull
  public final CircleImageView ivByDoctor;

  @NonNull
  public final DCRoundedImageView ivCommunityImage;

  @NonNull
  public final DCImageView ivViewAll;

  @NonNull
  public final DcStateManagerConstraintLayout layoutOuter;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvPublicCommunityName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final Group viewAllLayout;

  /**
   * Bindable, so its property id can be used in change notifications; it is written by the
   * subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected DCCommunityCreateListFragmentPVM mViewModel;

  public DcAdapterPublicCommunityCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnJoinCommunity, Group communityLayout,
      DCCardView cvPublicCommunity, CircleImageView ivByDoctor, DCRoundedImageView ivCommunityImage,
      DCImageView ivViewAll, DcStateManagerConstraintLayout layoutOuter, TextView tvCreatedBy,
      TextView tvPublicCommunityName, TextView tvViewAll, Group viewAllLayout) {
    // Each view argument goes into a final field; the base class receives only the component, the
    // root and the observable-slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinCommunity = btnJoinCommunity;
    this.communityLayout = communityLayout;
    this.cvPublicCommunity = cvPublicCommunity;
    this.ivByDoctor = ivByDoctor;
    this.ivCommunityImage = ivCommunityImage;
    this.ivViewAll = ivViewAll;
    this.layoutOuter = layoutOuter;
    this.tvCreatedBy = tvCreatedBy;
    this.tvPublicCommunityName = tvPublicCommunityName;
    this.tvViewAll = tvViewAll;
    this.viewAllLayout = viewAllLayout;
  }

  /**
   * Binds a view that is already inflated from this layout rather than creating one.
   */
  public static DcAdapterPublicCommunityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcAdapterPublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view is returned without being added to root, and root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each concrete binding decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DCCommunityCreateListFragmentPVM viewModel);

  @Nullable
  public DCCommunityCreateListFragmentPVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @Deprecated
  public static DcAdapterPublicCommunityCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DcAdapterPublicCommunityCardBinding)bind(component, view, R.layout.dc_adapter_public_community_card);
  }

  @Deprecated
  @NonNull
  public static DcAdapterPublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DcAdapterPublicCommunityCardBinding)inflateInternal(inflater, R.layout.dc_adapter_public_community_card, root, attachToRoot, component);
  }

  @NonNull
  public static DcAdapterPublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcAdapterPublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DcAdapterPublicCommunityCardBinding)inflateInternal(inflater, R.layout.dc_adapter_public_community_card, null, false, component);
  }
}
