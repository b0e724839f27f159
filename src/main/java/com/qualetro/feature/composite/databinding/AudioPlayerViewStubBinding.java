/*
 * Binds audio_player_view_stub, whose root is itself an AudioPlayerView. bind therefore does no
 * child lookup, and apFeedMedia and getRoot() refer to the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.grandround.view.AudioPlayerView;

public final class AudioPlayerViewStubBinding implements ViewBinding {
  @NonNull
  private final AudioPlayerView rootView;

  @NonNull
  public final AudioPlayerView apFeedMedia;

  private AudioPlayerViewStubBinding(@NonNull AudioPlayerView rootView,
      @NonNull AudioPlayerView apFeedMedia) {
    this.rootView = rootView;
    this.apFeedMedia = apFeedMedia;
  }

  @Override
  @NonNull
  public AudioPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind always receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.audio_player_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerViewStubBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root is the only missing-view case, so it is rejected with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AudioPlayerView, else this cast throws ClassCastException.
    AudioPlayerView apFeedMedia = (AudioPlayerView) rootView;

    return new AudioPlayerViewStubBinding((AudioPlayerView) rootView, apFeedMedia);
  }
}
