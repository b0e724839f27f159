/*
 * Binds the views of the gr_webinar_item_layout layout to typed fields, so callers reach each
 * child without their own findViewById calls. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up every required child by id in a fixed order, then either builds
 * one instance holding them all or throws naming the first id it could not find. The root must be
 * a ConstraintLayout, and it is exposed both through getRoot and through the clWebinarMain field.
 * Instances hold no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Each public field is final and is set once by the private constructor, so a binding keeps
 * referring to the views found when it was built; a re-inflated view needs a new bind call.
 */
public final class GrWebinarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBelowMedia;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final PublisherStripView channelProfile;

  @NonNull
  public final Separator channelSeparatorBottom;

  /**
   * Holds the same object as the root view, because bind casts the root itself rather than looking
   * up a child for this field.
   */
  @NonNull
  public final ConstraintLayout clWebinarMain;

  @NonNull
  public final Separator contentSeparatorBottom;

  @NonNull
  public final Separator contentSeparatorTop;

  @NonNull
  public final TextView hashtags;

  /**
   * Both ViewStub fields keep the stub objects. Once a stub is inflated it is removed from the
   * layout and replaced, so these references no longer point at the content shown in its place.
   */
  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpWebinarMedia;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView releaseLabel;

  @NonNull
  public final SocialBarViewV2 socialButtons;

  @NonNull
  public final TextView title;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvWebinarViews;

  @NonNull
  public final ConstraintLayout upcomingWebinarLayout;

  @NonNull
  public final TextView webinarTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private GrWebinarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowMedia, @NonNull Button btnNotifyMe,
      @NonNull PublisherStripView channelProfile, @NonNull Separator channelSeparatorBottom,
      @NonNull ConstraintLayout clWebinarMain, @NonNull Separator contentSeparatorBottom,
      @NonNull Separator contentSeparatorTop, @NonNull TextView hashtags,
      @NonNull ViewStub mediaPreviewViewStub, @NonNull ViewStub mpWebinarMedia,
      @NonNull TextView releaseDate, @NonNull TextView releaseLabel,
      @NonNull SocialBarViewV2 socialButtons, @NonNull TextView title,
      @NonNull Separator topSeparator, @NonNull TextView tvWebinarViews,
      @NonNull ConstraintLayout upcomingWebinarLayout, @NonNull TextView webinarTitle) {
    this.rootView = rootView;
    this.barrierBelowMedia = barrierBelowMedia;
    this.btnNotifyMe = btnNotifyMe;
    this.channelProfile = channelProfile;
    this.channelSeparatorBottom = channelSeparatorBottom;
    this.clWebinarMain = clWebinarMain;
    this.contentSeparatorBottom = contentSeparatorBottom;
    this.contentSeparatorTop = contentSeparatorTop;
    this.hashtags = hashtags;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpWebinarMedia = mpWebinarMedia;
    this.releaseDate = releaseDate;
    this.releaseLabel = releaseLabel;
    this.socialButtons = socialButtons;
    this.title = title;
    this.topSeparator = topSeparator;
    this.tvWebinarViews = tvWebinarViews;
    this.upcomingWebinarLayout = upcomingWebinarLayout;
    this.webinarTitle = webinarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrWebinarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrWebinarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent, while attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.gr_webinar_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrWebinarItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed. The first null result ends the block with id still set to
    // that view's id, and no partial binding is built.
    missingId: {
      id = R.id.barrier_below_media;
      Barrier barrierBelowMedia = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowMedia == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      Button btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.channel_profile;
      PublisherStripView channelProfile = ViewBindings.findChildViewById(rootView, id);
      if (channelProfile == null) {
        break missingId;
      }

      id = R.id.channel_separator_bottom;
      Separator channelSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (channelSeparatorBottom == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the root is
      // not a ConstraintLayout. It runs after four successful lookups, so a missing barrier,
      // button, strip or bottom separator is reported before a wrong root type.
      ConstraintLayout clWebinarMain = (ConstraintLayout) rootView;

      id = R.id.content_separator_bottom;
      Separator contentSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.content_separator_top;
      Separator contentSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorTop == null) {
        break missingId;
      }

      id = R.id.hashtags;
      TextView hashtags = ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      id = R.id.media_preview_view_stub;
      ViewStub mediaPreviewViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviewViewStub == null) {
        break missingId;
      }

      id = R.id.mp_webinar_media;
      ViewStub mpWebinarMedia = ViewBindings.findChildViewById(rootView, id);
      if (mpWebinarMedia == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.release_label;
      TextView releaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (releaseLabel == null) {
        break missingId;
      }

      id = R.id.social_buttons;
      SocialBarViewV2 socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_webinar_views;
      TextView tvWebinarViews = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarViews == null) {
        break missingId;
      }

      id = R.id.upcoming_webinar_layout;
      ConstraintLayout upcomingWebinarLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingWebinarLayout == null) {
        break missingId;
      }

      id = R.id.webinar_title;
      TextView webinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webinarTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned non-null views.
      return new GrWebinarItemLayoutBinding((ConstraintLayout) rootView, barrierBelowMedia,
          btnNotifyMe, channelProfile, channelSeparatorBottom, clWebinarMain, contentSeparatorBottom,
          contentSeparatorTop, hashtags, mediaPreviewViewStub, mpWebinarMedia, releaseDate,
          releaseLabel, socialButtons, title, topSeparator, tvWebinarViews, upcomingWebinarLayout,
          webinarTitle);
    }
    // Turns the numeric id into a readable name. For example, if hashtags were absent, id would
    // still hold R.id.hashtags and the message would end with a name of the form
    // package:id/hashtags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
