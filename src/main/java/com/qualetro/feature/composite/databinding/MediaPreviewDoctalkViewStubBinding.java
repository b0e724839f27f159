/*
 * Holds typed references to a media preview layout: a ConstraintLayout root with a rounded image,
 * a play icon and two text labels. Both inflate overloads end in bind. bind finds each child by id
 * and builds the holder only when all four are present. If any child is absent it throws, so no
 * half-filled holder is ever created.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class MediaPreviewDoctalkViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageViewStub;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvDoctalkEpisode;

  @NonNull
  public final TextView tvDoctalkVideoDuration;

  private MediaPreviewDoctalkViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewStub, @NonNull ImageView ivVideoPlay,
      @NonNull TextView tvDoctalkEpisode, @NonNull TextView tvDoctalkVideoDuration) {
    this.rootView = rootView;
    this.imageViewStub = imageViewStub;
    this.ivVideoPlay = ivVideoPlay;
    this.tvDoctalkEpisode = tvDoctalkEpisode;
    this.tvDoctalkVideoDuration = tvDoctalkVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewDoctalkViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewDoctalkViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.media_preview_doctalk_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewDoctalkViewStubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block, id still names the view that
    // was not found. Lookups run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.image_view_stub;
      RoundedImageView imageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStub == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_doctalk_episode;
      TextView tvDoctalkEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctalkEpisode == null) {
        break missingId;
      }

      id = R.id.tv_doctalk_video_duration;
      TextView tvDoctalkVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctalkVideoDuration == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MediaPreviewDoctalkViewStubBinding((ConstraintLayout) rootView, imageViewStub,
          ivVideoPlay, tvDoctalkEpisode, tvDoctalkVideoDuration);
    }
    // Turns the numeric id back into its resource name for the message. For example, if only the
    // play icon is absent, the first lookup succeeds, the second breaks, and the message names
    // iv_video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
