/*
 * Wraps a layout whose only view is its root, an ExoPlayer PlayerView; bind performs no child
 * lookups and just casts the given root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.feature.composite.R;

public final class CmeVideoPlayerViewStubBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  /**
   * Same object as rootView; both fields refer to the one PlayerView.
   */
  @NonNull
  public final PlayerView playerView;

  private CmeVideoPlayerViewStubBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeVideoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeVideoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_video_player_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeVideoPlayerViewStubBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java, which would otherwise produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    PlayerView playerView = (PlayerView) rootView;

    return new CmeVideoPlayerViewStubBinding((PlayerView) rootView, playerView);
  }
}
