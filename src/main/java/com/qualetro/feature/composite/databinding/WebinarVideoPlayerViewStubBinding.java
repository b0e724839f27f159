/*
 * Binds the webinar video player layout, whose root is an ExoPlayer PlayerView. inflate inflates
 * the layout and passes the root to bind, which looks up the background image by id and casts the
 * root to PlayerView for both rootView and playerView. A missing background image raises a
 * NullPointerException naming its id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.feature.composite.R;

public final class WebinarVideoPlayerViewStubBinding implements ViewBinding {
  /**
   * Same object as playerView; getRoot returns it typed as PlayerView.
   */
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final ImageView playerImgBackground;

  /**
   * Set from the root by a cast, not by an id lookup, because findChildViewById searches only the
   * root's descendants.
   */
  @NonNull
  public final PlayerView playerView;

  private WebinarVideoPlayerViewStubBinding(@NonNull PlayerView rootView,
      @NonNull ImageView playerImgBackground, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerImgBackground = playerImgBackground;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarVideoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarVideoPlayerViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here.
    View root = inflater.inflate(R.layout.webinar_video_player_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarVideoPlayerViewStubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // player_img_background is the only id looked up, so it is the only id the exception can
      // name.
      id = R.id.player_img_background;
      ImageView playerImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerImgBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a PlayerView.
      PlayerView playerView = (PlayerView) rootView;

      return new WebinarVideoPlayerViewStubBinding((PlayerView) rootView, playerImgBackground,
          playerView);
    }
    // Turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
