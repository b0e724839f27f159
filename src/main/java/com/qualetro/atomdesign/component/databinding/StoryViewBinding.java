/*
 * Wraps the inflated story view in a holder exposing its ConstraintLayout root and the one
 * CircleImageView in it; both inflate overloads end in bind, which throws when that image view is
 * absent.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView storyProfileImage;

  private StoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView storyProfileImage) {
    this.rootView = rootView;
    this.storyProfileImage = storyProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the block can name, in its exception, the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.story_profile_image;
      CircleImageView storyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (storyProfileImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StoryViewBinding((ConstraintLayout) rootView, storyProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
