/*
 * Turns the gr_repost_articles_item_layout layout into a typed holder of its views;
 * GrRepostArticlesWithEcItemLayoutBinding also uses it to bind a nested copy of this layout. bind
 * looks up nine children by id in a fixed order, reuses the root itself for clArticleMain, and
 * throws naming the first id it cannot find. Only bind calls the private constructor, and both
 * inflate overloads end in bind, so each instance has every field filled.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrRepostArticlesItemLayoutBinding implements ViewBinding {
  /**
   * The view this ConstraintLayout represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublisherStripView channelProfile;

  /**
   * Refers to the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clArticleMain;

  @NonNull
  public final RoundedImageView grRepostArticleBanner;

  /**
   * This is android.widget.ImageView; grRepostArticleMore is
   * com.qualetro.atomdesign.component.ImageView, written fully qualified because both types have
   * the simple name ImageView and only one can be imported.
   */
  @NonNull
  public final ImageView grRepostArticleBookmarkBtn;

  @NonNull
  public final TextView grRepostArticleChannelType;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView grRepostArticleMore;

  @NonNull
  public final TextView grRepostArticleNumberOfDays;

  @NonNull
  public final Separator grRepostArticlePublisherTopSeparator;

  @NonNull
  public final TextView grRepostArticleSpeciality;

  @NonNull
  public final TextView grRepostArticleTitle;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private GrRepostArticlesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublisherStripView channelProfile, @NonNull ConstraintLayout clArticleMain,
      @NonNull RoundedImageView grRepostArticleBanner, @NonNull ImageView grRepostArticleBookmarkBtn,
      @NonNull TextView grRepostArticleChannelType,
      @NonNull com.qualetro.atomdesign.component.ImageView grRepostArticleMore,
      @NonNull TextView grRepostArticleNumberOfDays,
      @NonNull Separator grRepostArticlePublisherTopSeparator,
      @NonNull TextView grRepostArticleSpeciality, @NonNull TextView grRepostArticleTitle) {
    this.rootView = rootView;
    this.channelProfile = channelProfile;
    this.clArticleMain = clArticleMain;
    this.grRepostArticleBanner = grRepostArticleBanner;
    this.grRepostArticleBookmarkBtn = grRepostArticleBookmarkBtn;
    this.grRepostArticleChannelType = grRepostArticleChannelType;
    this.grRepostArticleMore = grRepostArticleMore;
    this.grRepostArticleNumberOfDays = grRepostArticleNumberOfDays;
    this.grRepostArticlePublisherTopSeparator = grRepostArticlePublisherTopSeparator;
    this.grRepostArticleSpeciality = grRepostArticleSpeciality;
    this.grRepostArticleTitle = grRepostArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRepostArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostArticlesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; the parent only
    // supplies layout params here, and addView attaches the root afterwards when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gr_repost_articles_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRepostArticlesItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was missing; for
    // example, if channel_profile and gr_repost_article_banner are found but
    // gr_repost_article_bookmark_btn is not, id holds R.id.gr_repost_article_bookmark_btn and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.channel_profile;
      PublisherStripView channelProfile = ViewBindings.findChildViewById(rootView, id);
      if (channelProfile == null) {
        break missingId;
      }

      // No lookup is needed since the root is the view exposed here; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the banner lookup runs.
      ConstraintLayout clArticleMain = (ConstraintLayout) rootView;

      id = R.id.gr_repost_article_banner;
      RoundedImageView grRepostArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleBanner == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_bookmark_btn;
      ImageView grRepostArticleBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_channel_type;
      TextView grRepostArticleChannelType = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleChannelType == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_more;
      com.qualetro.atomdesign.component.ImageView grRepostArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleMore == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_number_of_days;
      TextView grRepostArticleNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleNumberOfDays == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_publisher_top_separator;
      Separator grRepostArticlePublisherTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticlePublisherTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_speciality;
      TextView grRepostArticleSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleSpeciality == null) {
        break missingId;
      }

      id = R.id.gr_repost_article_title;
      TextView grRepostArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (grRepostArticleTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clArticleMain.
      return new GrRepostArticlesItemLayoutBinding((ConstraintLayout) rootView, channelProfile,
          clArticleMain, grRepostArticleBanner, grRepostArticleBookmarkBtn,
          grRepostArticleChannelType, grRepostArticleMore, grRepostArticleNumberOfDays,
          grRepostArticlePublisherTopSeparator, grRepostArticleSpeciality, grRepostArticleTitle);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
