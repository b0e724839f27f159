/*
 * Binds the channel detail screen, exposing images, texts, follow and share buttons, a tab layout,
 * a toolbar, a collapsing toolbar, a coordinator, a swipe-refresh container, a ViewPager, a
 * guideline and a progress bar under a ConstraintLayout root. The inflate overloads inflate the
 * layout detached, optionally attach it, and delegate to bind. bind resolves sixteen children by
 * id among the root's descendants, so views at any depth under the root are found. It constructs
 * the binding only if all are present. Callers then use the final fields directly, and the binding
 * holds no other state.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the `channel_detail_fragment.xml` layout.
 * This class provides direct access to the views in the layout, eliminating the need for `findViewById`.
 */
public final class ChannelDetailFragmentBinding implements ViewBinding {
  /**
   * This is the same object passed to bind and is returned by getRoot. It is private, so callers
   * reach the tree only through getRoot and the named fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * A Guideline is a ConstraintLayout helper view, but it still has an id and is required, so its
   * absence fails bind like any visible child.
   */
  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final Button channelDetailBtnFollow;

  @NonNull
  public final Button channelDetailBtnShare;

  @NonNull
  public final SwipeRefreshLayout channelDetailSwipeRefresh;

  @NonNull
  public final TabLayout channelDetailTabLayout;

  @NonNull
  public final Toolbar channelDetailToolbar;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final ProgressBar pbChannelDetail;

  @NonNull
  public final CircleImageView pharmaLogo;

  @NonNull
  public final TextView pharmatitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private so that instances come only from bind, which ensures every argument
   * is non-null before the fields are set.
   */
  private ChannelDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull Guideline buttonGuideline,
      @NonNull Button channelDetailBtnFollow, @NonNull Button channelDetailBtnShare,
      @NonNull SwipeRefreshLayout channelDetailSwipeRefresh,
      @NonNull TabLayout channelDetailTabLayout, @NonNull Toolbar channelDetailToolbar,
      @NonNull TextView channelName, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView followerCount,
      @NonNull CircleImageView logoImage, @NonNull ProgressBar pbChannelDetail,
      @NonNull CircleImageView pharmaLogo, @NonNull TextView pharmatitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.buttonGuideline = buttonGuideline;
    this.channelDetailBtnFollow = channelDetailBtnFollow;
    this.channelDetailBtnShare = channelDetailBtnShare;
    this.channelDetailSwipeRefresh = channelDetailSwipeRefresh;
    this.channelDetailTabLayout = channelDetailTabLayout;
    this.channelDetailToolbar = channelDetailToolbar;
    this.channelName = channelName;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.followerCount = followerCount;
    this.logoImage = logoImage;
    this.pbChannelDetail = pbChannelDetail;
    this.pharmaLogo = pharmaLogo;
    this.pharmatitle = pharmatitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // This method is used to create the binding object from a pre-inflated View.
  @NonNull
  public static ChannelDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share one pattern: set id, search, break on null. Because the checks run
    // in this order, a layout lacking both the share button and the ViewPager reports only
    // channel_detail_btn_share, and fixing that reveals the ViewPager next.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.channel_detail_btn_follow;
      Button channelDetailBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailBtnFollow == null) {
        break missingId;
      }

      id = R.id.channel_detail_btn_share;
      Button channelDetailBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailBtnShare == null) {
        break missingId;
      }

      id = R.id.channel_detail_swipe_refresh;
      SwipeRefreshLayout channelDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.channel_detail_tab_layout;
      TabLayout channelDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.channel_detail_toolbar;
      Toolbar channelDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailToolbar == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // The coordinator is matched by id among the root's descendants, not assumed to be the root.
      // Only the ConstraintLayout root is taken from rootView itself.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.followerCount;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.logoImage;
      CircleImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.pb_channel_detail;
      ProgressBar pbChannelDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelDetail == null) {
        break missingId;
      }

      id = R.id.pharmaLogo;
      CircleImageView pharmaLogo = ViewBindings.findChildViewById(rootView, id);
      if (pharmaLogo == null) {
        break missingId;
      }

      id = R.id.pharmatitle;
      TextView pharmatitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmatitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the two Buttons, the two CircleImageViews and the three TextViews, so
      // swapping them would compile yet bind the wrong views.
      return new ChannelDetailFragmentBinding((ConstraintLayout) rootView, bannerImage,
          buttonGuideline, channelDetailBtnFollow, channelDetailBtnShare,
          channelDetailSwipeRefresh, channelDetailTabLayout, channelDetailToolbar, channelName,
          collapsingToolbar, coordinatorLayout, followerCount, logoImage, pbChannelDetail,
          pharmaLogo, pharmatitle, viewPager);
    }
    // Only the first missing id reaches here. getResourceName converts it to its resource name, so
    // the message names the view by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static ChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and does no attaching, so the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static ChannelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root rather than parent,
    // which bind requires. Attaching afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.channel_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
