/*
 * Binds the media_player_view_stub_v2 layout, whose root view is the MediaPlayerView itself.
 * inflate creates that single view and bind wraps it. bind stores the one object as both rootView
 * and mpFeedMedia, so the two fields always match. No child lookup takes place, so the only
 * failures are a null root or a root of another type.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.grandround.view.MediaPlayerView;

public final class MediaPlayerViewStubV2Binding implements ViewBinding {
  @NonNull
  private final MediaPlayerView rootView;

  /**
   * Refers to the root view, not to a child; changes made through it show up through getRoot as
   * well.
   */
  @NonNull
  public final MediaPlayerView mpFeedMedia;

  private MediaPlayerViewStubV2Binding(@NonNull MediaPlayerView rootView,
      @NonNull MediaPlayerView mpFeedMedia) {
    this.rootView = rootView;
    this.mpFeedMedia = mpFeedMedia;
  }

  @Override
  @NonNull
  public MediaPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerViewStubV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerViewStubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_player_view_stub_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerViewStubV2Binding bind(@NonNull View rootView) {
    // Rejects null directly with a NullPointerException carrying the parameter name, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, and it throws a ClassCastException when the root is not a
    // MediaPlayerView.
    MediaPlayerView mpFeedMedia = (MediaPlayerView) rootView;

    return new MediaPlayerViewStubV2Binding((MediaPlayerView) rootView, mpFeedMedia);
  }
}
