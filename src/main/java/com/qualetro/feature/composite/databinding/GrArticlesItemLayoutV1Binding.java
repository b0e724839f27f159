/*
 * Holds typed references to the views of the gr_articles_item_layout_v1 layout, so callers can
 * reach each child without doing their own lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind fetches every required child by id, stops at the
 * first one that is absent, and hands all of them to the private constructor. A built instance
 * only exposes those same view objects and keeps no other state.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.atomdesign.component.SponsorChannelListView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrArticlesItemLayoutV1Binding implements ViewBinding {
  /**
   * This is the same object as clArticleMain, because bind passes the root view for both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCountLikeComment;

  @NonNull
  public final SponsorChannelListView channelProfile;

  /**
   * This field is not found by an id search; bind casts the root view itself into it, so it
   * aliases rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clArticleMain;

  @NonNull
  public final ConstraintLayout clGrArticlesMain;

  @NonNull
  public final ConstraintLayout clMainArticleCard;

  @NonNull
  public final ImageView commentView;

  @NonNull
  public final RoundedImageView grArticleBanner;

  /**
   * TextView here is the design-system class from the imports, not android.widget.TextView.
   */
  @NonNull
  public final TextView grArticleCardTitle;

  @NonNull
  public final Separator grArticleCountBottomSeparator;

  @NonNull
  public final Separator grArticleCountTopSeparator;

  /**
   * This is written fully qualified because the android.widget.ImageView import already owns the
   * short name used by commentView and repostView.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView grArticleMore;

  @NonNull
  public final TextView grArticleNumberOfLikes;

  @NonNull
  public final TextView grArticleNumberOfViews;

  @NonNull
  public final TextView grArticleTitle;

  @NonNull
  public final TextView grArticleTitleDescription;

  @NonNull
  public final Separator grArticleTopCardSeparator;

  @NonNull
  public final Separator grArticleTopSeparator;

  @NonNull
  public final ImageView repostView;

  /**
   * This holds the ViewStub as it was at bind time. Inflating the stub removes it from the tree,
   * so the field then points to a detached stub, and the inflated view must come from the stub's
   * inflate() result.
   */
  @NonNull
  public final ViewStub rvArticleComments;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final SocialActionView socialActionView;

  @NonNull
  public final TextView tvArticleCommentCount;

  @NonNull
  public final TextView tvArticleCommentViewMore;

  @NonNull
  public final TextView tvArticleRepostCount;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null. It only stores the references and does no checks of its own.
   */
  private GrArticlesItemLayoutV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCountLikeComment, @NonNull SponsorChannelListView channelProfile,
      @NonNull ConstraintLayout clArticleMain, @NonNull ConstraintLayout clGrArticlesMain,
      @NonNull ConstraintLayout clMainArticleCard, @NonNull ImageView commentView,
      @NonNull RoundedImageView grArticleBanner, @NonNull TextView grArticleCardTitle,
      @NonNull Separator grArticleCountBottomSeparator,
      @NonNull Separator grArticleCountTopSeparator,
      @NonNull com.qualetro.atomdesign.component.ImageView grArticleMore,
      @NonNull TextView grArticleNumberOfLikes, @NonNull TextView grArticleNumberOfViews,
      @NonNull TextView grArticleTitle, @NonNull TextView grArticleTitleDescription,
      @NonNull Separator grArticleTopCardSeparator, @NonNull Separator grArticleTopSeparator,
      @NonNull ImageView repostView, @NonNull ViewStub rvArticleComments,
      @NonNull RecyclerView rvSpeciality, @NonNull SocialActionView socialActionView,
      @NonNull TextView tvArticleCommentCount, @NonNull TextView tvArticleCommentViewMore,
      @NonNull TextView tvArticleRepostCount) {
    this.rootView = rootView;
    this.barrierCountLikeComment = barrierCountLikeComment;
    this.channelProfile = channelProfile;
    this.clArticleMain = clArticleMain;
    this.clGrArticlesMain = clGrArticlesMain;
    this.clMainArticleCard = clMainArticleCard;
    this.commentView = commentView;
    this.grArticleBanner = grArticleBanner;
    this.grArticleCardTitle = grArticleCardTitle;
    this.grArticleCountBottomSeparator = grArticleCountBottomSeparator;
    this.grArticleCountTopSeparator = grArticleCountTopSeparator;
    this.grArticleMore = grArticleMore;
    this.grArticleNumberOfLikes = grArticleNumberOfLikes;
    this.grArticleNumberOfViews = grArticleNumberOfViews;
    this.grArticleTitle = grArticleTitle;
    this.grArticleTitleDescription = grArticleTitleDescription;
    this.grArticleTopCardSeparator = grArticleTopCardSeparator;
    this.grArticleTopSeparator = grArticleTopSeparator;
    this.repostView = repostView;
    this.rvArticleComments = rvArticleComments;
    this.rvSpeciality = rvSpeciality;
    this.socialActionView = socialActionView;
    this.tvArticleCommentCount = tvArticleCommentCount;
    this.tvArticleCommentViewMore = tvArticleCommentViewMore;
    this.tvArticleRepostCount = tvArticleRepostCount;
  }

  /**
   * The return type is ConstraintLayout rather than View because bind only succeeds when the root
   * is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build LayoutParams from, so the root's
   * layout_ attributes in the XML are dropped.
   */
  @NonNull
  public static GrArticlesItemLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrArticlesItemLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, but parent is still passed so the root gets LayoutParams matching the
    // parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.gr_articles_item_layout_v1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with this layout's ids and a ConstraintLayout root. It throws
   * NullPointerException naming the first absent id, or ClassCastException if the root is another
   * type.
   */
  @NonNull
  public static GrArticlesItemLayoutV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each step writes its id into id before searching, so when a break leaves this block, id
    // names exactly the view that failed. Reaching the return means every child was found.
    missingId: {
      id = R.id.barrier_count_like_comment;
      // findChildViewById searches only the descendants of rootView, never the root itself, and
      // returns null when rootView is not a ViewGroup, so such a root fails at this first id.
      Barrier barrierCountLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (barrierCountLikeComment == null) {
        break missingId;
      }

      id = R.id.channel_profile;
      SponsorChannelListView channelProfile = ViewBindings.findChildViewById(rootView, id);
      if (channelProfile == null) {
        break missingId;
      }

      // The root cannot be returned by a child search, so it is cast instead of looked up. A root
      // of another type throws ClassCastException here rather than giving a missing-id error.
      ConstraintLayout clArticleMain = (ConstraintLayout) rootView;

      id = R.id.cl_gr_articles_main;
      ConstraintLayout clGrArticlesMain = ViewBindings.findChildViewById(rootView, id);
      if (clGrArticlesMain == null) {
        break missingId;
      }

      id = R.id.cl_main_article_card;
      ConstraintLayout clMainArticleCard = ViewBindings.findChildViewById(rootView, id);
      if (clMainArticleCard == null) {
        break missingId;
      }

      id = R.id.comment_view;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.gr_article_banner;
      RoundedImageView grArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (grArticleBanner == null) {
        break missingId;
      }

      id = R.id.gr_article_card_title;
      TextView grArticleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleCardTitle == null) {
        break missingId;
      }

      id = R.id.gr_article_count_bottom_separator;
      Separator grArticleCountBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticleCountBottomSeparator == null) {
        break missingId;
      }

      id = R.id.gr_article_count_top_separator;
      Separator grArticleCountTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticleCountTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_article_more;
      com.qualetro.atomdesign.component.ImageView grArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (grArticleMore == null) {
        break missingId;
      }

      id = R.id.gr_article_number_of_likes;
      TextView grArticleNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (grArticleNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.gr_article_number_of_views;
      TextView grArticleNumberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (grArticleNumberOfViews == null) {
        break missingId;
      }

      id = R.id.gr_article_title;
      TextView grArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTitle == null) {
        break missingId;
      }

      id = R.id.gr_article_title_description;
      TextView grArticleTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTitleDescription == null) {
        break missingId;
      }

      id = R.id.gr_article_top_card_separator;
      Separator grArticleTopCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTopCardSeparator == null) {
        break missingId;
      }

      id = R.id.gr_article_top_separator;
      Separator grArticleTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTopSeparator == null) {
        break missingId;
      }

      id = R.id.repost_view;
      ImageView repostView = ViewBindings.findChildViewById(rootView, id);
      if (repostView == null) {
        break missingId;
      }

      id = R.id.rv_article_comments;
      // This matches the stub only before it is inflated, since inflating removes the stub from
      // the tree.
      ViewStub rvArticleComments = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleComments == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.social_action_view;
      SocialActionView socialActionView = ViewBindings.findChildViewById(rootView, id);
      if (socialActionView == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_count;
      TextView tvArticleCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_article_comment_view_more;
      TextView tvArticleCommentViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentViewMore == null) {
        break missingId;
      }

      id = R.id.tv_article_repost_count;
      TextView tvArticleRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRepostCount == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. This cannot fail, because the same
      // cast already succeeded for clArticleMain.
      return new GrArticlesItemLayoutV1Binding((ConstraintLayout) rootView, barrierCountLikeComment,
          channelProfile, clArticleMain, clGrArticlesMain, clMainArticleCard, commentView,
          grArticleBanner, grArticleCardTitle, grArticleCountBottomSeparator,
          grArticleCountTopSeparator, grArticleMore, grArticleNumberOfLikes, grArticleNumberOfViews,
          grArticleTitle, grArticleTitleDescription, grArticleTopCardSeparator,
          grArticleTopSeparator, repostView, rvArticleComments, rvSpeciality, socialActionView,
          tvArticleCommentCount, tvArticleCommentViewMore, tvArticleRepostCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a missing comment_view gives a message ending in
    // id/comment_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull return true, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
