/*
 * Binds the audio_player_view layout, holding two ImageView, a ProgressBar, an AppCompatSeekBar
 * and two TextView children of a ConstraintLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind searches for each child by id in field order and stops at the first
 * absent one with a NullPointerException naming it. Only when all six are found does it build the
 * holder, whose fields are final and set once in the private constructor.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class AudioPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMediaAudioIcon;

  @NonNull
  public final ImageView ivMediaAudioPlay;

  @NonNull
  public final ProgressBar pbMediaAudio;

  @NonNull
  public final AppCompatSeekBar sbMediaAudio;

  @NonNull
  public final TextView tvMediaAudioTimeDuration;

  @NonNull
  public final TextView tvMediaAudioTotalTimeDuration;

  private AudioPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMediaAudioIcon, @NonNull ImageView ivMediaAudioPlay,
      @NonNull ProgressBar pbMediaAudio, @NonNull AppCompatSeekBar sbMediaAudio,
      @NonNull TextView tvMediaAudioTimeDuration,
      @NonNull TextView tvMediaAudioTotalTimeDuration) {
    this.rootView = rootView;
    this.ivMediaAudioIcon = ivMediaAudioIcon;
    this.ivMediaAudioPlay = ivMediaAudioPlay;
    this.pbMediaAudio = pbMediaAudio;
    this.sbMediaAudio = sbMediaAudio;
    this.tvMediaAudioTimeDuration = tvMediaAudioTimeDuration;
    this.tvMediaAudioTotalTimeDuration = tvMediaAudioTotalTimeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only lends LayoutParams here; adding to it happens in the next step and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerViewBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Trace: with both icons found but pb_media_audio absent, id holds R.id.pb_media_audio at
      // the break and the message names it. The seek bar and both text views are never looked up.
      id = R.id.iv_media_audio_icon;
      ImageView ivMediaAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_media_audio_play;
      ImageView ivMediaAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaAudioPlay == null) {
        break missingId;
      }

      id = R.id.pb_media_audio;
      // The local type decides the cast; a view under this id that is not a ProgressBar throws
      // ClassCastException here instead of reaching the null check.
      ProgressBar pbMediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbMediaAudio == null) {
        break missingId;
      }

      id = R.id.sb_media_audio;
      AppCompatSeekBar sbMediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaAudio == null) {
        break missingId;
      }

      id = R.id.tv_media_audio_time_duration;
      TextView tvMediaAudioTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAudioTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_media_audio_total_time_duration;
      TextView tvMediaAudioTotalTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAudioTotalTimeDuration == null) {
        break missingId;
      }

      // All six locals are non-null at this point, which matches the @NonNull promise on every
      // field.
      return new AudioPlayerViewBinding((ConstraintLayout) rootView, ivMediaAudioIcon,
          ivMediaAudioPlay, pbMediaAudio, sbMediaAudio, tvMediaAudioTimeDuration,
          tvMediaAudioTotalTimeDuration);
    }
    // getResourceName yields the full resource name of whichever id was last assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
