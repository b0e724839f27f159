/*
 * Wraps the fragment_story_repost_v2 layout so callers reach its ConstraintLayout root and its one
 * RecyclerView through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds the list and builds the holder. bind can also be
 * called on a tree that was inflated elsewhere.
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

public final class FragmentStoryRepostV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRepost;

  private FragmentStoryRepostV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRepost) {
    this.rootView = rootView;
    this.recyclerViewRepost = recyclerViewRepost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryRepostV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryRepostV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only the root's layout params.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_repost_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryRepostV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.recycler_view_repost;
      RecyclerView recyclerViewRepost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRepost == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStoryRepostV2Binding((ConstraintLayout) rootView, recyclerViewRepost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
