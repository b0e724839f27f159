/*
 * Wraps the story_stub_exo_view layout so callers reach its player view, its video card and its
 * root ConstraintLayout through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each required child by ID and either
 * builds the holder or throws an exception naming the first ID it could not find.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.mychat.R;

public final class StoryStubExoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final CardView storyDisplayVideo;

  @NonNull
  public final ConstraintLayout stubRoot;

  private StoryStubExoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoplayerView, @NonNull CardView storyDisplayVideo,
      @NonNull ConstraintLayout stubRoot) {
    this.rootView = rootView;
    this.exoplayerView = exoplayerView;
    this.storyDisplayVideo = storyDisplayVideo;
    this.stubRoot = stubRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryStubExoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryStubExoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_stub_exo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryStubExoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so leaving this block early leaves id
    // holding the first missing view. For example, a layout lacking exoplayerView reports that ID
    // and never searches for storyDisplayVideo.
    missingId: {
      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideo;
      CardView storyDisplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideo == null) {
        break missingId;
      }

      // stubRoot is the root view itself, not a child, so it and getRoot() return the same object.
      // A root that is not a ConstraintLayout fails this cast.
      ConstraintLayout stubRoot = (ConstraintLayout) rootView;

      return new StoryStubExoViewBinding((ConstraintLayout) rootView, exoplayerView,
          storyDisplayVideo, stubRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
