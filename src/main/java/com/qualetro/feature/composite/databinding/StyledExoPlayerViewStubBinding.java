/*
 * Wraps the styled_exo_player_view_stub layout, whose root is the ExoPlayer StyledPlayerView
 * itself. bind does no child lookups, so rootView and exoMediaPlayerView always refer to the same
 * player view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.qualetro.feature.composite.R;

public final class StyledExoPlayerViewStubBinding implements ViewBinding {
  @NonNull
  private final StyledPlayerView rootView;

  @NonNull
  public final StyledPlayerView exoMediaPlayerView;

  private StyledExoPlayerViewStubBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView exoMediaPlayerView) {
    this.rootView = rootView;
    this.exoMediaPlayerView = exoMediaPlayerView;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyledExoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyledExoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params, and the root is
    // added to parent only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.styled_exo_player_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyledExoPlayerViewStubBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts and produce a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a StyledPlayerView.
    StyledPlayerView exoMediaPlayerView = (StyledPlayerView) rootView;

    return new StyledExoPlayerViewStubBinding((StyledPlayerView) rootView, exoMediaPlayerView);
  }
}
