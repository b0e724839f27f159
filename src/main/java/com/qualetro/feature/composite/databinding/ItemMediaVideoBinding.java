/*
 * Binds the item_media_video layout, a FrameLayout root with three required children: an
 * ImageButton, an ImageView and a VideoView. inflate creates the root, optionally adds it to a
 * parent, and calls bind. bind looks the children up in a fixed order. If all are present, it
 * returns one binding holding the root and the three views; otherwise it throws naming the first
 * missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ItemMediaVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three child fields are final and set once in the constructor, so they keep pointing at the
   * views found during bind.
   */
  @NonNull
  public final ImageButton btnPlayOverlay;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final VideoView videoView;

  private ItemMediaVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnPlayOverlay, @NonNull ImageView ivVideoThumbnail,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayOverlay = btnPlayOverlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order matters only for the error. With btnPlayOverlay present and both other views missing,
    // id holds R.id.ivVideoThumbnail when the block is left.
    missingId: {
      id = R.id.btnPlayOverlay;
      ImageButton btnPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOverlay == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemMediaVideoBinding((FrameLayout) rootView, btnPlayOverlay, ivVideoThumbnail,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
