/*
 * Wraps one inflated article-card view tree and exposes each of its required child views as a
 * typed, non-null field. Callers either inflate the card layout through one of the two inflate
 * overloads or pass an existing root view to bind. Both routes end in bind, which looks up every
 * child by resource ID in a fixed order. The first ID with no matching descendant makes bind throw
 * with that ID's resource name, so a half-filled binding is never returned.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances are immutable holders: every field is final and assigned once, in the private
 * constructor, from views that bind has already found.
 */
public final class GrArticlesItemLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the card; getRoot returns it, and it is the same object that bind casts
   * and also stores in clArticleMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID anywhere under the root, like every other field except clArticleMain, so nesting
   * depth inside the layout does not matter.
   */
  @NonNull
  public final PublisherStripView channelProfile;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so clArticleMain and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout clArticleMain;

  @NonNull
  public final ConstraintLayout clGrArticlesMain;

  /**
   * Typed as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View ecBackground;

  @NonNull
  public final RoundedImageView grArticleBanner;

  @NonNull
  public final ImageView grArticleBookmarkBtn;

  @NonNull
  public final TextView grArticleCardTitle;

  @NonNull
  public final TextView grArticleChannelType;

  @NonNull
  public final Separator grArticleCountBottomSeparator;

  @NonNull
  public final Separator grArticleCountTopSeparator;

  @NonNull
  public final TextView grArticleEcCardTitle;

  @NonNull
  public final TextView grArticleEditorTitle;

  @NonNull
  public final ImageView grArticleMore;

  @NonNull
  public final TextView grArticleNumberOfDays;

  @NonNull
  public final TextView grArticleNumberOfLikes;

  @NonNull
  public final TextView grArticleNumberOfViews;

  @NonNull
  public final Separator grArticlePublisherTopSeparator;

  @NonNull
  public final SocialBarViewV2 grArticleSocialButtons;

  @NonNull
  public final TextView grArticleSpeciality;

  @NonNull
  public final TextView grArticleTitle;

  @NonNull
  public final Separator grArticleTopCardSeparator;

  @NonNull
  public final Separator grArticleTopSeparator;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated it is replaced in the
   * hierarchy, but this field still points at the stub, not the inflated content.
   */
  @NonNull
  public final ViewStub rvArticleComments;

  @NonNull
  public final Separator separatorAboveRvArticleComments;

  @NonNull
  public final Separator separatorBelowRvArticleComments;

  @NonNull
  public final TextView tvArticleCommentViewMore;

  /**
   * Private so bind is the only way to create a binding, which guarantees every argument passed
   * here has already been null-checked.
   */
  private GrArticlesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublisherStripView channelProfile, @NonNull ConstraintLayout clArticleMain,
      @NonNull ConstraintLayout clGrArticlesMain, @NonNull View ecBackground,
      @NonNull RoundedImageView grArticleBanner, @NonNull ImageView grArticleBookmarkBtn,
      @NonNull TextView grArticleCardTitle, @NonNull TextView grArticleChannelType,
      @NonNull Separator grArticleCountBottomSeparator,
      @NonNull Separator grArticleCountTopSeparator, @NonNull TextView grArticleEcCardTitle,
      @NonNull TextView grArticleEditorTitle, @NonNull ImageView grArticleMore,
      @NonNull TextView grArticleNumberOfDays, @NonNull TextView grArticleNumberOfLikes,
      @NonNull TextView grArticleNumberOfViews,
      @NonNull Separator grArticlePublisherTopSeparator,
      @NonNull SocialBarViewV2 grArticleSocialButtons, @NonNull TextView grArticleSpeciality,
      @NonNull TextView grArticleTitle, @NonNull Separator grArticleTopCardSeparator,
      @NonNull Separator grArticleTopSeparator, @NonNull ViewStub rvArticleComments,
      @NonNull Separator separatorAboveRvArticleComments,
      @NonNull Separator separatorBelowRvArticleComments,
      @NonNull TextView tvArticleCommentViewMore) {
    this.rootView = rootView;
    this.channelProfile = channelProfile;
    this.clArticleMain = clArticleMain;
    this.clGrArticlesMain = clGrArticlesMain;
    this.ecBackground = ecBackground;
    this.grArticleBanner = grArticleBanner;
    this.grArticleBookmarkBtn = grArticleBookmarkBtn;
    this.grArticleCardTitle = grArticleCardTitle;
    this.grArticleChannelType = grArticleChannelType;
    this.grArticleCountBottomSeparator = grArticleCountBottomSeparator;
    this.grArticleCountTopSeparator = grArticleCountTopSeparator;
    this.grArticleEcCardTitle = grArticleEcCardTitle;
    this.grArticleEditorTitle = grArticleEditorTitle;
    this.grArticleMore = grArticleMore;
    this.grArticleNumberOfDays = grArticleNumberOfDays;
    this.grArticleNumberOfLikes = grArticleNumberOfLikes;
    this.grArticleNumberOfViews = grArticleNumberOfViews;
    this.grArticlePublisherTopSeparator = grArticlePublisherTopSeparator;
    this.grArticleSocialButtons = grArticleSocialButtons;
    this.grArticleSpeciality = grArticleSpeciality;
    this.grArticleTitle = grArticleTitle;
    this.grArticleTopCardSeparator = grArticleTopCardSeparator;
    this.grArticleTopSeparator = grArticleTopSeparator;
    this.rvArticleComments = rvArticleComments;
    this.separatorAboveRvArticleComments = separatorAboveRvArticleComments;
    this.separatorBelowRvArticleComments = separatorBelowRvArticleComments;
    this.tvArticleCommentViewMore = tvArticleCommentViewMore;
  }

  /**
   * Returns the root captured at bind time, typed as ConstraintLayout, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: inflates with a null parent and no attachment, so
   * the layout gets no parent-derived layout params.
   */
  @NonNull
  public static GrArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added to it
   * directly below; with attachToParent false the parent is still used to build layout params.
   */
  @NonNull
  public static GrArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflater returns the layout's own root
    // instead of the parent; attachment, if requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.gr_articles_item_layout, parent, false);
    // Adding the view here, after inflation, keeps root pointing at the card's top view, which is
    // what bind needs to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends here, so an inflated layout that lacks a required ID throws the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing all the listed IDs; a root of another
   * type fails with a ClassCastException at the cast, and a missing child fails with a
   * NullPointerException naming it.
   */
  @NonNull
  public static GrArticlesItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, for the error message below.
    int id;
    // Each lookup below breaks out of this block on a null result, skipping the constructor call
    // and falling through to the throw at the end.
    missingId: {
      // Checked first, so a root lacking this child reports it before the root's type is ever
      // cast.
      id = R.id.channel_profile;
      PublisherStripView channelProfile = ViewBindings.findChildViewById(rootView, id);
      if (channelProfile == null) {
        break missingId;
      }

      // The root itself fills the clArticleMain slot, with no ID lookup and no null check.
      ConstraintLayout clArticleMain = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and only the first missing ID is reported; for example, if
      // both the banner and the title are absent, the message names only gr_article_banner because
      // it is checked earlier.
      id = R.id.cl_gr_articles_main;
      ConstraintLayout clGrArticlesMain = ViewBindings.findChildViewById(rootView, id);
      if (clGrArticlesMain == null) {
        break missingId;
      }

      id = R.id.ec_background;
      View ecBackground = ViewBindings.findChildViewById(rootView, id);
      if (ecBackground == null) {
        break missingId;
      }

      id = R.id.gr_article_banner;
      RoundedImageView grArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (grArticleBanner == null) {
        break missingId;
      }

      id = R.id.gr_article_bookmark_btn;
      ImageView grArticleBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (grArticleBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.gr_article_card_title;
      TextView grArticleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleCardTitle == null) {
        break missingId;
      }

      id = R.id.gr_article_channel_type;
      TextView grArticleChannelType = ViewBindings.findChildViewById(rootView, id);
      if (grArticleChannelType == null) {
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

      id = R.id.gr_article_ec_card_title;
      TextView grArticleEcCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleEcCardTitle == null) {
        break missingId;
      }

      id = R.id.gr_article_editor_title;
      TextView grArticleEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleEditorTitle == null) {
        break missingId;
      }

      id = R.id.gr_article_more;
      ImageView grArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (grArticleMore == null) {
        break missingId;
      }

      id = R.id.gr_article_number_of_days;
      TextView grArticleNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (grArticleNumberOfDays == null) {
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

      id = R.id.gr_article_publisher_top_separator;
      Separator grArticlePublisherTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grArticlePublisherTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_article_social_buttons;
      SocialBarViewV2 grArticleSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (grArticleSocialButtons == null) {
        break missingId;
      }

      id = R.id.gr_article_speciality;
      TextView grArticleSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (grArticleSpeciality == null) {
        break missingId;
      }

      id = R.id.gr_article_title;
      TextView grArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (grArticleTitle == null) {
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

      // A ViewStub is still in the tree only if nothing has inflated it yet, so binding a root
      // whose stub was already inflated hits the missing-ID path here.
      id = R.id.rv_article_comments;
      ViewStub rvArticleComments = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleComments == null) {
        break missingId;
      }

      id = R.id.separator_above_rv_article_comments;
      Separator separatorAboveRvArticleComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorAboveRvArticleComments == null) {
        break missingId;
      }

      id = R.id.separator_below_rv_article_comments;
      Separator separatorBelowRvArticleComments = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowRvArticleComments == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means all of the ID-based lookups
      // succeeded.
      id = R.id.tv_article_comment_view_more;
      TextView tvArticleCommentViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCommentViewMore == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; this cannot fail here, since the same cast
      // already succeeded for clArticleMain.
      return new GrArticlesItemLayoutBinding((ConstraintLayout) rootView, channelProfile,
          clArticleMain, clGrArticlesMain, ecBackground, grArticleBanner, grArticleBookmarkBtn,
          grArticleCardTitle, grArticleChannelType, grArticleCountBottomSeparator,
          grArticleCountTopSeparator, grArticleEcCardTitle, grArticleEditorTitle, grArticleMore,
          grArticleNumberOfDays, grArticleNumberOfLikes, grArticleNumberOfViews,
          grArticlePublisherTopSeparator, grArticleSocialButtons, grArticleSpeciality,
          grArticleTitle, grArticleTopCardSeparator, grArticleTopSeparator, rvArticleComments,
          separatorAboveRvArticleComments, separatorBelowRvArticleComments,
          tvArticleCommentViewMore);
    }
    // Turns the integer ID into its full resource name, in the form package:type/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing banner the message reads "Missing required view with ID: " followed by the
    // full name ending in id/gr_article_banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
