/*
 * View binding for the story_progress_item layout that holds a frame layout root with a background
 * view, a max bar image and a progress view. inflate always inflates without attaching, optionally
 * adds the root to the parent, and then hands it to bind. bind looks up each child by id in a
 * fixed order, and the first one it cannot find stops the lookup and raises an exception that
 * names that id. getRoot returns the same frame layout that bind received.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class StoryProgressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgPbItem;

  @NonNull
  public final ImageView maxBar;

  @NonNull
  public final View progress;

  private StoryProgressItemBinding(@NonNull FrameLayout rootView, @NonNull View bgPbItem,
      @NonNull ImageView maxBar, @NonNull View progress) {
    this.rootView = rootView;
    this.bgPbItem = bgPbItem;
    this.maxBar = maxBar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout parameters from
    // the parent without adding the view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.story_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the code after the block can report exactly that id.
    missingId: {
      id = R.id.bgPbItem;
      View bgPbItem = ViewBindings.findChildViewById(rootView, id);
      if (bgPbItem == null) {
        break missingId;
      }

      id = R.id.maxBar;
      ImageView maxBar = ViewBindings.findChildViewById(rootView, id);
      if (maxBar == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type fails this cast with a
      // ClassCastException.
      return new StoryProgressItemBinding((FrameLayout) rootView, bgPbItem, maxBar, progress);
    }
    // For example, if bgPbItem is found but maxBar is not, id holds R.id.maxBar and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
