/*
 * Binds the views of the gr_doctalk_item_layout_v2 layout to typed final fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required child by ID below that root and
 * passes them all to the private constructor. The root must be a ConstraintLayout, and it is
 * stored both as rootView and as clDoctalkMain. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so every field of an instance is non-null.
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

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrDoctalkItemLayoutV2Binding implements ViewBinding {
  /**
   * This is the object getRoot returns, and it is the same instance as clDoctalkMain, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDoctalkBelowRecyclerview;

  @NonNull
  public final Barrier barrierLikeViewCount;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so changes made through it
   * apply to the whole item layout.
   */
  @NonNull
  public final ConstraintLayout clDoctalkMain;

  @NonNull
  public final ConstraintLayout clGrDoctalkMain;

  @NonNull
  public final ImageView commentView;

  @NonNull
  public final Separator contentSeparatorTop;

  @NonNull
  public final SponsorChannelListView cpDocTalkChannelProfile;

  @NonNull
  public final Separator docTalkTopSeparator;

  @NonNull
  public final Separator grDoctalkCountBottomSeparator;

  @NonNull
  public final Separator grDoctalkCountTopSeparator;

  /**
   * Written with its full package name because the simple name ImageView already refers to the
   * imported android.widget.ImageView used by commentView and repostView.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView grDoctalkMore;

  @NonNull
  public final TextView grDoctalkNumberOfLikes;

  @NonNull
  public final ConstraintLayout grDoctalkSocialActionsGroup;

  /**
   * This field and the other two ViewStub fields (mpFeedMedia, rvDocTalkComments) hold the stubs,
   * not the layouts the stubs inflate. Once a stub is inflated it is removed from the hierarchy,
   * so the field keeps pointing at the detached stub. Callers need the view returned by the stub's
   * inflate call.
   */
  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpFeedMedia;

  @NonNull
  public final ImageView repostView;

  @NonNull
  public final ViewStub rvDocTalkComments;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final SocialActionView sbDocTalkSocialButtons;

  @NonNull
  public final Separator separatorBelowRvDocTalkComments;

  @NonNull
  public final TextView tvDocTalkCommentViewMore;

  @NonNull
  public final TextView tvDocTalkEpisode;

  @NonNull
  public final TextView tvDocTalkHeading;

  @NonNull
  public final TextView tvDocTalkSubtitle;

  @NonNull
  public final TextView tvDocTalkTitle;

  @NonNull
  public final TextView tvDocTalkWatchCount;

  @NonNull
  public final TextView tvDoctalkRepostCount;

  @NonNull
  public final TextView tvFeedCommentCount;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded. The
   * constructor itself stores the references without further checks.
   */
  private GrDoctalkItemLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDoctalkBelowRecyclerview, @NonNull Barrier barrierLikeViewCount,
      @NonNull ConstraintLayout clDoctalkMain, @NonNull ConstraintLayout clGrDoctalkMain,
      @NonNull ImageView commentView, @NonNull Separator contentSeparatorTop,
      @NonNull SponsorChannelListView cpDocTalkChannelProfile, @NonNull Separator docTalkTopSeparator,
      @NonNull Separator grDoctalkCountBottomSeparator, @NonNull Separator grDoctalkCountTopSeparator,
      @NonNull com.qualetro.atomdesign.component.ImageView grDoctalkMore,
      @NonNull TextView grDoctalkNumberOfLikes, @NonNull ConstraintLayout grDoctalkSocialActionsGroup,
      @NonNull ViewStub mediaPreviewViewStub, @NonNull ViewStub mpFeedMedia,
      @NonNull ImageView repostView, @NonNull ViewStub rvDocTalkComments,
      @NonNull RecyclerView rvSpeciality, @NonNull SocialActionView sbDocTalkSocialButtons,
      @NonNull Separator separatorBelowRvDocTalkComments, @NonNull TextView tvDocTalkCommentViewMore,
      @NonNull TextView tvDocTalkEpisode, @NonNull TextView tvDocTalkHeading,
      @NonNull TextView tvDocTalkSubtitle, @NonNull TextView tvDocTalkTitle,
      @NonNull TextView tvDocTalkWatchCount, @NonNull TextView tvDoctalkRepostCount,
      @NonNull TextView tvFeedCommentCount) {
    this.rootView = rootView;
    this.barrierDoctalkBelowRecyclerview = barrierDoctalkBelowRecyclerview;
    this.barrierLikeViewCount = barrierLikeViewCount;
    this.clDoctalkMain = clDoctalkMain;
    this.clGrDoctalkMain = clGrDoctalkMain;
    this.commentView = commentView;
    this.contentSeparatorTop = contentSeparatorTop;
    this.cpDocTalkChannelProfile = cpDocTalkChannelProfile;
    this.docTalkTopSeparator = docTalkTopSeparator;
    this.grDoctalkCountBottomSeparator = grDoctalkCountBottomSeparator;
    this.grDoctalkCountTopSeparator = grDoctalkCountTopSeparator;
    this.grDoctalkMore = grDoctalkMore;
    this.grDoctalkNumberOfLikes = grDoctalkNumberOfLikes;
    this.grDoctalkSocialActionsGroup = grDoctalkSocialActionsGroup;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpFeedMedia = mpFeedMedia;
    this.repostView = repostView;
    this.rvDocTalkComments = rvDocTalkComments;
    this.rvSpeciality = rvSpeciality;
    this.sbDocTalkSocialButtons = sbDocTalkSocialButtons;
    this.separatorBelowRvDocTalkComments = separatorBelowRvDocTalkComments;
    this.tvDocTalkCommentViewMore = tvDocTalkCommentViewMore;
    this.tvDocTalkEpisode = tvDocTalkEpisode;
    this.tvDocTalkHeading = tvDocTalkHeading;
    this.tvDocTalkSubtitle = tvDocTalkSubtitle;
    this.tvDocTalkTitle = tvDocTalkTitle;
    this.tvDocTalkWatchCount = tvDocTalkWatchCount;
    this.tvDoctalkRepostCount = tvDoctalkRepostCount;
    this.tvFeedCommentCount = tvFeedCommentCount;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also exposed as clDoctalkMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params for the root from its XML
   * attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static GrDoctalkItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static GrDoctalkItemLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the new root rather than the
    // parent. The parent, when given, is still used to build the root's layout params. For
    // example, a non-null parent with attachToParent false yields a root with parent-derived
    // layout params that is not yet added to the parent.
    View root = inflater.inflate(R.layout.gr_doctalk_item_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a child is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every required child below it. Lookups run
   * in field order, and the first one that finds nothing decides which ID the exception names.
   */
  @NonNull
  public static GrDoctalkItemLayoutV2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's ID.
    int id;
    // The labeled block gives every failure a single exit. A break skips the return at the block's
    // end and lands on the code that builds the error message, while a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.barrier_doctalk_below_recyclerview;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the ID. The result is cast to the local
      // variable's type, so a view with the right ID but a different class fails with
      // ClassCastException rather than the missing-view error.
      Barrier barrierDoctalkBelowRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (barrierDoctalkBelowRecyclerview == null) {
        break missingId;
      }

      id = R.id.barrier_like_view_count;
      Barrier barrierLikeViewCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierLikeViewCount == null) {
        break missingId;
      }

      // The cast comes after the two barrier lookups. A root of the wrong class therefore reports
      // a missing barrier first if one is absent; otherwise it throws ClassCastException here.
      ConstraintLayout clDoctalkMain = (ConstraintLayout) rootView;

      id = R.id.cl_gr_doctalk_main;
      ConstraintLayout clGrDoctalkMain = ViewBindings.findChildViewById(rootView, id);
      if (clGrDoctalkMain == null) {
        break missingId;
      }

      id = R.id.comment_view;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.content_separator_top;
      Separator contentSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorTop == null) {
        break missingId;
      }

      id = R.id.cp_doc_talk_channel_profile;
      SponsorChannelListView cpDocTalkChannelProfile = ViewBindings.findChildViewById(rootView, id);
      if (cpDocTalkChannelProfile == null) {
        break missingId;
      }

      id = R.id.doc_talk_top_separator;
      Separator docTalkTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (docTalkTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_doctalk_count_bottom_separator;
      Separator grDoctalkCountBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grDoctalkCountBottomSeparator == null) {
        break missingId;
      }

      id = R.id.gr_doctalk_count_top_separator;
      Separator grDoctalkCountTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grDoctalkCountTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_doctalk_more;
      // A plain android.widget.ImageView carrying this ID would fail the cast to the design-system
      // ImageView.
      com.qualetro.atomdesign.component.ImageView grDoctalkMore = ViewBindings.findChildViewById(rootView, id);
      if (grDoctalkMore == null) {
        break missingId;
      }

      id = R.id.gr_doctalk_number_of_likes;
      TextView grDoctalkNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (grDoctalkNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.gr_doctalk_social_actions_group;
      ConstraintLayout grDoctalkSocialActionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (grDoctalkSocialActionsGroup == null) {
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

      id = R.id.repost_view;
      ImageView repostView = ViewBindings.findChildViewById(rootView, id);
      if (repostView == null) {
        break missingId;
      }

      id = R.id.rv_doc_talk_comments;
      // Looked up as a ViewStub, so bind expects all three stubs still in place, uninflated; an
      // inflated stub is no longer in the tree.
      ViewStub rvDocTalkComments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocTalkComments == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.sb_doc_talk_social_buttons;
      SocialActionView sbDocTalkSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (sbDocTalkSocialButtons == null) {
        break missingId;
      }

      id = R.id.separator_below_rv_doc_talk_comments;
      Separator separatorBelowRvDocTalkComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRvDocTalkComments == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_comment_view_more;
      TextView tvDocTalkCommentViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkCommentViewMore == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_episode;
      TextView tvDocTalkEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkEpisode == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_heading;
      TextView tvDocTalkHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkHeading == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_subtitle;
      TextView tvDocTalkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_title;
      TextView tvDocTalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_doc_talk_watch_count;
      TextView tvDocTalkWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_doctalk_repost_count;
      TextView tvDoctalkRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctalkRepostCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_comment_count;
      TextView tvFeedCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCommentCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // clDoctalkMain.
      return new GrDoctalkItemLayoutV2Binding((ConstraintLayout) rootView,
          barrierDoctalkBelowRecyclerview, barrierLikeViewCount, clDoctalkMain, clGrDoctalkMain,
          commentView, contentSeparatorTop, cpDocTalkChannelProfile, docTalkTopSeparator,
          grDoctalkCountBottomSeparator, grDoctalkCountTopSeparator, grDoctalkMore,
          grDoctalkNumberOfLikes, grDoctalkSocialActionsGroup, mediaPreviewViewStub, mpFeedMedia,
          repostView, rvDocTalkComments, rvSpeciality, sbDocTalkSocialButtons,
          separatorBelowRvDocTalkComments, tvDocTalkCommentViewMore, tvDocTalkEpisode,
          tvDocTalkHeading, tvDocTalkSubtitle, tvDocTalkTitle, tvDocTalkWatchCount,
          tvDoctalkRepostCount, tvFeedCommentCount);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form. For example, a missing comment_view gives "Missing required view with ID:
    // <package>:id/comment_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
