/*
 * Wraps the view tree of the gr_repost_doctalk_item_layout resource so callers reach its parts
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * tree and hands it to bind, which finds each required child by id in a fixed order and passes
 * them all to the private constructor. bind can also be called on its own for a tree built
 * elsewhere. Every field is set once, so a binding keeps referring to the views found at bind
 * time, and a missing child stops binding with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.PublisherStripView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this concrete layout.
 */
public final class GrRepostDoctalkItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; the same object is also exposed
   * as clRepostDoctalk.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDoctalkBelowRecyclerview;

  @NonNull
  public final ConstraintLayout clRepostDoctalk;

  @NonNull
  public final Separator contentSeparatorBottom;

  @NonNull
  public final PublisherStripView cpRepostDocTalkChannelProfile;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * toggling this one shows or hides that whole set together.
   */
  @NonNull
  public final Group grpRepostDocTalkChannelProfile;

  @NonNull
  public final RoundedImageView ivRepostDocTalkBanner;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so this field and mpFeedMedia keep
   * pointing at the stubs, not at the views they produce.
   */
  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpFeedMedia;

  @NonNull
  public final TextView tvRepostDocTalkHashtags;

  @NonNull
  public final TextView tvRepostDocTalkSubtitle;

  @NonNull
  public final TextView tvRepostDocTalkTitle;

  @NonNull
  public final TextView tvRepostDocTalkWatchCount;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument arrives null.
   */
  private GrRepostDoctalkItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDoctalkBelowRecyclerview, @NonNull ConstraintLayout clRepostDoctalk,
      @NonNull Separator contentSeparatorBottom,
      @NonNull PublisherStripView cpRepostDocTalkChannelProfile,
      @NonNull Group grpRepostDocTalkChannelProfile, @NonNull RoundedImageView ivRepostDocTalkBanner,
      @NonNull ViewStub mediaPreviewViewStub, @NonNull ViewStub mpFeedMedia,
      @NonNull TextView tvRepostDocTalkHashtags, @NonNull TextView tvRepostDocTalkSubtitle,
      @NonNull TextView tvRepostDocTalkTitle, @NonNull TextView tvRepostDocTalkWatchCount) {
    this.rootView = rootView;
    this.barrierDoctalkBelowRecyclerview = barrierDoctalkBelowRecyclerview;
    this.clRepostDoctalk = clRepostDoctalk;
    this.contentSeparatorBottom = contentSeparatorBottom;
    this.cpRepostDocTalkChannelProfile = cpRepostDocTalkChannelProfile;
    this.grpRepostDocTalkChannelProfile = grpRepostDocTalkChannelProfile;
    this.ivRepostDocTalkBanner = ivRepostDocTalkBanner;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpFeedMedia = mpFeedMedia;
    this.tvRepostDocTalkHashtags = tvRepostDocTalkHashtags;
    this.tvRepostDocTalkSubtitle = tvRepostDocTalkSubtitle;
    this.tvRepostDocTalkTitle = tvRepostDocTalkTitle;
    this.tvRepostDocTalkWatchCount = tvRepostDocTalkWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static GrRepostDoctalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostDoctalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the parent supply layout params for the root while the
    // explicit addView below does the attach; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gr_repost_doctalk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast to one; another root type fails with
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public static GrRepostDoctalkItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor and
    // falling through to the throw with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.barrier_doctalk_below_recyclerview;
      Barrier barrierDoctalkBelowRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (barrierDoctalkBelowRecyclerview == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed here.
      ConstraintLayout clRepostDoctalk = (ConstraintLayout) rootView;

      id = R.id.content_separator_bottom;
      Separator contentSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.cp_repost_doc_talk_channel_profile;
      PublisherStripView cpRepostDocTalkChannelProfile = ViewBindings.findChildViewById(rootView, id);
      if (cpRepostDocTalkChannelProfile == null) {
        break missingId;
      }

      id = R.id.grp_repost_doc_talk_channel_profile;
      Group grpRepostDocTalkChannelProfile = ViewBindings.findChildViewById(rootView, id);
      if (grpRepostDocTalkChannelProfile == null) {
        break missingId;
      }

      id = R.id.iv_repost_doc_talk_banner;
      RoundedImageView ivRepostDocTalkBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRepostDocTalkBanner == null) {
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

      id = R.id.tv_repost_doc_talk_hashtags;
      TextView tvRepostDocTalkHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostDocTalkHashtags == null) {
        break missingId;
      }

      id = R.id.tv_repost_doc_talk_subtitle;
      TextView tvRepostDocTalkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostDocTalkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_repost_doc_talk_title;
      TextView tvRepostDocTalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostDocTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_repost_doc_talk_watch_count;
      TextView tvRepostDocTalkWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostDocTalkWatchCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new GrRepostDoctalkItemLayoutBinding((ConstraintLayout) rootView,
          barrierDoctalkBelowRecyclerview, clRepostDoctalk, contentSeparatorBottom,
          cpRepostDocTalkChannelProfile, grpRepostDocTalkChannelProfile, ivRepostDocTalkBanner,
          mediaPreviewViewStub, mpFeedMedia, tvRepostDocTalkHashtags, tvRepostDocTalkSubtitle,
          tvRepostDocTalkTitle, tvRepostDocTalkWatchCount);
    }
    // For example, if the title lookup fails, id still holds R.id.tv_repost_doc_talk_title, the
    // watch-count lookup never runs, and getResourceName turns the id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
