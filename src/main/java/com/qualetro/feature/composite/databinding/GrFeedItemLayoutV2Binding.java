/*
 * Binds the views of one feed item layout to typed, final fields, so callers can reach each child
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by ID under the root and wraps the profile include in its own
 * binding. Only then does it call the private constructor, so an instance never exists with a
 * required view missing. A missing child stops binding with a NullPointerException that names that
 * child's resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Holds view references only; it keeps no other state and does not change the views. Instances
 * come only from bind, because the constructor is private.
 */
public final class GrFeedItemLayoutV2Binding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot; the same object is also exposed publicly as
   * clFeedMain.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Barrier barrierBelowIncludeLayouts;

  @NonNull public final Barrier barrierBelowRvMedia;

  @NonNull public final Barrier barrierStatsRow;

  @NonNull public final Barrier barrierUserLayout;

  @NonNull public final ConstraintLayout clCenterCard;

  @NonNull public final ConstraintLayout clFeedMain;

  @NonNull public final ImageView commentView;

  /**
   * The parts inflated on demand are held as ViewStub fields. Once a stub is inflated, Android
   * replaces it in the hierarchy with the inflated view, but this field still refers to the stub.
   * The new content must be reached through the view that inflate returns, or by its own lookup.
   */
  @NonNull public final ViewStub feedMediaViewStub;

  @NonNull public final ConstraintLayout grFeedSocialActionsGroup;

  @NonNull public final SponsorChannelListView grFeedUserChannelLayout;

  /**
   * A nested binding for an included layout, not a raw View, so the included children are reached
   * as this object's own fields.
   */
  @NonNull public final UserProfileLayoutBinding grFeedUserProfileLayout;

  @NonNull public final ViewStub grFeedVerifyProfileLayout;

  @NonNull public final Guideline guidelineBottom;

  @NonNull public final Guideline guidelineLeft;

  @NonNull public final Guideline guidelineRight;

  @NonNull public final Guideline guidelineTop;

  /**
   * Written fully qualified because the simple name ImageView in this file means
   * android.widget.ImageView, the type of commentView and repostView, while this field is the
   * design-system ImageView.
   */
  @NonNull public final com.qualetro.atomdesign.component.ImageView ivHeaderIcon;

  @NonNull public final ConstraintLayout llFeedHeader;

  @NonNull public final ViewStub mpFeedMetaPreview;

  @NonNull public final ViewStub pdfViewStub;

  @NonNull public final ImageView repostView;

  @NonNull public final ViewStub rvFeedComments;

  @NonNull public final ViewStub rvFeedPoll;

  @NonNull public final RecyclerView rvSpeciality;

  @NonNull public final SocialActionView sbvFeed;

  @NonNull public final Separator separatorBelowFeedHeadingText;

  @NonNull public final Separator separatorBelowFeedTags;

  @NonNull public final Separator separatorBelowLikeCount;

  @NonNull public final Separator topSeparator;

  /**
   * The TextView fields use the design-system TextView imported above, not
   * android.widget.TextView, so code that casts or passes them must use that type.
   */
  @NonNull public final TextView tvFeedCommentCount;

  @NonNull public final TextView tvFeedCommentViewMore;

  @NonNull public final TextView tvFeedContent;

  @NonNull public final TextView tvFeedHeading;

  @NonNull public final TextView tvFeedLikesCount;

  @NonNull public final TextView tvFeedRepostCount;

  @NonNull public final TextView tvFeedTitle;

  @NonNull public final TextView tvPinned;

  /**
   * Takes every view already resolved and does no checks of its own; it relies on bind to pass
   * only non-null values.
   */
  private GrFeedItemLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowIncludeLayouts, @NonNull Barrier barrierBelowRvMedia,
      @NonNull Barrier barrierStatsRow, @NonNull Barrier barrierUserLayout,
      @NonNull ConstraintLayout clCenterCard, @NonNull ConstraintLayout clFeedMain,
      @NonNull ImageView commentView, @NonNull ViewStub feedMediaViewStub,
      @NonNull ConstraintLayout grFeedSocialActionsGroup,
      @NonNull SponsorChannelListView grFeedUserChannelLayout,
      @NonNull UserProfileLayoutBinding grFeedUserProfileLayout,
      @NonNull ViewStub grFeedVerifyProfileLayout, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull com.qualetro.atomdesign.component.ImageView ivHeaderIcon,
      @NonNull ConstraintLayout llFeedHeader, @NonNull ViewStub mpFeedMetaPreview,
      @NonNull ViewStub pdfViewStub, @NonNull ImageView repostView,
      @NonNull ViewStub rvFeedComments, @NonNull ViewStub rvFeedPoll,
      @NonNull RecyclerView rvSpeciality, @NonNull SocialActionView sbvFeed,
      @NonNull Separator separatorBelowFeedHeadingText,
      @NonNull Separator separatorBelowFeedTags, @NonNull Separator separatorBelowLikeCount,
      @NonNull Separator topSeparator, @NonNull TextView tvFeedCommentCount,
      @NonNull TextView tvFeedCommentViewMore, @NonNull TextView tvFeedContent,
      @NonNull TextView tvFeedHeading, @NonNull TextView tvFeedLikesCount,
      @NonNull TextView tvFeedRepostCount, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvPinned) {
    this.rootView = rootView;
    this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
    this.barrierBelowRvMedia = barrierBelowRvMedia;
    this.barrierStatsRow = barrierStatsRow;
    this.barrierUserLayout = barrierUserLayout;
    this.clCenterCard = clCenterCard;
    this.clFeedMain = clFeedMain;
    this.commentView = commentView;
    this.feedMediaViewStub = feedMediaViewStub;
    this.grFeedSocialActionsGroup = grFeedSocialActionsGroup;
    this.grFeedUserChannelLayout = grFeedUserChannelLayout;
    this.grFeedUserProfileLayout = grFeedUserProfileLayout;
    this.grFeedVerifyProfileLayout = grFeedVerifyProfileLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llFeedHeader = llFeedHeader;
    this.mpFeedMetaPreview = mpFeedMetaPreview;
    this.pdfViewStub = pdfViewStub;
    this.repostView = repostView;
    this.rvFeedComments = rvFeedComments;
    this.rvFeedPoll = rvFeedPoll;
    this.rvSpeciality = rvSpeciality;
    this.sbvFeed = sbvFeed;
    this.separatorBelowFeedHeadingText = separatorBelowFeedHeadingText;
    this.separatorBelowFeedTags = separatorBelowFeedTags;
    this.separatorBelowLikeCount = separatorBelowLikeCount;
    this.topSeparator = topSeparator;
    this.tvFeedCommentCount = tvFeedCommentCount;
    this.tvFeedCommentViewMore = tvFeedCommentViewMore;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedHeading = tvFeedHeading;
    this.tvFeedLikesCount = tvFeedLikesCount;
    this.tvFeedRepostCount = tvFeedRepostCount;
    this.tvFeedTitle = tvFeedTitle;
    this.tvPinned = tvPinned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
    // real type without a cast.
    return rootView;
  }

  @NonNull
  public static GrFeedItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so callers add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams for the
    // root. Attaching is done separately below, so bind receives the inflated layout itself and
    // not the parent, which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.gr_feed_item_layout_v2, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists in the freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static GrFeedItemLayoutV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, `id` holds its ID.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw after it; control
    // reaches the return at the end of the block only when all lookups succeed. Lookups run in a
    // fixed order, so when several children are missing only the first is reported. For example,
    // with both comment_view and tv_pinned absent, the message names comment_view.
    missingId: {
      id = R.id.barrier_below_include_layouts;
      Barrier barrierBelowIncludeLayouts = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowIncludeLayouts == null) {
        break missingId;
      }

      id = R.id.barrier_below_rv_media;
      Barrier barrierBelowRvMedia = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowRvMedia == null) {
        break missingId;
      }

      id = R.id.barrier_stats_row;
      Barrier barrierStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatsRow == null) {
        break missingId;
      }

      id = R.id.barrier_user_layout;
      Barrier barrierUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserLayout == null) {
        break missingId;
      }

      id = R.id.cl_center_card;
      ConstraintLayout clCenterCard = ViewBindings.findChildViewById(rootView, id);
      if (clCenterCard == null) {
        break missingId;
      }

      // The root itself is clFeedMain, so it is taken by cast rather than looked up;
      // findChildViewById searches the root's children and would not match the root. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only after the five lookups
      // above have succeeded.
      ConstraintLayout clFeedMain = (ConstraintLayout) rootView;

      id = R.id.comment_view;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.feed_media_view_stub;
      ViewStub feedMediaViewStub = ViewBindings.findChildViewById(rootView, id);
      if (feedMediaViewStub == null) {
        break missingId;
      }

      id = R.id.gr_feed_social_actions_group;
      ConstraintLayout grFeedSocialActionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (grFeedSocialActionsGroup == null) {
        break missingId;
      }

      id = R.id.gr_feed_user_channel_layout;
      SponsorChannelListView grFeedUserChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedUserChannelLayout == null) {
        break missingId;
      }

      id = R.id.gr_feed_user_profile_layout;
      View grFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedUserProfileLayout == null) {
        break missingId;
      }
      // The included root is handed to UserProfileLayoutBinding.bind, which builds the nested
      // binding from that subtree. This happens before the lookups below, so it runs even if a
      // later child turns out to be missing.
      UserProfileLayoutBinding binding_grFeedUserProfileLayout = UserProfileLayoutBinding.bind(grFeedUserProfileLayout);

      id = R.id.gr_feed_verify_profile_layout;
      ViewStub grFeedVerifyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedVerifyProfileLayout == null) {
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
      com.qualetro.atomdesign.component.ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ll_feed_header;
      ConstraintLayout llFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFeedHeader == null) {
        break missingId;
      }

      id = R.id.mp_feed_meta_preview;
      ViewStub mpFeedMetaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mpFeedMetaPreview == null) {
        break missingId;
      }

      id = R.id.pdf_view_stub;
      ViewStub pdfViewStub = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewStub == null) {
        break missingId;
      }

      id = R.id.repost_view;
      ImageView repostView = ViewBindings.findChildViewById(rootView, id);
      if (repostView == null) {
        break missingId;
      }

      id = R.id.rv_feed_comments;
      ViewStub rvFeedComments = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedComments == null) {
        break missingId;
      }

      id = R.id.rv_feed_poll;
      ViewStub rvFeedPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedPoll == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.sbv_feed;
      SocialActionView sbvFeed = ViewBindings.findChildViewById(rootView, id);
      if (sbvFeed == null) {
        break missingId;
      }

      id = R.id.separator_below_feed_heading_text;
      Separator separatorBelowFeedHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowFeedHeadingText == null) {
        break missingId;
      }

      id = R.id.separator_below_feed_tags;
      Separator separatorBelowFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowFeedTags == null) {
        break missingId;
      }

      id = R.id.separator_below_like_count;
      Separator separatorBelowLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowLikeCount == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_feed_comment_count;
      TextView tvFeedCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_comment_view_more;
      TextView tvFeedCommentViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCommentViewMore == null) {
        break missingId;
      }

      id = R.id.tv_feed_content;
      TextView tvFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_heading;
      TextView tvFeedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedHeading == null) {
        break missingId;
      }

      id = R.id.tv_feed_likes_count;
      TextView tvFeedLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_repost_count;
      TextView tvFeedRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedRepostCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_pinned;
      TextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view. The root is cast again for the
      // rootView field, which is the same object as clFeedMain.
      return new GrFeedItemLayoutV2Binding((ConstraintLayout) rootView,
          barrierBelowIncludeLayouts, barrierBelowRvMedia, barrierStatsRow, barrierUserLayout,
          clCenterCard, clFeedMain, commentView, feedMediaViewStub, grFeedSocialActionsGroup,
          grFeedUserChannelLayout, binding_grFeedUserProfileLayout, grFeedVerifyProfileLayout,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivHeaderIcon, llFeedHeader,
          mpFeedMetaPreview, pdfViewStub, repostView, rvFeedComments, rvFeedPoll, rvSpeciality,
          sbvFeed, separatorBelowFeedHeadingText, separatorBelowFeedTags, separatorBelowLikeCount,
          topSeparator, tvFeedCommentCount, tvFeedCommentViewMore, tvFeedContent, tvFeedHeading,
          tvFeedLikesCount, tvFeedRepostCount, tvFeedTitle, tvPinned);
    }
    // Runs only after a break, with id still set to the lookup that failed. getResourceName gives
    // the full name in package:type/entry form, so the message names the missing child instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, at bind time, instead of leaving a null in
    // a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
