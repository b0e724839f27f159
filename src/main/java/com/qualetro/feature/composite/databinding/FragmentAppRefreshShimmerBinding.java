/*
 * Binds the fragment_app_refresh_shimmer layout, whose FrameLayout root also serves as the shimmer
 * container and holds a ShimmerFrameLayout from the Facebook shimmer library. inflate builds the
 * tree, and bind fills the fields or throws if the shimmerLayout child is not found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualetro.feature.composite.R;

public final class FragmentAppRefreshShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentAppRefreshShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmerContainer, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRefreshShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRefreshShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand afterwards, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_app_refresh_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRefreshShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws a ClassCastException first.
      FrameLayout shimmerContainer = (FrameLayout) rootView;

      // The only lookup that can fail, so any missing-view message from this binding names
      // shimmerLayout.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentAppRefreshShimmerBinding((FrameLayout) rootView, shimmerContainer,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
