/*
 * Inflates the gr_repost_feed_item_layout resource, or takes a root that is already inflated, and
 * looks up each child view it needs by resource id into public final fields, so callers can reach
 * those views without doing their own lookups. Both inflate overloads end in bind. bind is the one
 * place that finds views, wraps the two included sub-layouts in their own binding objects, and
 * calls the private constructor only when every lookup has succeeded. The root must be a
 * ConstraintLayout, and it also serves as clRepostFeedMain. If a required id is absent, bind
 * throws a NullPointerException naming the first missing id in lookup order, so a partly filled
 * binding is never returned.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Implements ViewBinding so that getRoot works wherever a generic binding is expected; the
 * constructor is private, so instances come only from inflate or bind.
 */
public final class GrRepostFeedItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in clRepostFeedMain as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBelowIncludeLayouts;

  @NonNull
  public final View bgRepostFeedEcHeading;

  /**
   * Not found by id: bind casts rootView itself into this field, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clRepostFeedMain;

  /**
   * Holds the ViewStub itself; once ViewStub.inflate swaps the stub out of the hierarchy, this
   * field still points to the detached stub, not to the view that replaced it.
   */
  @NonNull
  public final ViewStub grFeedVerifyProfileLayout;

  @NonNull
  public final PublisherStripView grRepostFeedUserChannelLayout;

  /**
   * A nested binding, not a raw view: bind finds the include's root by id and hands it to
   * UserProfileLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final UserProfileLayoutBinding grRepostFeedUserProfileLayout;

  /**
   * Built the same way as the user profile include, through GrNudgeVerifyGenericType1Binding.bind
   * on the view found by id.
   */
  @NonNull
  public final GrNudgeVerifyGenericType1Binding grRepostFeedVerifyProfileLayout;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so callers
   * can show or hide that set of views through this one field.
   */
  @NonNull
  public final Group groupRepostFeedEcHeading;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivRepostFeedEcHeaderIcon;

  @NonNull
  public final RecyclerView rvRepostBase;

  @NonNull
  public final RecyclerView rvRepostFeedComments;

  @NonNull
  public final SocialBarViewV2 sbvRepostFeed;

  @NonNull
  public final Separator separatorBelowLikeCount;

  @NonNull
  public final Separator separatorBelowRepostFeedHeadingText;

  @NonNull
  public final Separator separatorBelowRepostFeedTags;

  @NonNull
  public final Separator separatorBelowRvComments;

  @NonNull
  public final Separator separatorBelowUserActions;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvRepostFeedCommentCount;

  @NonNull
  public final TextView tvRepostFeedCommentViewMore;

  @NonNull
  public final TextView tvRepostFeedContent;

  @NonNull
  public final CircularImageView tvRepostFeedDot;

  @NonNull
  public final TextView tvRepostFeedEcHeaderText;

  @NonNull
  public final TextView tvRepostFeedHeading;

  @NonNull
  public final TextView tvRepostFeedLikesCount;

  @NonNull
  public final TextView tvRepostFeedRepostCount;

  @NonNull
  public final TextView tvRepostFeedTaggedUser;

  @NonNull
  public final TextView tvRepostFeedTaggedUserOthers;

  @NonNull
  public final TextView tvRepostFeedTags;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private GrRepostFeedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowIncludeLayouts, @NonNull View bgRepostFeedEcHeading,
      @NonNull ConstraintLayout clRepostFeedMain, @NonNull ViewStub grFeedVerifyProfileLayout,
      @NonNull PublisherStripView grRepostFeedUserChannelLayout,
      @NonNull UserProfileLayoutBinding grRepostFeedUserProfileLayout,
      @NonNull GrNudgeVerifyGenericType1Binding grRepostFeedVerifyProfileLayout,
      @NonNull Group groupRepostFeedEcHeading, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderIcon,
      @NonNull ImageView ivRepostFeedEcHeaderIcon, @NonNull RecyclerView rvRepostBase,
      @NonNull RecyclerView rvRepostFeedComments, @NonNull SocialBarViewV2 sbvRepostFeed,
      @NonNull Separator separatorBelowLikeCount,
      @NonNull Separator separatorBelowRepostFeedHeadingText,
      @NonNull Separator separatorBelowRepostFeedTags,
      @NonNull Separator separatorBelowRvComments, @NonNull Separator separatorBelowUserActions,
      @NonNull Separator topSeparator, @NonNull TextView tvRepostFeedCommentCount,
      @NonNull TextView tvRepostFeedCommentViewMore, @NonNull TextView tvRepostFeedContent,
      @NonNull CircularImageView tvRepostFeedDot, @NonNull TextView tvRepostFeedEcHeaderText,
      @NonNull TextView tvRepostFeedHeading, @NonNull TextView tvRepostFeedLikesCount,
      @NonNull TextView tvRepostFeedRepostCount, @NonNull TextView tvRepostFeedTaggedUser,
      @NonNull TextView tvRepostFeedTaggedUserOthers, @NonNull TextView tvRepostFeedTags) {
    // Plain assignments with no checks; @NonNull is not enforced at runtime, so the non-null
    // guarantee comes entirely from bind's checks.
    this.rootView = rootView;
    this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
    this.bgRepostFeedEcHeading = bgRepostFeedEcHeading;
    this.clRepostFeedMain = clRepostFeedMain;
    this.grFeedVerifyProfileLayout = grFeedVerifyProfileLayout;
    this.grRepostFeedUserChannelLayout = grRepostFeedUserChannelLayout;
    this.grRepostFeedUserProfileLayout = grRepostFeedUserProfileLayout;
    this.grRepostFeedVerifyProfileLayout = grRepostFeedVerifyProfileLayout;
    this.groupRepostFeedEcHeading = groupRepostFeedEcHeading;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivRepostFeedEcHeaderIcon = ivRepostFeedEcHeaderIcon;
    this.rvRepostBase = rvRepostBase;
    this.rvRepostFeedComments = rvRepostFeedComments;
    this.sbvRepostFeed = sbvRepostFeed;
    this.separatorBelowLikeCount = separatorBelowLikeCount;
    this.separatorBelowRepostFeedHeadingText = separatorBelowRepostFeedHeadingText;
    this.separatorBelowRepostFeedTags = separatorBelowRepostFeedTags;
    this.separatorBelowRvComments = separatorBelowRvComments;
    this.separatorBelowUserActions = separatorBelowUserActions;
    this.topSeparator = topSeparator;
    this.tvRepostFeedCommentCount = tvRepostFeedCommentCount;
    this.tvRepostFeedCommentViewMore = tvRepostFeedCommentViewMore;
    this.tvRepostFeedContent = tvRepostFeedContent;
    this.tvRepostFeedDot = tvRepostFeedDot;
    this.tvRepostFeedEcHeaderText = tvRepostFeedEcHeaderText;
    this.tvRepostFeedHeading = tvRepostFeedHeading;
    this.tvRepostFeedLikesCount = tvRepostFeedLikesCount;
    this.tvRepostFeedRepostCount = tvRepostFeedRepostCount;
    this.tvRepostFeedTaggedUser = tvRepostFeedTaggedUser;
    this.tvRepostFeedTaggedUserOthers = tvRepostFeedTaggedUserOthers;
    this.tvRepostFeedTags = tvRepostFeedTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout's root, the same ConstraintLayout held in clRepostFeedMain.
    return rootView;
  }

  @NonNull
  public static GrRepostFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static GrRepostFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root. Passing parent still lets the inflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.gr_repost_feed_item_layout, parent, false);
    if (attachToParent) {
      // The manual addView gives the same attached result as inflating with attachToRoot true,
      // while root still refers to the layout's own top view.
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id below rootView in a fixed order and returns a complete
   * binding; the first id that is not found stops the search, and later ids are never checked.
   */
  @NonNull
  public static GrRepostFeedItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets every failed lookup share one exit; falling out of it reaches the
    // error path, while success returns from inside it.
    missingId: {
      // id is reassigned before each lookup, so on break it still holds the id that just failed.
      id = R.id.barrier_below_include_layouts;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // another class would throw ClassCastException instead of the missing-view error.
      Barrier barrierBelowIncludeLayouts = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowIncludeLayouts == null) {
        break missingId;
      }

      id = R.id.bg_repost_feed_ec_heading;
      View bgRepostFeedEcHeading = ViewBindings.findChildViewById(rootView, id);
      if (bgRepostFeedEcHeading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after the first two lookups have succeeded.
      ConstraintLayout clRepostFeedMain = (ConstraintLayout) rootView;

      // A stub that has already been inflated is no longer in the hierarchy, so binding a root
      // whose stub was inflated fails at this id.
      id = R.id.gr_feed_verify_profile_layout;
      ViewStub grFeedVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedVerifyProfileLayout == null) {
        break missingId;
      }

      id = R.id.gr_repost_feed_user_channel_layout;
      PublisherStripView grRepostFeedUserChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (grRepostFeedUserChannelLayout == null) {
        break missingId;
      }

      id = R.id.gr_repost_feed_user_profile_layout;
      // The include is found as a plain View first; its typed children are resolved on the next
      // step by the nested binding.
      View grRepostFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grRepostFeedUserProfileLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is confirmed to be non-null.
      UserProfileLayoutBinding binding_grRepostFeedUserProfileLayout = UserProfileLayoutBinding.bind(grRepostFeedUserProfileLayout);

      id = R.id.gr_repost_feed_verify_profile_layout;
      View grRepostFeedVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grRepostFeedVerifyProfileLayout == null) {
        break missingId;
      }
      // As with the user profile include, the raw view is used only to build the nested binding
      // and is not stored itself.
      GrNudgeVerifyGenericType1Binding binding_grRepostFeedVerifyProfileLayout = GrNudgeVerifyGenericType1Binding.bind(grRepostFeedVerifyProfileLayout);

      id = R.id.group_repost_feed_ec_heading;
      Group groupRepostFeedEcHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupRepostFeedEcHeading == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_repost_feed_ec_header_icon;
      ImageView ivRepostFeedEcHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRepostFeedEcHeaderIcon == null) {
        break missingId;
      }

      id = R.id.rv_repost_base;
      RecyclerView rvRepostBase = ViewBindings.findChildViewById(rootView, id);
      if (rvRepostBase == null) {
        break missingId;
      }

      id = R.id.rv_repost_feed_comments;
      RecyclerView rvRepostFeedComments = ViewBindings.findChildViewById(rootView, id);
      if (rvRepostFeedComments == null) {
        break missingId;
      }

      // SocialBarViewV2 and the other custom components are checked the same way as framework
      // views: non-null by id, with the class enforced by the cast.
      id = R.id.sbv_repost_feed;
      SocialBarViewV2 sbvRepostFeed = ViewBindings.findChildViewById(rootView, id);
      if (sbvRepostFeed == null) {
        break missingId;
      }

      id = R.id.separator_below_like_count;
      Separator separatorBelowLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowLikeCount == null) {
        break missingId;
      }

      id = R.id.separator_below_repost_feed_heading_text;
      Separator separatorBelowRepostFeedHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRepostFeedHeadingText == null) {
        break missingId;
      }

      id = R.id.separator_below_repost_feed_tags;
      Separator separatorBelowRepostFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRepostFeedTags == null) {
        break missingId;
      }

      id = R.id.separator_below_rv_comments;
      Separator separatorBelowRvComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRvComments == null) {
        break missingId;
      }

      id = R.id.separator_below_user_actions;
      Separator separatorBelowUserActions = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowUserActions == null) {
        break missingId;
      }

      // Lookup order, not layout order, decides which id is reported: if both top_separator and
      // tv_repost_feed_tags were missing, only top_separator would appear in the exception.
      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_comment_count;
      TextView tvRepostFeedCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_comment_view_more;
      TextView tvRepostFeedCommentViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedCommentViewMore == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_content;
      TextView tvRepostFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_dot;
      CircularImageView tvRepostFeedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedDot == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_ec_header_text;
      TextView tvRepostFeedEcHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedEcHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_heading;
      TextView tvRepostFeedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedHeading == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_likes_count;
      TextView tvRepostFeedLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_repost_count;
      TextView tvRepostFeedRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedRepostCount == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_tagged_user;
      TextView tvRepostFeedTaggedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedTaggedUser == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_tagged_user_others;
      TextView tvRepostFeedTaggedUserOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedTaggedUserOthers == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means none of the ids above was
      // missing.
      id = R.id.tv_repost_feed_tags;
      TextView tvRepostFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedTags == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, and clRepostFeedMain is that same cast
      // object, so two fields end up referring to one view.
      return new GrRepostFeedItemLayoutBinding((ConstraintLayout) rootView,
          barrierBelowIncludeLayouts, bgRepostFeedEcHeading, clRepostFeedMain,
          grFeedVerifyProfileLayout, grRepostFeedUserChannelLayout,
          binding_grRepostFeedUserProfileLayout, binding_grRepostFeedVerifyProfileLayout,
          groupRepostFeedEcHeading, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          ivHeaderIcon, ivRepostFeedEcHeaderIcon, rvRepostBase, rvRepostFeedComments,
          sbvRepostFeed, separatorBelowLikeCount, separatorBelowRepostFeedHeadingText,
          separatorBelowRepostFeedTags, separatorBelowRvComments, separatorBelowUserActions,
          topSeparator, tvRepostFeedCommentCount, tvRepostFeedCommentViewMore,
          tvRepostFeedContent, tvRepostFeedDot, tvRepostFeedEcHeaderText, tvRepostFeedHeading,
          tvRepostFeedLikesCount, tvRepostFeedRepostCount, tvRepostFeedTaggedUser,
          tvRepostFeedTaggedUserOthers, tvRepostFeedTags);
    }
    // getResourceName turns the saved int id into its full package:type/entry name; for example, a
    // missing rv_repost_base gives a name ending in id/rv_repost_base.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so both inflate overloads pass it to their
    // callers without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
