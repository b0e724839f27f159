/*
 * Holds typed references to the views of the item_gr_repost layout, so callers reach them without
 * repeated findViewById calls. A caller gets an instance from an inflate overload, which inflates
 * the layout and then delegates to bind, or by passing an already inflated root straight to bind.
 * bind looks up each required child under the root and wraps four included sub-layouts in their
 * own binding classes. It builds the object through the private constructor only when every lookup
 * succeeded; otherwise no binding is made and a NullPointerException names the first missing ID.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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
 * All fields are final and set once by the private constructor, which only bind calls after
 * checking each lookup, so every public reference is non-null for the object's lifetime. The
 * object does not follow later changes to the view tree: if a view is removed or replaced, its
 * field still points at the old object.
 */
public final class ItemGrRepostBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clRepostMain, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Guideline fields are ConstraintLayout helper views that position other
   * children and draw nothing themselves; they are exposed so code can read or adjust them.
   */
  @NonNull
  public final Barrier barrierCountLikeComment;

  @NonNull
  public final Barrier barrierCreditEpisode;

  @NonNull
  public final Barrier barrierSpeciality;

  @NonNull
  public final Barrier barrierSpecialityNotify;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final ConstraintLayout clGrRepostStatsArticle;

  @NonNull
  public final ConstraintLayout clMiddleCard;

  /**
   * Not a separate child but the root view itself, so changing its visibility or padding affects
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout clRepostMain;

  /**
   * A plain android.widget.ImageView, unlike grArticleMore, which uses the design-system
   * ImageView.
   */
  @NonNull
  public final ImageView commentView;

  @NonNull
  public final LinearLayout engagementTagsContainer;

  /**
   * After inflate(), a ViewStub removes itself from the hierarchy and the inflated layout takes
   * its place, while this field still points at the detached stub. Keep the View that inflate()
   * returns. A second inflate() call throws IllegalStateException because the stub no longer has a
   * parent.
   */
  @NonNull
  public final ViewStub feedMediaViewStub;

  /**
   * TextView here is the imported com.qualetro.atomdesign.component.TextView, not
   * android.widget.TextView, and the same holds for every TextView field below.
   */
  @NonNull
  public final TextView grArticleCardTitle;

  @NonNull
  public final Separator grArticleCountBottomSeparator;

  @NonNull
  public final Separator grArticleCountTopSeparator;

  /**
   * Written fully qualified because the simple name ImageView already refers to the imported
   * android.widget.ImageView.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView grArticleMore;

  @NonNull
  public final TextView grArticleNumberOfLikes;

  @NonNull
  public final TextView grArticleNumberOfViews;

  @NonNull
  public final Separator grArticleTopCardSeparator;

  /**
   * A nested binding for an included layout, not a View; reach its children through this object,
   * and its own getRoot gives the included root view.
   */
  @NonNull
  public final UserProfileLayoutBinding grFeedUserProfileLayout;

  @NonNull
  public final Separator grNotifyMeSeparator;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Another plain android.widget.ImageView.
   */
  @NonNull
  public final ImageView ivGrRepostStatsRepostDot;

  @NonNull
  public final CircularImageView ivSponsorLogo;

  @NonNull
  public final ConstraintLayout llFeedHeader;

  @NonNull
  public final ViewStub notifyMeViewStub;

  /**
   * primaryEngTag and secondaryEngTag are two instances of the same binding class, each bound over
   * a different included view, so their child references never overlap.
   */
  @NonNull
  public final LayoutEngagementTagsBinding primaryEngTag;

  /**
   * rvArticleComments and rvRepostFeedPoll are ViewStubs, not RecyclerViews, and follow the same
   * one-time inflate rule as feedMediaViewStub.
   */
  @NonNull
  public final ViewStub rvArticleComments;

  @NonNull
  public final ViewStub rvRepostFeedPoll;

  /**
   * A real RecyclerView; it shows no rows until a caller gives it a layout manager and an adapter,
   * and nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final LayoutEngagementTagsBinding secondaryEngTag;

  @NonNull
  public final Separator separatorBelowFeedHeadingText;

  @NonNull
  public final SocialActionView socialActionView;

  /**
   * Also a nested binding rather than a View, built from the view found under sourceContainerView.
   */
  @NonNull
  public final ViewSourceContainerBinding sourceContainerView;

  @NonNull
  public final TextView tvArticleCommentCount;

  @NonNull
  public final TextView tvArticleCommentViewMore;

  @NonNull
  public final TextView tvDocTalkEpisode;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvGrArticleRepostCount;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvRepostContent;

  @NonNull
  public final TextView tvRepostTitle;

  @NonNull
  public final TextView tvWebinarSponsor;

  @NonNull
  public final TextView tvWebinarSponsorV1;

  @NonNull
  public final TextView tvWebinarTitle;

  @NonNull
  public final TextView tvWebinarTitleDescription;

  @NonNull
  public final WebinarCreditsView webinarCredits;

  /**
   * Private so that bind is the only way to build an instance. It stores each argument unchanged
   * and checks nothing itself, relying on bind to have rejected every null before calling it.
   */
  private ItemGrRepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCountLikeComment, @NonNull Barrier barrierCreditEpisode,
      @NonNull Barrier barrierSpeciality, @NonNull Barrier barrierSpecialityNotify,
      @NonNull ConstraintLayout clBottomCard, @NonNull ConstraintLayout clGrRepostStatsArticle,
      @NonNull ConstraintLayout clMiddleCard, @NonNull ConstraintLayout clRepostMain,
      @NonNull ImageView commentView, @NonNull LinearLayout engagementTagsContainer,
      @NonNull ViewStub feedMediaViewStub, @NonNull TextView grArticleCardTitle,
      @NonNull Separator grArticleCountBottomSeparator,
      @NonNull Separator grArticleCountTopSeparator,
      @NonNull com.qualetro.atomdesign.component.ImageView grArticleMore,
      @NonNull TextView grArticleNumberOfLikes, @NonNull TextView grArticleNumberOfViews,
      @NonNull Separator grArticleTopCardSeparator,
      @NonNull UserProfileLayoutBinding grFeedUserProfileLayout,
      @NonNull Separator grNotifyMeSeparator, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGrRepostStatsRepostDot,
      @NonNull CircularImageView ivSponsorLogo, @NonNull ConstraintLayout llFeedHeader,
      @NonNull ViewStub notifyMeViewStub, @NonNull LayoutEngagementTagsBinding primaryEngTag,
      @NonNull ViewStub rvArticleComments, @NonNull ViewStub rvRepostFeedPoll,
      @NonNull RecyclerView rvSpeciality, @NonNull LayoutEngagementTagsBinding secondaryEngTag,
      @NonNull Separator separatorBelowFeedHeadingText,
      @NonNull SocialActionView socialActionView,
      @NonNull ViewSourceContainerBinding sourceContainerView,
      @NonNull TextView tvArticleCommentCount, @NonNull TextView tvArticleCommentViewMore,
      @NonNull TextView tvDocTalkEpisode, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvGrArticleRepostCount, @NonNull TextView tvPostTime,
      @NonNull TextView tvRepostContent, @NonNull TextView tvRepostTitle,
      @NonNull TextView tvWebinarSponsor, @NonNull TextView tvWebinarSponsorV1,
      @NonNull TextView tvWebinarTitle, @NonNull TextView tvWebinarTitleDescription,
      @NonNull WebinarCreditsView webinarCredits) {
    this.rootView = rootView;
    this.barrierCountLikeComment = barrierCountLikeComment;
    this.barrierCreditEpisode = barrierCreditEpisode;
    this.barrierSpeciality = barrierSpeciality;
    this.barrierSpecialityNotify = barrierSpecialityNotify;
    this.clBottomCard = clBottomCard;
    this.clGrRepostStatsArticle = clGrRepostStatsArticle;
    this.clMiddleCard = clMiddleCard;
    this.clRepostMain = clRepostMain;
    this.commentView = commentView;
    this.engagementTagsContainer = engagementTagsContainer;
    this.feedMediaViewStub = feedMediaViewStub;
    this.grArticleCardTitle = grArticleCardTitle;
    this.grArticleCountBottomSeparator = grArticleCountBottomSeparator;
    this.grArticleCountTopSeparator = grArticleCountTopSeparator;
    this.grArticleMore = grArticleMore;
    this.grArticleNumberOfLikes = grArticleNumberOfLikes;
    this.grArticleNumberOfViews = grArticleNumberOfViews;
    this.grArticleTopCardSeparator = grArticleTopCardSeparator;
    this.grFeedUserProfileLayout = grFeedUserProfileLayout;
    this.grNotifyMeSeparator = grNotifyMeSeparator;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivGrRepostStatsRepostDot = ivGrRepostStatsRepostDot;
    this.ivSponsorLogo = ivSponsorLogo;
    this.llFeedHeader = llFeedHeader;
    this.notifyMeViewStub = notifyMeViewStub;
    // The four included layouts are stored as binding objects, not as the views they were built
    // from.
    this.primaryEngTag = primaryEngTag;
    this.rvArticleComments = rvArticleComments;
    this.rvRepostFeedPoll = rvRepostFeedPoll;
    this.rvSpeciality = rvSpeciality;
    this.secondaryEngTag = secondaryEngTag;
    this.separatorBelowFeedHeadingText = separatorBelowFeedHeadingText;
    this.socialActionView = socialActionView;
    this.sourceContainerView = sourceContainerView;
    this.tvArticleCommentCount = tvArticleCommentCount;
    this.tvArticleCommentViewMore = tvArticleCommentViewMore;
    this.tvDocTalkEpisode = tvDocTalkEpisode;
    this.tvFeedTitle = tvFeedTitle;
    this.tvGrArticleRepostCount = tvGrArticleRepostCount;
    this.tvPostTime = tvPostTime;
    this.tvRepostContent = tvRepostContent;
    this.tvRepostTitle = tvRepostTitle;
    this.tvWebinarSponsor = tvWebinarSponsor;
    this.tvWebinarSponsorV1 = tvWebinarSponsorV1;
    this.tvWebinarTitle = tvWebinarTitle;
    this.tvWebinarTitleDescription = tvWebinarTitleDescription;
    this.webinarCredits = webinarCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the object bind received, so it is never null.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no LayoutParams from a
   * container. Use the three-argument form when the view will go inside a known ViewGroup.
   */
  @NonNull
  public static ItemGrRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout_ attributes become LayoutParams
    // suited to that parent type.
    View root = inflater.inflate(R.layout.item_gr_repost, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not root has just been added to parent, because its lookups
    // search only below root.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from item_gr_repost. The root must be a ConstraintLayout,
   * because it is cast to that type before the object is built.
   */
  @NonNull
  public static ItemGrRepostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its ID.
    int id;
    // id is declared outside the labelled block so it still holds the last ID tried when break
    // missingId jumps past the return. Example: if cl_middle_card is absent, the six lookups
    // before it succeed, id becomes R.id.cl_middle_card, the null check breaks, and the message
    // ends with that resource's name.
    missingId: {
      id = R.id.barrier_count_like_comment;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when nothing matches; if an ID repeats, the first match in child
      // order wins.
      Barrier barrierCountLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (barrierCountLikeComment == null) {
        break missingId;
      }

      id = R.id.barrier_credit_episode;
      Barrier barrierCreditEpisode = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditEpisode == null) {
        break missingId;
      }

      id = R.id.barrier_speciality;
      Barrier barrierSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpeciality == null) {
        break missingId;
      }

      id = R.id.barrier_speciality_notify;
      Barrier barrierSpecialityNotify = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpecialityNotify == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.cl_gr_repost_stats_article;
      ConstraintLayout clGrRepostStatsArticle = ViewBindings.findChildViewById(rootView, id);
      if (clGrRepostStatsArticle == null) {
        break missingId;
      }

      id = R.id.cl_middle_card;
      ConstraintLayout clMiddleCard = ViewBindings.findChildViewById(rootView, id);
      if (clMiddleCard == null) {
        break missingId;
      }

      // No lookup here: this field is the root, whose own ID findChildViewById would not search,
      // so the root is cast directly.
      ConstraintLayout clRepostMain = (ConstraintLayout) rootView;

      id = R.id.comment_view;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.engagementTagsContainer;
      LinearLayout engagementTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementTagsContainer == null) {
        break missingId;
      }

      id = R.id.feed_media_view_stub;
      ViewStub feedMediaViewStub = ViewBindings.findChildViewById(rootView, id);
      if (feedMediaViewStub == null) {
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

      id = R.id.gr_article_top_card_separator;
      Separator grArticleTopCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTopCardSeparator == null) {
        break missingId;
      }

      id = R.id.gr_feed_user_profile_layout;
      // Found as a plain View because it is the root of an included layout; the next step wraps
      // it.
      View grFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grFeedUserProfileLayout == null) {
        break missingId;
      }
      // The found view is handed to UserProfileLayoutBinding.bind, and that binding, not the view,
      // is what the field stores.
      UserProfileLayoutBinding binding_grFeedUserProfileLayout = UserProfileLayoutBinding.bind(grFeedUserProfileLayout);

      id = R.id.gr_notify_me_separator;
      Separator grNotifyMeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grNotifyMeSeparator == null) {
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

      id = R.id.iv_gr_repost_stats_repost_dot;
      ImageView ivGrRepostStatsRepostDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGrRepostStatsRepostDot == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogo;
      CircularImageView ivSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogo == null) {
        break missingId;
      }

      id = R.id.ll_feed_header;
      ConstraintLayout llFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFeedHeader == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.primaryEngTag;
      View primaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (primaryEngTag == null) {
        break missingId;
      }
      // Bound over the view found under primaryEngTag; the same class is bound again over
      // secondaryEngTag below, giving two independent bindings.
      LayoutEngagementTagsBinding binding_primaryEngTag = LayoutEngagementTagsBinding.bind(primaryEngTag);

      id = R.id.rv_article_comments;
      ViewStub rvArticleComments = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleComments == null) {
        break missingId;
      }

      id = R.id.rv_repost_feed_poll;
      ViewStub rvRepostFeedPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvRepostFeedPoll == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.secondaryEngTag;
      View secondaryEngTag = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEngTag == null) {
        break missingId;
      }
      // The second binding of the same class, over a different subtree from binding_primaryEngTag.
      LayoutEngagementTagsBinding binding_secondaryEngTag = LayoutEngagementTagsBinding.bind(secondaryEngTag);

      id = R.id.separator_below_feed_heading_text;
      Separator separatorBelowFeedHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowFeedHeadingText == null) {
        break missingId;
      }

      id = R.id.social_action_view;
      SocialActionView socialActionView = ViewBindings.findChildViewById(rootView, id);
      if (socialActionView == null) {
        break missingId;
      }

      id = R.id.sourceContainerView;
      View sourceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainerView == null) {
        break missingId;
      }
      // Same wrapping step as the other included layouts: the found view is turned into a
      // ViewSourceContainerBinding before construction.
      ViewSourceContainerBinding binding_sourceContainerView = ViewSourceContainerBinding.bind(sourceContainerView);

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

      id = R.id.tv_doc_talk_episode;
      TextView tvDocTalkEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTalkEpisode == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_gr_article_repost_count;
      TextView tvGrArticleRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrArticleRepostCount == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_repost_content;
      TextView tvRepostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostContent == null) {
        break missingId;
      }

      id = R.id.tv_repost_title;
      TextView tvRepostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarSponsor;
      TextView tvWebinarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarSponsor == null) {
        break missingId;
      }

      id = R.id.tvWebinarSponsorV1;
      TextView tvWebinarSponsorV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarSponsorV1 == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitle;
      TextView tvWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitleDescription;
      TextView tvWebinarTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitleDescription == null) {
        break missingId;
      }

      id = R.id.webinarCredits;
      // Last lookup; control reaches the constructor only after this check also passes.
      WebinarCreditsView webinarCredits = ViewBindings.findChildViewById(rootView, id);
      if (webinarCredits == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as clRepostMain, so getRoot and clRepostMain
      // return the same object.
      return new ItemGrRepostBinding((ConstraintLayout) rootView, barrierCountLikeComment,
          barrierCreditEpisode, barrierSpeciality, barrierSpecialityNotify, clBottomCard,
          clGrRepostStatsArticle, clMiddleCard, clRepostMain, commentView,
          engagementTagsContainer, feedMediaViewStub, grArticleCardTitle,
          grArticleCountBottomSeparator, grArticleCountTopSeparator, grArticleMore,
          grArticleNumberOfLikes, grArticleNumberOfViews, grArticleTopCardSeparator,
          binding_grFeedUserProfileLayout, grNotifyMeSeparator, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, ivGrRepostStatsRepostDot, ivSponsorLogo, llFeedHeader,
          notifyMeViewStub, binding_primaryEngTag, rvArticleComments, rvRepostFeedPoll, rvSpeciality,
          binding_secondaryEngTag, separatorBelowFeedHeadingText, socialActionView,
          binding_sourceContainerView, tvArticleCommentCount, tvArticleCommentViewMore,
          tvDocTalkEpisode, tvFeedTitle, tvGrArticleRepostCount, tvPostTime, tvRepostContent,
          tvRepostTitle, tvWebinarSponsor, tvWebinarSponsorV1, tvWebinarTitle,
          tvWebinarTitleDescription, webinarCredits);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message names only the
    // first missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
