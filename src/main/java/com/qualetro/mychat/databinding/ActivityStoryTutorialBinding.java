/*
 * Same scheme for activity_story_tutorial: inflate produces the view tree, and bind finds the
 * FrameLayout with ID flStoryTutorial under the ConstraintLayout root. Only then does bind
 * construct the binding; otherwise it throws.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class ActivityStoryTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStoryTutorial;

  private ActivityStoryTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStoryTutorial) {
    this.rootView = rootView;
    this.flStoryTutorial = flStoryTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so no parent layout params are generated
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story_tutorial, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.flStoryTutorial;
      // findChildViewById searches the children of rootView and returns null rather than throwing
      // when nothing has that ID.
      FrameLayout flStoryTutorial = ViewBindings.findChildViewById(rootView, id);
      if (flStoryTutorial == null) {
        break missingId;
      }

      return new ActivityStoryTutorialBinding((ConstraintLayout) rootView, flStoryTutorial);
    }
    // Only the single lookup above can send control here, so the exception always names
    // flStoryTutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
