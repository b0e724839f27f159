/*
 * Maps the views of the gr_feed_item_layout_v1 layout onto typed final fields, so callers reach
 * each child without doing their own id lookups. Control runs one way. Either inflate overload
 * inflates the layout and hands its root to bind. Bind then resolves every required id beneath
 * that root and calls the private constructor only when all are present. No binding is built with
 * a child absent, because the first missing id ends the lookup with a NullPointerException naming
 * that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Holds one reference per child of the feed item layout. Each public field is final and set once
 * by the constructor, so it points at the same view object for the binding's whole lifetime.
 */
public final class GrFeedItemLayoutV1Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. Bind stores the same object here and in
   * clFeedMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other ViewStub fields, this references the stub itself. Inflating a ViewStub removes
   * the stub from the hierarchy and puts the new view in its place, so after that this field does
   * not lead to the inflated content.
   */
  @NonNull
  public final ViewStub apFeedMedia;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers. They are still required
   * children here, so bind fails if one is absent.
   */
  @NonNull
  public final Barrier barrierBelowIncludeLayouts;

  @NonNull
  public final Barrier barrierBelowRvMedia;

  /**
   * Not looked up by id. Bind casts the root view and passes it in, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clFeedMain;

  @NonNull
  public final PublisherStripView grFeedUserChannelLayout;

  /**
   * A nested binding for the included profile layout rather than a view. The included layout's
   * children are reached through its fields.
   */
  @NonNull
  public final UserProfileLayoutBinding grFeedUserProfileLayout;

  @NonNull
  public final ViewStub grFeedVerifyProfileLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * ImageView here, like TextView below, is the class imported from
   * com.qualetro.atomdesign.component, not the android.widget class of the same simple name.
   */
  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpFeedMedia;

  @NonNull
  public final ViewStub mpFeedMetaPreview;

  @NonNull
  public final ViewStub rvFeedComments;

  @NonNull
  public final ViewStub rvFeedPoll;

  @NonNull
  public final SocialBarViewV2 sbvFeed;

  @NonNull
  public final Separator separatorBelowFeedHeadingText;

  @NonNull
  public final Separator separatorBelowFeedTags;

  @NonNull
  public final Separator separatorBelowLikeCount;

  @NonNull
  public final Separator separatorBelowRvComments;

  @NonNull
  public final Separator separatorBelowUserActions;

  @NonNull
  public final ViewStub singleImageViewStub;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvFeedCommentCount;

  @NonNull
  public final TextView tvFeedCommentViewMore;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvFeedHeading;

  @NonNull
  public final TextView tvFeedLikesCount;

  @NonNull
  public final TextView tvFeedTaggedUserOthers;

  @NonNull
  public final TextView tvFeedTags;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvFeedUserTags;

  @NonNull
  public final TextView tvPinned;

  @NonNull
  public final ViewStub twoImagesViewStub;

  @NonNull
  public final ViewStub twoOrMoreImagesViewStub;

  /**
   * Private, so bind is the only way to get an instance. Arguments must follow this exact order,
   * because many neighbours share a type and a swapped pair of Separator or TextView arguments
   * would still compile.
   */
  private GrFeedItemLayoutV1Binding(@NonNull ConstraintLayout rootView, @NonNull ViewStub apFeedMedia,
      @NonNull Barrier barrierBelowIncludeLayouts, @NonNull Barrier barrierBelowRvMedia,
      @NonNull ConstraintLayout clFeedMain, @NonNull PublisherStripView grFeedUserChannelLayout,
      @NonNull UserProfileLayoutBinding grFeedUserProfileLayout,
      @NonNull ViewStub grFeedVerifyProfileLayout, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderIcon,
      @NonNull ViewStub mediaPreviewViewStub, @NonNull ViewStub mpFeedMedia,
      @NonNull ViewStub mpFeedMetaPreview, @NonNull ViewStub rvFeedComments,
      @NonNull ViewStub rvFeedPoll, @NonNull SocialBarViewV2 sbvFeed,
      @NonNull Separator separatorBelowFeedHeadingText, @NonNull Separator separatorBelowFeedTags,
      @NonNull Separator separatorBelowLikeCount, @NonNull Separator separatorBelowRvComments,
      @NonNull Separator separatorBelowUserActions, @NonNull ViewStub singleImageViewStub,
      @NonNull Separator topSeparator, @NonNull TextView tvFeedCommentCount,
      @NonNull TextView tvFeedCommentViewMore, @NonNull TextView tvFeedContent,
      @NonNull TextView tvFeedHeading, @NonNull TextView tvFeedLikesCount,
      @NonNull TextView tvFeedTaggedUserOthers, @NonNull TextView tvFeedTags,
      @NonNull TextView tvFeedTitle, @NonNull TextView tvFeedUserTags,
      @NonNull TextView tvPinned, @NonNull ViewStub twoImagesViewStub,
      @NonNull ViewStub twoOrMoreImagesViewStub) {
    // Plain assignments with no checks, relying on bind to have rejected nulls first. The binding
    // shares the live view objects with the hierarchy rather than holding copies.
    this.rootView = rootView;
    this.apFeedMedia = apFeedMedia;
    this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
    this.barrierBelowRvMedia = barrierBelowRvMedia;
    this.clFeedMain = clFeedMain;
    this.grFeedUserChannelLayout = grFeedUserChannelLayout;
    this.grFeedUserProfileLayout = grFeedUserProfileLayout;
    this.grFeedVerifyProfileLayout = grFeedVerifyProfileLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivHeaderIcon = ivHeaderIcon;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpFeedMedia = mpFeedMedia;
    this.mpFeedMetaPreview = mpFeedMetaPreview;
    this.rvFeedComments = rvFeedComments;
    this.rvFeedPoll = rvFeedPoll;
    this.sbvFeed = sbvFeed;
    this.separatorBelowFeedHeadingText = separatorBelowFeedHeadingText;
    this.separatorBelowFeedTags = separatorBelowFeedTags;
    this.separatorBelowLikeCount = separatorBelowLikeCount;
    this.separatorBelowRvComments = separatorBelowRvComments;
    this.separatorBelowUserActions = separatorBelowUserActions;
    this.singleImageViewStub = singleImageViewStub;
    this.topSeparator = topSeparator;
    this.tvFeedCommentCount = tvFeedCommentCount;
    this.tvFeedCommentViewMore = tvFeedCommentViewMore;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedHeading = tvFeedHeading;
    this.tvFeedLikesCount = tvFeedLikesCount;
    this.tvFeedTaggedUserOthers = tvFeedTaggedUserOthers;
    this.tvFeedTags = tvFeedTags;
    this.tvFeedTitle = tvFeedTitle;
    this.tvFeedUserTags = tvFeedUserTags;
    this.tvPinned = tvPinned;
    this.twoImagesViewStub = twoImagesViewStub;
    this.twoOrMoreImagesViewStub = twoOrMoreImagesViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root ConstraintLayout that bind received, which is the view a caller places into a
    // parent or container.
    return rootView;
  }

  /**
   * With no parent, the layout's root is inflated without parent-derived layout params. Use the
   * three-argument overload when the view will sit in a known container.
   */
  @NonNull
  public static GrFeedItemLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false, so the addView branch below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrFeedItemLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.gr_feed_item_layout_v1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if an id is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GrFeedItemLayoutV1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below. Id is reassigned before each lookup, so when the break happens it always names
    // the view being checked.
    missingId: {
      // Lookups run in field order. ViewBindings.findChildViewById searches the root's descendants
      // and returns null when the id is absent, which triggers the break. A view with the right id
      // but a different class fails with ClassCastException at the assignment instead.
      id = R.id.ap_feed_media;
      ViewStub apFeedMedia = ViewBindings.findChildViewById(rootView, id);
      if (apFeedMedia == null) {
        break missingId;
      }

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

      // No lookup here; the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the first three lookups have already succeeded.
      ConstraintLayout clFeedMain = (ConstraintLayout) rootView;

      id = R.id.gr_feed_user_channel_layout;
      PublisherStripView grFeedUserChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedUserChannelLayout == null) {
        break missingId;
      }

      id = R.id.gr_feed_user_profile_layout;
      // Held as a plain View because this id marks the root of an included layout. Its typed
      // children are resolved by the nested binding, not here.
      View grFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedUserProfileLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. Whatever
      // UserProfileLayoutBinding.bind does therefore runs before any of the later ids are checked.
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
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.media_preview_view_stub;
      ViewStub mediaPreviewViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviewViewStub == null) {
        break missingId;
      }

      id = R.id.mp_feed_media;
      ViewStub mpFeedMedia = ViewBindings.findChildViewById(rootView, id);
      if (mpFeedMedia == null) {
        break missingId;
      }

      id = R.id.mp_feed_meta_preview;
      ViewStub mpFeedMetaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mpFeedMetaPreview == null) {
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

      id = R.id.sbv_feed;
      SocialBarViewV2 sbvFeed = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.single_image_view_stub;
      ViewStub singleImageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (singleImageViewStub == null) {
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

      id = R.id.tv_feed_tagged_user_others;
      TextView tvFeedTaggedUserOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTaggedUserOthers == null) {
        break missingId;
      }

      id = R.id.tv_feed_tags;
      TextView tvFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTags == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_user_tags;
      TextView tvFeedUserTags = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedUserTags == null) {
        break missingId;
      }

      id = R.id.tv_pinned;
      TextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.two_images_view_stub;
      ViewStub twoImagesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (twoImagesViewStub == null) {
        break missingId;
      }

      // Last required id; passing this check means every lookup in the block succeeded.
      id = R.id.two_or_more_images_view_stub;
      ViewStub twoOrMoreImagesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (twoOrMoreImagesViewStub == null) {
        break missingId;
      }

      // rootView is cast again for the root field, the same object already held in clFeedMain.
      // Arguments map one-to-one onto the constructor's parameter order.
      return new GrFeedItemLayoutV1Binding((ConstraintLayout) rootView, apFeedMedia,
          barrierBelowIncludeLayouts, barrierBelowRvMedia, clFeedMain, grFeedUserChannelLayout,
          binding_grFeedUserProfileLayout, grFeedVerifyProfileLayout, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, ivHeaderIcon, mediaPreviewViewStub,
          mpFeedMedia, mpFeedMetaPreview, rvFeedComments, rvFeedPoll, sbvFeed,
          separatorBelowFeedHeadingText, separatorBelowFeedTags, separatorBelowLikeCount,
          separatorBelowRvComments, separatorBelowUserActions, singleImageViewStub, topSeparator,
          tvFeedCommentCount, tvFeedCommentViewMore, tvFeedContent, tvFeedHeading, tvFeedLikesCount,
          tvFeedTaggedUserOthers, tvFeedTags, tvFeedTitle, tvFeedUserTags, tvPinned,
          twoImagesViewStub, twoOrMoreImagesViewStub);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if every
    // view up to tv_feed_tags is found but tv_feed_title is missing, id equals R.id.tv_feed_title
    // and getResourceName returns a name of the form package:id/tv_feed_title. The label and this
    // local can share the name missingId because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either yields a binding with every field set
    // or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
