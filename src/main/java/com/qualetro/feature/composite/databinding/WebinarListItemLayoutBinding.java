/*
 * Wraps one inflated webinar list item. inflate builds the view tree from
 * R.layout.webinar_list_item_layout, may add it to a parent, and then hands the root to bind. bind
 * looks up each required child by id, wraps the blurView child in its own
 * WebinarViewRestrictionBinding, and passes every result to the private constructor, so a binding
 * exists only when all 31 children were found. The fields are final and set once, which gives
 * callers typed references instead of repeated findViewById calls. A missing child stops the
 * lookups and raises a NullPointerException naming that id.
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
 * Instances come only from bind, since the constructor is private; each one holds the root it was
 * bound to plus one final reference per required child, so a binding stays tied to a single view
 * tree.
 */
public final class WebinarListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the blurView child and runs
   * WebinarViewRestrictionBinding.bind on it, so that child's own views are reached through this
   * object.
   */
  @NonNull
  public final WebinarViewRestrictionBinding blurView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ConstraintLayout contentItemLayout;

  /**
   * This and the other TextView fields use the design-system TextView from
   * com.qualetro.atomdesign.component, not android.widget.TextView; a layout that declares an
   * incompatible class for one of these ids fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView grHeaderText;

  @NonNull
  public final LinearLayout grHeaderView;

  @NonNull
  public final ImageView grIvMoreOption;

  @NonNull
  public final ImageView ivLikeCommentDot;

  @NonNull
  public final CircularImageView ivNotifyLikeDot;

  @NonNull
  public final LinearLayout llViewStubs;

  /**
   * A ViewStub field keeps pointing at the stub itself, and an inflated stub removes itself from
   * the hierarchy, so inflated content must be taken from the inflate result rather than through
   * this field; the same holds for the other stub fields.
   */
  @NonNull
  public final ViewStub notifyMeViewStub;

  @NonNull
  public final ImageView repostView;

  @NonNull
  public final RecyclerView rvSpeciality;

  @NonNull
  public final SocialActionView sbvWebinar;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Barrier socialActionBarrier;

  @NonNull
  public final Separator socialActionSeparator;

  @NonNull
  public final Separator titleSeparator;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvWebinarCommentCount;

  @NonNull
  public final TextView tvWebinarLikesCount;

  @NonNull
  public final TextView tvWebinarRepostCount;

  @NonNull
  public final TextView tvWebinarTitle;

  @NonNull
  public final TextView tvWebinarViewsCount;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewBannerPlayer;

  @NonNull
  public final View viewHeaderSeparator;

  @NonNull
  public final ViewStub viewStubRecommendedGuideline;

  @NonNull
  public final ViewStub viewStubSponsorChannel;

  @NonNull
  public final ViewStub viewStubVideoPlayer;

  @NonNull
  public final ViewStub viewStubWebinarBanner;

  @NonNull
  public final WebinarCreditsView webinarCredits;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null; many
   * parameters share a type, so swapping two TextView arguments would still compile but would bind
   * the wrong views.
   */
  private WebinarListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebinarViewRestrictionBinding blurView, @NonNull Separator bottomSeparator,
      @NonNull RecyclerView commentRecyclerView, @NonNull ConstraintLayout contentItemLayout,
      @NonNull TextView grHeaderText, @NonNull LinearLayout grHeaderView,
      @NonNull ImageView grIvMoreOption, @NonNull ImageView ivLikeCommentDot,
      @NonNull CircularImageView ivNotifyLikeDot, @NonNull LinearLayout llViewStubs,
      @NonNull ViewStub notifyMeViewStub, @NonNull ImageView repostView,
      @NonNull RecyclerView rvSpeciality, @NonNull SocialActionView sbvWebinar,
      @NonNull Barrier socialActionBarrier, @NonNull Separator socialActionSeparator,
      @NonNull Separator titleSeparator, @NonNull TextView tvHeading, @NonNull TextView tvNotifyCount,
      @NonNull TextView tvWebinarCommentCount, @NonNull TextView tvWebinarLikesCount,
      @NonNull TextView tvWebinarRepostCount, @NonNull TextView tvWebinarTitle,
      @NonNull TextView tvWebinarViewsCount, @NonNull View viewBannerPlayer,
      @NonNull View viewHeaderSeparator, @NonNull ViewStub viewStubRecommendedGuideline,
      @NonNull ViewStub viewStubSponsorChannel, @NonNull ViewStub viewStubVideoPlayer,
      @NonNull ViewStub viewStubWebinarBanner, @NonNull WebinarCreditsView webinarCredits) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomSeparator = bottomSeparator;
    this.commentRecyclerView = commentRecyclerView;
    this.contentItemLayout = contentItemLayout;
    this.grHeaderText = grHeaderText;
    this.grHeaderView = grHeaderView;
    this.grIvMoreOption = grIvMoreOption;
    this.ivLikeCommentDot = ivLikeCommentDot;
    this.ivNotifyLikeDot = ivNotifyLikeDot;
    this.llViewStubs = llViewStubs;
    this.notifyMeViewStub = notifyMeViewStub;
    this.repostView = repostView;
    this.rvSpeciality = rvSpeciality;
    this.sbvWebinar = sbvWebinar;
    this.socialActionBarrier = socialActionBarrier;
    this.socialActionSeparator = socialActionSeparator;
    this.titleSeparator = titleSeparator;
    this.tvHeading = tvHeading;
    this.tvNotifyCount = tvNotifyCount;
    this.tvWebinarCommentCount = tvWebinarCommentCount;
    this.tvWebinarLikesCount = tvWebinarLikesCount;
    this.tvWebinarRepostCount = tvWebinarRepostCount;
    this.tvWebinarTitle = tvWebinarTitle;
    this.tvWebinarViewsCount = tvWebinarViewsCount;
    this.viewBannerPlayer = viewBannerPlayer;
    this.viewHeaderSeparator = viewHeaderSeparator;
    this.viewStubRecommendedGuideline = viewStubRecommendedGuideline;
    this.viewStubSponsorChannel = viewStubSponsorChannel;
    this.viewStubVideoPlayer = viewStubVideoPlayer;
    this.viewStubWebinarBanner = viewStubWebinarBanner;
    this.webinarCredits = webinarCredits;
  }

  /**
   * Returns the root passed to bind, which after inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static WebinarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached, so the returned View is the layout root that bind
    // casts; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.webinar_list_item_layout, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the view may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only views created by inflate; the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static WebinarListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the later lookups and the constructor; only the return inside the block ends the method
    // normally.
    missingId: {
      // Worked case: if tvHeading is the first absent child, the lookups before it succeed, id
      // holds R.id.tvHeading at the break, and the views already found are discarded.
      id = R.id.blurView;
      // findChildViewById searches the views below rootView, not rootView itself; if an id is
      // duplicated, the match the search reaches first wins.
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }
      // The nested binding is built as soon as blurView is found, before the remaining lookups
      // run.
      WebinarViewRestrictionBinding binding_blurView = WebinarViewRestrictionBinding.bind(blurView);

      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentItemLayout;
      ConstraintLayout contentItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentItemLayout == null) {
        break missingId;
      }

      id = R.id.grHeaderText;
      TextView grHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (grHeaderText == null) {
        break missingId;
      }

      id = R.id.grHeaderView;
      LinearLayout grHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (grHeaderView == null) {
        break missingId;
      }

      // Field and id spellings differ here (grIvMoreOption against gr_iv_more_option), as with
      // repost_view, rv_speciality and tv_webinar_repost_count; the error message reports the id
      // form.
      id = R.id.gr_iv_more_option;
      ImageView grIvMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (grIvMoreOption == null) {
        break missingId;
      }

      id = R.id.ivLikeCommentDot;
      ImageView ivLikeCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCommentDot == null) {
        break missingId;
      }

      id = R.id.ivNotifyLikeDot;
      CircularImageView ivNotifyLikeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyLikeDot == null) {
        break missingId;
      }

      id = R.id.llViewStubs;
      LinearLayout llViewStubs = ViewBindings.findChildViewById(rootView, id);
      if (llViewStubs == null) {
        break missingId;
      }

      id = R.id.notifyMeViewStub;
      ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeViewStub == null) {
        break missingId;
      }

      id = R.id.repost_view;
      ImageView repostView = ViewBindings.findChildViewById(rootView, id);
      if (repostView == null) {
        break missingId;
      }

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.sbvWebinar;
      SocialActionView sbvWebinar = ViewBindings.findChildViewById(rootView, id);
      if (sbvWebinar == null) {
        break missingId;
      }

      // The Barrier is looked up like any other child, so removing it from the layout also makes
      // bind fail.
      id = R.id.socialActionBarrier;
      Barrier socialActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (socialActionBarrier == null) {
        break missingId;
      }

      id = R.id.socialActionSeparator;
      Separator socialActionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (socialActionSeparator == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      Separator titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNotifyCount;
      TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tvWebinarCommentCount;
      TextView tvWebinarCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarCommentCount == null) {
        break missingId;
      }

      id = R.id.tvWebinarLikesCount;
      TextView tvWebinarLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_webinar_repost_count;
      TextView tvWebinarRepostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarRepostCount == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitle;
      TextView tvWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitle == null) {
        break missingId;
      }

      id = R.id.tvWebinarViewsCount;
      TextView tvWebinarViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarViewsCount == null) {
        break missingId;
      }

      id = R.id.viewBannerPlayer;
      View viewBannerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerPlayer == null) {
        break missingId;
      }

      id = R.id.viewHeaderSeparator;
      View viewHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.viewStubRecommendedGuideline;
      ViewStub viewStubRecommendedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRecommendedGuideline == null) {
        break missingId;
      }

      id = R.id.viewStubSponsorChannel;
      ViewStub viewStubSponsorChannel = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSponsorChannel == null) {
        break missingId;
      }

      id = R.id.viewStubVideoPlayer;
      ViewStub viewStubVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVideoPlayer == null) {
        break missingId;
      }

      id = R.id.viewStubWebinarBanner;
      ViewStub viewStubWebinarBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWebinarBanner == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 31 children exist.
      id = R.id.webinarCredits;
      WebinarCreditsView webinarCredits = ViewBindings.findChildViewById(rootView, id);
      if (webinarCredits == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new WebinarListItemLayoutBinding((ConstraintLayout) rootView, binding_blurView,
          bottomSeparator, commentRecyclerView, contentItemLayout, grHeaderText, grHeaderView,
          grIvMoreOption, ivLikeCommentDot, ivNotifyLikeDot, llViewStubs, notifyMeViewStub,
          repostView, rvSpeciality, sbvWebinar, socialActionBarrier, socialActionSeparator,
          titleSeparator, tvHeading, tvNotifyCount, tvWebinarCommentCount, tvWebinarLikesCount,
          tvWebinarRepostCount, tvWebinarTitle, tvWebinarViewsCount, viewBannerPlayer,
          viewHeaderSeparator, viewStubRecommendedGuideline, viewStubSponsorChannel,
          viewStubVideoPlayer, viewStubWebinarBanner, webinarCredits);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into the package:type/entry form and would itself throw Resources.NotFoundException for an
    // id that is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches callers of bind and of both inflate overloads, since both overloads
    // call bind last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
