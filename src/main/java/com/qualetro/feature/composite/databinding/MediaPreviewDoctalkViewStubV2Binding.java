/*
 * Exposes a media preview layout as typed fields: a ConstraintLayout root plus a rounded image, a
 * play icon and two text labels. Either inflate overload leads into bind. bind creates the holder
 * only once all four children are found by id, and throws otherwise, so no partly filled holder
 * exists.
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

public final class MediaPreviewDoctalkViewStubV2Binding implements ViewBinding {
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

  private MediaPreviewDoctalkViewStubV2Binding(@NonNull ConstraintLayout rootView,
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
  public static MediaPreviewDoctalkViewStubV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewDoctalkViewStubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes layout params. Attaching is left to
    // addView, which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.media_preview_doctalk_view_stub_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewDoctalkViewStubV2Binding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break exits with id set to the view not found.
    // Searches run in field order, so the earliest missing view is the one reported.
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

      // rootView is cast without a check, so a root of any other type throws ClassCastException
      // here.
      return new MediaPreviewDoctalkViewStubV2Binding((ConstraintLayout) rootView, imageViewStub,
          ivVideoPlay, tvDoctalkEpisode, tvDoctalkVideoDuration);
    }
    // Example: if tv_doctalk_episode is absent, the first two lookups succeed, the third breaks,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
