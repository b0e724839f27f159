/*
 * Binds one inflated repost webinar item to typed fields for its root ConstraintLayout and its
 * child views. Either inflate overload builds the tree from R.layout.gr_repost_webinar_item_layout
 * and hands the root to bind, or a caller with an already inflated root calls bind directly. bind
 * resolves every child once, in a fixed order, and calls the private constructor only after all
 * are found, so a returned binding never holds a null field. A missing child ends the call with a
 * NullPointerException naming the first absent ID.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrRepostWebinarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBelowMedia;

  @NonNull
  public final Button btnRepostWebinarNotifyMe;

  @NonNull
  public final ConstraintLayout clUpcomingRepostWebinarLayout;

  @NonNull
  public final Separator contentSeparatorBottom;

  @NonNull
  public final PublisherStripView cpRepostChannelProfile;

  /**
   * Not looked up by ID, which is why bind has no null check for it: it is the root view itself,
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cvRepostWebinarMain;

  /**
   * Holds the stub itself. ViewStub.inflate swaps the stub out of its parent for the inflated
   * content, so afterwards this reference no longer points into the visible tree and calling
   * inflate on it again fails; keep the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub mediaPreviewViewStub;

  @NonNull
  public final ViewStub mpRepostWebinarMedia;

  @NonNull
  public final TextView tvRepostWebinarHashtags;

  @NonNull
  public final TextView tvRepostWebinarReleaseDate;

  @NonNull
  public final TextView tvRepostWebinarReleaseLabel;

  @NonNull
  public final TextView tvRepostWebinarTitle;

  @NonNull
  public final TextView tvRepostWebinarWatchCount;

  private GrRepostWebinarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowMedia, @NonNull Button btnRepostWebinarNotifyMe,
      @NonNull ConstraintLayout clUpcomingRepostWebinarLayout,
      @NonNull Separator contentSeparatorBottom, @NonNull PublisherStripView cpRepostChannelProfile,
      @NonNull ConstraintLayout cvRepostWebinarMain, @NonNull ViewStub mediaPreviewViewStub,
      @NonNull ViewStub mpRepostWebinarMedia, @NonNull TextView tvRepostWebinarHashtags,
      @NonNull TextView tvRepostWebinarReleaseDate, @NonNull TextView tvRepostWebinarReleaseLabel,
      @NonNull TextView tvRepostWebinarTitle, @NonNull TextView tvRepostWebinarWatchCount) {
    this.rootView = rootView;
    this.barrierBelowMedia = barrierBelowMedia;
    this.btnRepostWebinarNotifyMe = btnRepostWebinarNotifyMe;
    this.clUpcomingRepostWebinarLayout = clUpcomingRepostWebinarLayout;
    this.contentSeparatorBottom = contentSeparatorBottom;
    this.cpRepostChannelProfile = cpRepostChannelProfile;
    this.cvRepostWebinarMain = cvRepostWebinarMain;
    this.mediaPreviewViewStub = mediaPreviewViewStub;
    this.mpRepostWebinarMedia = mpRepostWebinarMedia;
    this.tvRepostWebinarHashtags = tvRepostWebinarHashtags;
    this.tvRepostWebinarReleaseDate = tvRepostWebinarReleaseDate;
    this.tvRepostWebinarReleaseLabel = tvRepostWebinarReleaseLabel;
    this.tvRepostWebinarTitle = tvRepostWebinarTitle;
    this.tvRepostWebinarWatchCount = tvRepostWebinarWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRepostWebinarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_ attributes, so
    // the returned root carries default layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostWebinarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root rather than parent,
    // which bind needs; giving parent still turns the root's layout_ attributes into LayoutParams
    // suited to that container.
    View root = inflater.inflate(R.layout.gr_repost_webinar_item_layout, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRepostWebinarItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. Because the checks run in this order, if both btn_repost_webinar_notify_me and
    // tv_repost_webinar_title are absent, only the button's ID appears in the message.
    missingId: {
      id = R.id.barrier_below_media;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // if rootView is not a ViewGroup; a view with this ID but another class throws
      // ClassCastException on assignment instead of breaking out.
      Barrier barrierBelowMedia = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowMedia == null) {
        break missingId;
      }

      id = R.id.btn_repost_webinar_notify_me;
      Button btnRepostWebinarNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRepostWebinarNotifyMe == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_repost_webinar_layout;
      ConstraintLayout clUpcomingRepostWebinarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingRepostWebinarLayout == null) {
        break missingId;
      }

      id = R.id.content_separator_bottom;
      Separator contentSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.cp_repost_channel_profile;
      PublisherStripView cpRepostChannelProfile = ViewBindings.findChildViewById(rootView, id);
      if (cpRepostChannelProfile == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step cannot take the
      // missing-ID exit; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cvRepostWebinarMain = (ConstraintLayout) rootView;

      id = R.id.media_preview_view_stub;
      ViewStub mediaPreviewViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviewViewStub == null) {
        break missingId;
      }

      id = R.id.mp_repost_webinar_media;
      ViewStub mpRepostWebinarMedia = ViewBindings.findChildViewById(rootView, id);
      if (mpRepostWebinarMedia == null) {
        break missingId;
      }

      id = R.id.tv_repost_webinar_hashtags;
      TextView tvRepostWebinarHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostWebinarHashtags == null) {
        break missingId;
      }

      id = R.id.tv_repost_webinar_release_date;
      TextView tvRepostWebinarReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostWebinarReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_repost_webinar_release_label;
      TextView tvRepostWebinarReleaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostWebinarReleaseLabel == null) {
        break missingId;
      }

      id = R.id.tv_repost_webinar_title;
      TextView tvRepostWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostWebinarTitle == null) {
        break missingId;
      }

      id = R.id.tv_repost_webinar_watch_count;
      TextView tvRepostWebinarWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostWebinarWatchCount == null) {
        break missingId;
      }

      return new GrRepostWebinarItemLayoutBinding((ConstraintLayout) rootView, barrierBelowMedia,
          btnRepostWebinarNotifyMe, clUpcomingRepostWebinarLayout, contentSeparatorBottom,
          cpRepostChannelProfile, cvRepostWebinarMain, mediaPreviewViewStub, mpRepostWebinarMedia,
          tvRepostWebinarHashtags, tvRepostWebinarReleaseDate, tvRepostWebinarReleaseLabel,
          tvRepostWebinarTitle, tvRepostWebinarWatchCount);
    }
    // getResourceName turns the numeric ID back into its package:id/entry name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
