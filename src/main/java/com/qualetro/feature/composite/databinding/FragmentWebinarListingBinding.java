/*
 * Gives typed, non-null access to the five required child views of the fragment_webinar_listing
 * layout and to its ConstraintLayout root. Inflation goes through one of the inflate overloads,
 * and both end in bind. bind resolves every child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when all five were found; otherwise it throws,
 * naming the first absent id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself; whatever layout it inflates into is not part of this binding.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbWebinarStats;

  @NonNull
  public final RecyclerView rvWebinarStats;

  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  @NonNull
  public final Toolbar webinarListingToolbar;

  private FragmentWebinarListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbWebinarStats,
      @NonNull RecyclerView rvWebinarStats, @NonNull SwipeRefreshLayout spRecyclerview,
      @NonNull Toolbar webinarListingToolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbWebinarStats = pbWebinarStats;
    this.rvWebinarStats = rvWebinarStats;
    this.spRecyclerview = spRecyclerview;
    this.webinarListingToolbar = webinarListingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not parent, as the return value that bind expects.
    View root = inflater.inflate(R.layout.fragment_webinar_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarListingBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // Because id is updated before each search, breaking out here leaves it on the view that
    // failed; if only webinar_listing_toolbar is missing, the first four lookups pass and the
    // message names that toolbar.
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_webinar_stats;
      ProgressBar pbWebinarStats = ViewBindings.findChildViewById(rootView, id);
      if (pbWebinarStats == null) {
        break missingId;
      }

      id = R.id.rv_webinar_stats;
      RecyclerView rvWebinarStats = ViewBindings.findChildViewById(rootView, id);
      if (rvWebinarStats == null) {
        break missingId;
      }

      id = R.id.sp_recyclerview;
      SwipeRefreshLayout spRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (spRecyclerview == null) {
        break missingId;
      }

      id = R.id.webinar_listing_toolbar;
      Toolbar webinarListingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webinarListingToolbar == null) {
        break missingId;
      }

      return new FragmentWebinarListingBinding((ConstraintLayout) rootView, errorLayout,
          pbWebinarStats, rvWebinarStats, spRecyclerview, webinarListingToolbar);
    }
    // Resolves the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
