/*
 * Binds the info block of the webinar detail list: a title with a dropdown image, module and
 * credits views, and counts for views, likes, comments, reposts and notifications. It also holds
 * three CircularImageView dots, a social action bar inside its own ConstraintLayout, two
 * RecyclerViews, three separators, a Barrier and two ViewStubs. The inflate overloads load the
 * layout detached and pass its root to bind, which resolves all twenty-three children by id and
 * builds the holder through the private constructor. Binding is all-or-nothing: the first missing
 * child ends it with a NullPointerException naming that id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;

/**
 * Implements ViewBinding so shared code can reach the layout through getRoot(). All child
 * references are public final and assigned once.
 */
public final class WebinarDetailInfoItemDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final CircularImageView ivNotifyLikeDot;

  @NonNull
  public final ImageView ivTitleDropdown;

  @NonNull
  public final RecyclerView rvSpeciality;

  /**
   * A ConstraintLayout helper that draws nothing; other children are positioned against the edge
   * formed by the views it references. Being a View subclass, it is found by the same child lookup
   * as drawn views.
   */
  @NonNull
  public final Barrier socialActionBarrier;

  @NonNull
  public final TextView tvNotifyCount;

  /**
   * A ViewStub inflates its own layout on demand and then removes itself from the hierarchy. After
   * inflation this field still points at the detached stub, so the inflated view must be taken
   * from the value inflate() returns.
   */
  @NonNull
  public final ViewStub viewStubSponsorChannel;

  @NonNull
  public final RecyclerView webinarDetailActionChips;

  /**
   * Same stub behaviour as viewStubSponsorChannel: once it has been inflated, use the view
   * returned on inflation rather than this field.
   */
  @NonNull
  public final ViewStub webinarDetailInfoBanner;

  @NonNull
  public final Separator webinarDetailInfoBottomSeparator;

  @NonNull
  public final TextView webinarDetailInfoCommentsCount;

  @NonNull
  public final WebinarCreditsView webinarDetailInfoCredits;

  @NonNull
  public final CircularImageView webinarDetailInfoLikeCommentDot;

  @NonNull
  public final TextView webinarDetailInfoLikesCount;

  @NonNull
  public final TextView webinarDetailInfoModule;

  /**
   * Declared with its full name because android.widget.ImageView is already imported for
   * ivTitleDropdown; this is the component package's ImageView, a different class.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView webinarDetailInfoMoreOptions;

  @NonNull
  public final TextView webinarDetailInfoRepostCount;

  @NonNull
  public final CircularImageView webinarDetailInfoRepostDot;

  @NonNull
  public final SocialActionView webinarDetailInfoSocialBar;

  /**
   * A nested ConstraintLayout found as an ordinary child; unlike the root, it goes through the
   * normal lookup and null check.
   */
  @NonNull
  public final ConstraintLayout webinarDetailInfoSocialContainer;

  @NonNull
  public final TextView webinarDetailInfoTitle;

  @NonNull
  public final Separator webinarDetailInfoTitleSeparator;

  @NonNull
  public final TextView webinarDetailInfoViewsCount;

  /**
   * Private, so instances come only from bind, which has found every argument before construction.
   */
  private WebinarDetailInfoItemDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull CircularImageView ivNotifyLikeDot,
      @NonNull ImageView ivTitleDropdown, @NonNull RecyclerView rvSpeciality,
      @NonNull Barrier socialActionBarrier, @NonNull TextView tvNotifyCount,
      @NonNull ViewStub viewStubSponsorChannel, @NonNull RecyclerView webinarDetailActionChips,
      @NonNull ViewStub webinarDetailInfoBanner,
      @NonNull Separator webinarDetailInfoBottomSeparator,
      @NonNull TextView webinarDetailInfoCommentsCount,
      @NonNull WebinarCreditsView webinarDetailInfoCredits,
      @NonNull CircularImageView webinarDetailInfoLikeCommentDot,
      @NonNull TextView webinarDetailInfoLikesCount, @NonNull TextView webinarDetailInfoModule,
      @NonNull com.qualetro.atomdesign.component.ImageView webinarDetailInfoMoreOptions,
      @NonNull TextView webinarDetailInfoRepostCount,
      @NonNull CircularImageView webinarDetailInfoRepostDot,
      @NonNull SocialActionView webinarDetailInfoSocialBar,
      @NonNull ConstraintLayout webinarDetailInfoSocialContainer,
      @NonNull TextView webinarDetailInfoTitle,
      @NonNull Separator webinarDetailInfoTitleSeparator,
      @NonNull TextView webinarDetailInfoViewsCount) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.ivNotifyLikeDot = ivNotifyLikeDot;
    this.ivTitleDropdown = ivTitleDropdown;
    this.rvSpeciality = rvSpeciality;
    this.socialActionBarrier = socialActionBarrier;
    this.tvNotifyCount = tvNotifyCount;
    this.viewStubSponsorChannel = viewStubSponsorChannel;
    this.webinarDetailActionChips = webinarDetailActionChips;
    this.webinarDetailInfoBanner = webinarDetailInfoBanner;
    this.webinarDetailInfoBottomSeparator = webinarDetailInfoBottomSeparator;
    this.webinarDetailInfoCommentsCount = webinarDetailInfoCommentsCount;
    this.webinarDetailInfoCredits = webinarDetailInfoCredits;
    this.webinarDetailInfoLikeCommentDot = webinarDetailInfoLikeCommentDot;
    this.webinarDetailInfoLikesCount = webinarDetailInfoLikesCount;
    this.webinarDetailInfoModule = webinarDetailInfoModule;
    this.webinarDetailInfoMoreOptions = webinarDetailInfoMoreOptions;
    this.webinarDetailInfoRepostCount = webinarDetailInfoRepostCount;
    this.webinarDetailInfoRepostDot = webinarDetailInfoRepostDot;
    this.webinarDetailInfoSocialBar = webinarDetailInfoSocialBar;
    this.webinarDetailInfoSocialContainer = webinarDetailInfoSocialContainer;
    this.webinarDetailInfoTitle = webinarDetailInfoTitle;
    this.webinarDetailInfoTitleSeparator = webinarDetailInfoTitleSeparator;
    this.webinarDetailInfoViewsCount = webinarDetailInfoViewsCount;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the same view the inflate overloads
   * produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarDetailInfoItemDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached and built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarDetailInfoItemDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root is returned. Attaching happens only on
    // request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.webinar_detail_info_item_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarDetailInfoItemDelegateAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow a fixed order and id is set before each one, so on a break it holds the first
    // missing id. For example, if only webinar_detail_info_credits is absent, the eleven lookups
    // before it succeed and the message names that id.
    missingId: {
      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.ivNotifyLikeDot;
      CircularImageView ivNotifyLikeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyLikeDot == null) {
        break missingId;
      }

      id = R.id.iv_title_dropdown;
      ImageView ivTitleDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDropdown == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.socialActionBarrier;
      Barrier socialActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (socialActionBarrier == null) {
        break missingId;
      }

      id = R.id.tvNotifyCount;
      TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.viewStubSponsorChannel;
      // The stub is found only while it has not yet been inflated. Once inflated it is gone from
      // the hierarchy, so binding the same root again would stop here unless the inflated view
      // carries this id.
      ViewStub viewStubSponsorChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSponsorChannel == null) {
        break missingId;
      }

      id = R.id.webinar_detail_action_chips;
      RecyclerView webinarDetailActionChips = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailActionChips == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_banner;
      ViewStub webinarDetailInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoBanner == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_bottom_separator;
      Separator webinarDetailInfoBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoBottomSeparator == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_comments_count;
      TextView webinarDetailInfoCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoCommentsCount == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_credits;
      WebinarCreditsView webinarDetailInfoCredits = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoCredits == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_like_comment_dot;
      CircularImageView webinarDetailInfoLikeCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoLikeCommentDot == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_likes_count;
      TextView webinarDetailInfoLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoLikesCount == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_module;
      TextView webinarDetailInfoModule = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoModule == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_more_options;
      // findChildViewById is generic, so the variable type decides which ImageView the result is
      // cast to. A view of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view error.
      com.qualetro.atomdesign.component.ImageView webinarDetailInfoMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoMoreOptions == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_repost_count;
      TextView webinarDetailInfoRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoRepostCount == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_repost_dot;
      CircularImageView webinarDetailInfoRepostDot = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoRepostDot == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_social_bar;
      SocialActionView webinarDetailInfoSocialBar = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoSocialBar == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_social_container;
      ConstraintLayout webinarDetailInfoSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoSocialContainer == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_title;
      TextView webinarDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_title_separator;
      Separator webinarDetailInfoTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoTitleSeparator == null) {
        break missingId;
      }

      id = R.id.webinar_detail_info_views_count;
      TextView webinarDetailInfoViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (webinarDetailInfoViewsCount == null) {
        break missingId;
      }

      // Every argument has passed its null check here, so the @NonNull fields hold. The cast of
      // rootView is the last step that can still fail, if the layout root is not a
      // ConstraintLayout.
      return new WebinarDetailInfoItemDelegateAdapterBinding((ConstraintLayout) rootView,
          bottomSeparator, ivNotifyLikeDot, ivTitleDropdown, rvSpeciality, socialActionBarrier,
          tvNotifyCount, viewStubSponsorChannel, webinarDetailActionChips, webinarDetailInfoBanner,
          webinarDetailInfoBottomSeparator, webinarDetailInfoCommentsCount, webinarDetailInfoCredits,
          webinarDetailInfoLikeCommentDot, webinarDetailInfoLikesCount, webinarDetailInfoModule,
          webinarDetailInfoMoreOptions, webinarDetailInfoRepostCount, webinarDetailInfoRepostDot,
          webinarDetailInfoSocialBar, webinarDetailInfoSocialContainer, webinarDetailInfoTitle,
          webinarDetailInfoTitleSeparator, webinarDetailInfoViewsCount);
    }
    // getResourceName yields the package:type/name form of the id, giving the exception message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
