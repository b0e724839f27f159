/*
 * Wraps a layout whose root linear layout holds a video container, a frame layout, a profile image
 * with its own wrapping layout, a progress bar and an audio icon. inflate builds the view tree and
 * passes its root to bind. bind resolves all six children by id in a fixed order and either
 * returns a binding with every field set or throws, naming the first absent child. The fields are
 * final and assigned once in the private constructor, so each binding stays tied to the single
 * view tree it was created from.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public final class DcAgoraVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final DCImageView audioIcon;

  @NonNull
  public final DCUProfileImageView profileImage;

  @NonNull
  public final DCLinearLayout profileImageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DCFrameLayout screenLayout;

  @NonNull
  public final DCRelativeLayout videoView;

  private DcAgoraVideoAdapterBinding(@NonNull DCLinearLayout rootView,
      @NonNull DCImageView audioIcon, @NonNull DCUProfileImageView profileImage,
      @NonNull DCLinearLayout profileImageLayout, @NonNull ProgressBar progressBar,
      @NonNull DCFrameLayout screenLayout, @NonNull DCRelativeLayout videoView) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.progressBar = progressBar;
    this.screenLayout = screenLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcAgoraVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcAgoraVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only supplies layout params. It is then added
    // by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dc_agora_video_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcAgoraVideoAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A break exits this labeled block and skips the constructor call. Control then falls to the
    // throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.audioIcon;
      DCImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.profileImage;
      DCUProfileImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageLayout;
      DCLinearLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      DCFrameLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      DCRelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a DCLinearLayout; any other root type fails this cast with
      // ClassCastException even though every child was found.
      return new DcAgoraVideoAdapterBinding((DCLinearLayout) rootView, audioIcon, profileImage,
          profileImageLayout, progressBar, screenLayout, videoView);
    }
    // Example: if audioIcon and profileImage are found but profileImageLayout is not, id is
    // R.id.profileImageLayout. Its full resource name, not the bare integer, ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
