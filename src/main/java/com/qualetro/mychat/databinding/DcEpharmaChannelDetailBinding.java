/*
 * Holds typed references to the views of dc_epharma_channel_detail, including the app bar,
 * coordinator and state layouts, tab layout, view pager, follow and share buttons, logos and
 * texts, plus the included toolbar as a nested ToolbarGlobalBinding and a bindable
 * DCChannelDetailPVM. Static factories inflate that layout or attach to an existing view; those
 * without a component use DataBindingUtil's default component, and all reach inflateInternal or
 * bind with R.layout.dc_epharma_channel_detail. setViewModel is left to a subclass, so this class
 * only stores references and returns the model.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCViewPager;

/**
 * Abstract so that a subclass provides setViewModel and the view updates.
 */
public abstract class DcEpharmaChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final DCAppBarLayout appBarLayout;

  @NonNull
  public final DCImageView bannerImage;

  @NonNull
  public final Button btnShareFollowLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final DCCoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button followButton;

  @NonNull
  public final DCLinearLayout followShareButtonLayout;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final Button followingButton;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final CircleImageView pharmaLogo;

  @NonNull
  public final TextView pharmatitle;

  @NonNull
  public final Button shareButtonOfUnFollowLayout;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * toolBar is a binding rather than a view; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @NonNull
  public final DCLinearLayout unfollowShareButtonLayout;

  @NonNull
  public final DCViewPager viewPager;

  @Bindable
  protected DCChannelDetailPVM mViewModel;

  /**
   * Takes eighteen references, seventeen views and one nested binding, in this fixed order, and
   * stores each in its final field without checks.
   */
  public DcEpharmaChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCAppBarLayout appBarLayout, DCImageView bannerImage, Button btnShareFollowLayout,
      TextView channelName, DCCoordinatorLayout coordinatorLayout, Button followButton,
      DCLinearLayout followShareButtonLayout, TextView followerCount, Button followingButton,
      CircleImageView logoImage, CircleImageView pharmaLogo, TextView pharmatitle,
      Button shareButtonOfUnFollowLayout, DcStateManagerConstraintLayout stateLayout,
      TabLayout tabLayout, ToolbarGlobalBinding toolBar, DCLinearLayout unfollowShareButtonLayout,
      DCViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.btnShareFollowLayout = btnShareFollowLayout;
    this.channelName = channelName;
    this.coordinatorLayout = coordinatorLayout;
    this.followButton = followButton;
    this.followShareButtonLayout = followShareButtonLayout;
    this.followerCount = followerCount;
    this.followingButton = followingButton;
    this.logoImage = logoImage;
    this.pharmaLogo = pharmaLogo;
    this.pharmatitle = pharmatitle;
    this.shareButtonOfUnFollowLayout = shareButtonOfUnFollowLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.unfollowShareButtonLayout = unfollowShareButtonLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DCChannelDetailPVM viewModel);

  @Nullable
  public DCChannelDetailPVM getViewModel() {
    // Returns the last model stored, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static DcEpharmaChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the screen view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEpharmaChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DcEpharmaChannelDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from dc_epharma_channel_detail; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEpharmaChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument types the result as this
    // binding.
    return ViewDataBinding.<DcEpharmaChannelDetailBinding>inflateInternal(inflater, R.layout.dc_epharma_channel_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEpharmaChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DcEpharmaChannelDetailBinding>inflateInternal(inflater, R.layout.dc_epharma_channel_detail, null, false, component);
  }

  @Deprecated
  public static DcEpharmaChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcEpharmaChannelDetailBinding)bind(component, view, R.layout.dc_epharma_channel_detail);
  }
}
