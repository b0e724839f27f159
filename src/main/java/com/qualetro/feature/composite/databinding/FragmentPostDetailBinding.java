/*
 * Gives typed access to the views of the fragment_post_detail layout, including a nested binding
 * for the included user profile block. Callers inflate through either inflate overload, or call
 * bind on an existing tree. bind looks up every required id in a fixed order, wraps the
 * user_profile_layout view with UserProfileLayoutBinding, and either returns the holder or throws
 * naming the first id it could not find. The root is cast to ConstraintLayout, and getRoot returns
 * that same view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.utils.DotsIndicatorView;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content. Its id is still
   * required, so a layout without it makes bind throw.
   */
  @NonNull
  public final Barrier barrierBelowIncludeLayouts;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView commentView;

  @NonNull
  public final FrameLayout contentReadMoreOverlay;

  @NonNull
  public final DotsIndicatorView dotsIndicator;

  @NonNull
  public final LinearLayout likesCommentsRow;

  @NonNull
  public final LinearLayout mediaContainer;

  @NonNull
  public final NestedScrollView nsvContentOverlay;

  /**
   * Refers to the stub itself. Once the stub is inflated it is replaced in the hierarchy, so this
   * field never points at the inflated content.
   */
  @NonNull
  public final ViewStub pdfViewStub;

  @NonNull
  public final SocialActionView sbvFeed;

  @NonNull
  public final View seperatorSocialBar;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Fully qualified because the imported TextView in this file is android.widget.TextView, which
   * tvCommentCount and tvLikeCount use. This field and tvContentOverlay hold the custom component
   * instead, and the two types are not interchangeable.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvContent;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvContentOverlay;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final SponsorChannelListView userChannelLayout;

  /**
   * Holds a binding, not a View. bind wraps the included layout's root with
   * UserProfileLayoutBinding.bind, and that layout's views are reached through this object.
   */
  @NonNull
  public final UserProfileLayoutBinding userProfileLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowIncludeLayouts, @NonNull ImageView btnClose,
      @NonNull ImageView commentView, @NonNull FrameLayout contentReadMoreOverlay,
      @NonNull DotsIndicatorView dotsIndicator, @NonNull LinearLayout likesCommentsRow,
      @NonNull LinearLayout mediaContainer, @NonNull NestedScrollView nsvContentOverlay,
      @NonNull ViewStub pdfViewStub, @NonNull SocialActionView sbvFeed,
      @NonNull View seperatorSocialBar, @NonNull TextView tvCommentCount,
      @NonNull com.qualetro.atomdesign.component.TextView tvContent,
      @NonNull com.qualetro.atomdesign.component.TextView tvContentOverlay,
      @NonNull TextView tvLikeCount, @NonNull SponsorChannelListView userChannelLayout,
      @NonNull UserProfileLayoutBinding userProfileLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
    this.btnClose = btnClose;
    this.commentView = commentView;
    this.contentReadMoreOverlay = contentReadMoreOverlay;
    this.dotsIndicator = dotsIndicator;
    this.likesCommentsRow = likesCommentsRow;
    this.mediaContainer = mediaContainer;
    this.nsvContentOverlay = nsvContentOverlay;
    this.pdfViewStub = pdfViewStub;
    this.sbvFeed = sbvFeed;
    this.seperatorSocialBar = seperatorSocialBar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvContentOverlay = tvContentOverlay;
    this.tvLikeCount = tvLikeCount;
    this.userChannelLayout = userChannelLayout;
    this.userProfileLayout = userProfileLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView below. Passing parent still
    // lets layout params be built, and attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id first, so breaking out leaves id holding the first missing view.
    // Lookups stop there, so later ids are not checked and do not appear in the message.
    missingId: {
      id = R.id.barrier_below_include_layouts;
      Barrier barrierBelowIncludeLayouts = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowIncludeLayouts == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.commentView;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.content_read_more_overlay;
      FrameLayout contentReadMoreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (contentReadMoreOverlay == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.likesCommentsRow;
      LinearLayout likesCommentsRow = ViewBindings.findChildViewById(rootView, id);
      if (likesCommentsRow == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      LinearLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.nsv_content_overlay;
      NestedScrollView nsvContentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentOverlay == null) {
        break missingId;
      }

      id = R.id.pdf_view_stub;
      ViewStub pdfViewStub = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewStub == null) {
        break missingId;
      }

      id = R.id.sbv_feed;
      SocialActionView sbvFeed = ViewBindings.findChildViewById(rootView, id);
      if (sbvFeed == null) {
        break missingId;
      }

      id = R.id.seperator_social_bar;
      View seperatorSocialBar = ViewBindings.findChildViewById(rootView, id);
      if (seperatorSocialBar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      com.qualetro.atomdesign.component.TextView tvContent =
          ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_overlay;
      com.qualetro.atomdesign.component.TextView tvContentOverlay =
          ViewBindings.findChildViewById(rootView, id);
      if (tvContentOverlay == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.user_channel_layout;
      SponsorChannelListView userChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userChannelLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_layout;
      View userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found and before viewPager is searched, so any exception
      // from the nested bind surfaces ahead of that last lookup.
      UserProfileLayoutBinding binding_userProfileLayout = UserProfileLayoutBinding.bind(userProfileLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A tree whose root is another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPostDetailBinding((ConstraintLayout) rootView,
          barrierBelowIncludeLayouts, btnClose, commentView, contentReadMoreOverlay, dotsIndicator,
          likesCommentsRow, mediaContainer, nsvContentOverlay, pdfViewStub, sbvFeed,
          seperatorSocialBar, tvCommentCount, tvContent, tvContentOverlay, tvLikeCount,
          userChannelLayout, binding_userProfileLayout, viewPager);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. A missing
    // viewPager, for example, yields a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
