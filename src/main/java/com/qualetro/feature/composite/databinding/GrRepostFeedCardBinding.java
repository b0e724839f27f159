/*
 * Wraps the view tree of the gr_repost_feed_card resource, exposing its text views, two barriers
 * and nine ViewStub placeholders as typed final fields. Either inflate overload builds the tree
 * and passes it to bind, which looks up every required child in a fixed order and hands them to
 * the private constructor. bind also works on a tree built elsewhere. The layouts behind the stubs
 * are not built by inflating the card; they stay unbuilt until a caller inflates the matching
 * stub. A missing child ends binding with an exception naming its id.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrRepostFeedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other ViewStub fields, this holds the stub itself; once inflated, the stub leaves the
   * hierarchy, so this reference does not reach the produced view.
   */
  @NonNull
  public final ViewStub apRepostFeedMedia;

  /**
   * Barriers take their position from the views they reference, so views constrained to them shift
   * as the referenced content changes size or visibility.
   */
  @NonNull
  public final Barrier barrierBelowIncludeLayouts;

  @NonNull
  public final Barrier barrierBelowRvMedia;

  /**
   * Same object as rootView, and so the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctRepostFeed;

  @NonNull
  public final ViewStub grRepostFeedUserChannelLayout;

  @NonNull
  public final ViewStub grRepostFeedUserProfileLayout;

  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpFeedRepostMetaPreview;

  @NonNull
  public final ViewStub rvRepostFeedPoll;

  @NonNull
  public final ViewStub singleImageViewStub;

  @NonNull
  public final TextView tvRepostFeedContent;

  @NonNull
  public final TextView tvRepostFeedTags;

  @NonNull
  public final TextView tvRepostFeedUserTags;

  @NonNull
  public final ViewStub twoImagesViewStub;

  @NonNull
  public final ViewStub twoOrMoreImagesViewStub;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null views.
   */
  private GrRepostFeedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub apRepostFeedMedia, @NonNull Barrier barrierBelowIncludeLayouts,
      @NonNull Barrier barrierBelowRvMedia, @NonNull ConstraintLayout ctRepostFeed,
      @NonNull ViewStub grRepostFeedUserChannelLayout,
      @NonNull ViewStub grRepostFeedUserProfileLayout, @NonNull ViewStub mediaPreviewViewStub,
      @NonNull ViewStub mpFeedRepostMetaPreview, @NonNull ViewStub rvRepostFeedPoll,
      @NonNull ViewStub singleImageViewStub, @NonNull TextView tvRepostFeedContent,
      @NonNull TextView tvRepostFeedTags, @NonNull TextView tvRepostFeedUserTags,
      @NonNull ViewStub twoImagesViewStub, @NonNull ViewStub twoOrMoreImagesViewStub) {
    this.rootView = rootView;
    this.apRepostFeedMedia = apRepostFeedMedia;
    this.barrierBelowIncludeLayouts = barrierBelowIncludeLayouts;
    this.barrierBelowRvMedia = barrierBelowRvMedia;
    this.ctRepostFeed = ctRepostFeed;
    this.grRepostFeedUserChannelLayout = grRepostFeedUserChannelLayout;
    this.grRepostFeedUserProfileLayout = grRepostFeedUserProfileLayout;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpFeedRepostMetaPreview = mpFeedRepostMetaPreview;
    this.rvRepostFeedPoll = rvRepostFeedPoll;
    this.singleImageViewStub = singleImageViewStub;
    this.tvRepostFeedContent = tvRepostFeedContent;
    this.tvRepostFeedTags = tvRepostFeedTags;
    this.tvRepostFeedUserTags = tvRepostFeedUserTags;
    this.twoImagesViewStub = twoImagesViewStub;
    this.twoOrMoreImagesViewStub = twoOrMoreImagesViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a card with no parent, so the root has no layout params from a container.
   */
  @NonNull
  public static GrRepostFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params; the
    // addView below does the attach, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gr_repost_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, but the cast runs only after the first three lookups,
   * so a tree missing one of those views reports that id first, while a wrong root type with all
   * three present fails with ClassCastException.
   */
  @NonNull
  public static GrRepostFeedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null from any lookup exits this block early, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.ap_repost_feed_media;
      ViewStub apRepostFeedMedia = ViewBindings.findChildViewById(rootView, id);
      if (apRepostFeedMedia == null) {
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

      // The root doubles as this field, so it needs no lookup.
      ConstraintLayout ctRepostFeed = (ConstraintLayout) rootView;

      id = R.id.gr_repost_feed_user_channel_layout;
      ViewStub grRepostFeedUserChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (grRepostFeedUserChannelLayout == null) {
        break missingId;
      }

      id = R.id.gr_repost_feed_user_profile_layout;
      ViewStub grRepostFeedUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (grRepostFeedUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.media_preview_view_stub;
      ViewStub mediaPreviewViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviewViewStub == null) {
        break missingId;
      }

      id = R.id.mp_feed_repost_meta_preview;
      ViewStub mpFeedRepostMetaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mpFeedRepostMetaPreview == null) {
        break missingId;
      }

      id = R.id.rv_repost_feed_poll;
      ViewStub rvRepostFeedPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvRepostFeedPoll == null) {
        break missingId;
      }

      id = R.id.single_image_view_stub;
      ViewStub singleImageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (singleImageViewStub == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_content;
      TextView tvRepostFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_tags;
      TextView tvRepostFeedTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedTags == null) {
        break missingId;
      }

      id = R.id.tv_repost_feed_user_tags;
      TextView tvRepostFeedUserTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostFeedUserTags == null) {
        break missingId;
      }

      id = R.id.two_images_view_stub;
      ViewStub twoImagesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (twoImagesViewStub == null) {
        break missingId;
      }

      // This is the last lookup; if only this stub is absent, the thirteen views found before it
      // are discarded as control jumps to the throw.
      id = R.id.two_or_more_images_view_stub;
      ViewStub twoOrMoreImagesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (twoOrMoreImagesViewStub == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the root
      // field, which is the same object as ctRepostFeed.
      return new GrRepostFeedCardBinding((ConstraintLayout) rootView, apRepostFeedMedia,
          barrierBelowIncludeLayouts, barrierBelowRvMedia, ctRepostFeed,
          grRepostFeedUserChannelLayout, grRepostFeedUserProfileLayout, mediaPreviewViewStub,
          mpFeedRepostMetaPreview, rvRepostFeedPoll, singleImageViewStub, tvRepostFeedContent,
          tvRepostFeedTags, tvRepostFeedUserTags, twoImagesViewStub, twoOrMoreImagesViewStub);
    }
    // getResourceName gives the id's full "package:type/entry" name, so the message shows which
    // child of the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
