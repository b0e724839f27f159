/*
 * View binding for activity_bookmark. inflate() inflates the layout, adds it to the parent only on
 * request, and passes the root to bind(). bind() requires the flBookmark frame and exposes the
 * root twice, once as rootView and once as main.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBookmark;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBookmark, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.flBookmark = flBookmark;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBookmark;
      // flBookmark is the only view that can be missing, and if it is absent the
      // NullPointerException names its id.
      FrameLayout flBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it cannot be missing and needs no
      // id check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityBookmarkBinding((ConstraintLayout) rootView, flBookmark, main);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
