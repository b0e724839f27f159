/*
 * Binds a list item layout rooted at a ConstraintLayout to ten typed child view fields. inflate
 * creates the layout without attaching it and passes the root to bind. bind looks up each id in
 * turn and throws on the first one that is missing, so every field of a returned instance is set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class VideoBookmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline only positions other views inside the ConstraintLayout, yet bind requires it
   * like the visible views.
   */
  @NonNull
  public final Guideline guidelineBookmarkWebinar;

  /**
   * ImageView here is android.widget.ImageView, unlike the atomdesign ImageView that the CME
   * result binding uses.
   */
  @NonNull
  public final ImageView ivArrowVideoBookmark;

  @NonNull
  public final ImageView ivCircleTimeVideoBookmark;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivThumbnailBookmarkWebinar;

  @NonNull
  public final TextView tvTimeVideoBookmark;

  @NonNull
  public final TextView tvTitleBookmarkWebinar;

  /**
   * These two fields use the platform TextView, while the other text fields use the atomdesign
   * TextView. The lookup in bind is assigned to the declared class, so a layout tag of an
   * incompatible class throws ClassCastException during binding.
   */
  @NonNull
  public final android.widget.TextView tvTotalEpisodes;

  @NonNull
  public final android.widget.TextView tvTotalTimeVideoBookmark;

  @NonNull
  public final TextView tvViewsVideoBookmark;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private VideoBookmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBookmarkWebinar, @NonNull ImageView ivArrowVideoBookmark,
      @NonNull ImageView ivCircleTimeVideoBookmark, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivThumbnailBookmarkWebinar, @NonNull TextView tvTimeVideoBookmark,
      @NonNull TextView tvTitleBookmarkWebinar, @NonNull android.widget.TextView tvTotalEpisodes,
      @NonNull android.widget.TextView tvTotalTimeVideoBookmark,
      @NonNull TextView tvViewsVideoBookmark) {
    this.rootView = rootView;
    this.guidelineBookmarkWebinar = guidelineBookmarkWebinar;
    this.ivArrowVideoBookmark = ivArrowVideoBookmark;
    this.ivCircleTimeVideoBookmark = ivCircleTimeVideoBookmark;
    this.ivPlayIcon = ivPlayIcon;
    this.ivThumbnailBookmarkWebinar = ivThumbnailBookmarkWebinar;
    this.tvTimeVideoBookmark = tvTimeVideoBookmark;
    this.tvTitleBookmarkWebinar = tvTitleBookmarkWebinar;
    this.tvTotalEpisodes = tvTotalEpisodes;
    this.tvTotalTimeVideoBookmark = tvTotalTimeVideoBookmark;
    this.tvViewsVideoBookmark = tvViewsVideoBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind. Attaching is done
    // by hand below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.video_bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBookmarkItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after the block names the first missing view. For
    // example, with iv_play_icon absent, the first three lookups succeed, id is left at
    // R.id.iv_play_icon, and the later ids are never checked.
    missingId: {
      id = R.id.guideline_bookmark_webinar;
      Guideline guidelineBookmarkWebinar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBookmarkWebinar == null) {
        break missingId;
      }

      id = R.id.iv_arrow_video_bookmark;
      ImageView ivArrowVideoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVideoBookmark == null) {
        break missingId;
      }

      id = R.id.iv_circle_time_video_bookmark;
      ImageView ivCircleTimeVideoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTimeVideoBookmark == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_bookmark_webinar;
      ImageView ivThumbnailBookmarkWebinar = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailBookmarkWebinar == null) {
        break missingId;
      }

      id = R.id.tv_time_video_bookmark;
      TextView tvTimeVideoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideoBookmark == null) {
        break missingId;
      }

      id = R.id.tv_title_bookmark_webinar;
      TextView tvTitleBookmarkWebinar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookmarkWebinar == null) {
        break missingId;
      }

      id = R.id.tv_total_episodes;
      android.widget.TextView tvTotalEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_total_time_video_bookmark;
      android.widget.TextView tvTotalTimeVideoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeVideoBookmark == null) {
        break missingId;
      }

      id = R.id.tv_views_video_bookmark;
      TextView tvViewsVideoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsVideoBookmark == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with another top element throws
      // ClassCastException here.
      return new VideoBookmarkItemBinding((ConstraintLayout) rootView, guidelineBookmarkWebinar,
          ivArrowVideoBookmark, ivCircleTimeVideoBookmark, ivPlayIcon, ivThumbnailBookmarkWebinar,
          tvTimeVideoBookmark, tvTitleBookmarkWebinar, tvTotalEpisodes, tvTotalTimeVideoBookmark,
          tvViewsVideoBookmark);
    }
    // Converts the failing id to its resource name, so the message gives the id's name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
