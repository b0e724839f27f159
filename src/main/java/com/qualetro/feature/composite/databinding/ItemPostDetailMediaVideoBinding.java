/*
 * Wraps the item_post_detail_media_video layout, exposing a play-overlay image, a thumbnail image
 * and a VideoView. The one-argument inflate gives a detached tree with no parent layout params.
 * The three-argument form uses parent for params and can add the result to it. Either way, bind
 * resolves the three children in order and fails on the first one that is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ItemPostDetailMediaVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlayOverlay;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final VideoView videoView;

  private ItemPostDetailMediaVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlayOverlay, @NonNull ImageView ivVideoThumbnail,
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
  public static ItemPostDetailMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent
    // instead of the inflated root.
    View root = inflater.inflate(R.layout.item_post_detail_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception,
    // with id still set to the lookup that returned null. For example, a layout lacking
    // ivVideoThumbnail fails with that name even though btnPlayOverlay was found.
    missingId: {
      id = R.id.btnPlayOverlay;
      ImageView btnPlayOverlay = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemPostDetailMediaVideoBinding((FrameLayout) rootView, btnPlayOverlay,
          ivVideoThumbnail, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
