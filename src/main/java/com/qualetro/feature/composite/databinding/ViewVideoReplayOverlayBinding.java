/*
 * Wraps the replay overlay layout, rooted in a ConstraintLayout, and holds direct references to
 * its three ImageViews and one design-system TextView, so callers skip repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view that is already inflated;
 * bind is the one place that checks every required child and builds the instance.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ViewVideoReplayOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView replayOverlayIcon;

  /**
   * This is the TextView from com.qualetro.atomdesign.component, not android.widget.TextView, so
   * the view under tv_replay in the layout must be that class.
   */
  @NonNull
  public final TextView tvReplay;

  private ViewVideoReplayOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull ImageView replayOverlayIcon, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.replayOverlayIcon = replayOverlayIcon;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoReplayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoReplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters
    // and the attach happens in the next step. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_video_replay_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoReplayOverlayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.replay_overlay_icon;
      ImageView replayOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayOverlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ViewVideoReplayOverlayBinding((ConstraintLayout) rootView, ivBack, ivNext,
          replayOverlayIcon, tvReplay);
    }
    // id still holds the lookup that failed. For example, with iv_back present and iv_next absent,
    // the block breaks after the second lookup and the message names iv_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
