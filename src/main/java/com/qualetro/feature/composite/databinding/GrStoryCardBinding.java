/*
 * Wraps the story card layout, a ConstraintLayout root holding one RecyclerView, in a binding
 * whose grStoryRv field gives direct access to that list. inflate creates the tree from
 * R.layout.gr_story_card and passes it to bind, which finds the RecyclerView once and throws a
 * NullPointerException naming gr_story_rv if it is absent.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class GrStoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView grStoryRv;

  private GrStoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView grStoryRv) {
    this.rootView = rootView;
    this.grStoryRv = grStoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps bind working on the card root itself instead
    // of on parent, while still applying parent's layout params; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.gr_story_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrStoryCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.gr_story_rv;
      RecyclerView grStoryRv = ViewBindings.findChildViewById(rootView, id);
      if (grStoryRv == null) {
        break missingId;
      }

      return new GrStoryCardBinding((ConstraintLayout) rootView, grStoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
