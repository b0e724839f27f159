/*
 * Holds the error stub, two progress bars, list and swipe-refresh container of the
 * fragment_dx_listing layout. inflate creates the view tree and hands it to bind. bind finds the
 * five children by id and builds the object only when all exist. Failing that, it throws and names
 * the first id it could not find.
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

import com.qualetro.feature.composite.R;

public final class FragmentDxListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbDxListing;

  /**
   * This is a separate view from pbDxListing. bind requires both ids, so a layout that has only
   * one of them fails.
   */
  @NonNull
  public final ProgressBar pbDxListingLoadMore;

  @NonNull
  public final RecyclerView rvDxListing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDxListing;

  private FragmentDxListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbDxListing,
      @NonNull ProgressBar pbDxListingLoadMore, @NonNull RecyclerView rvDxListing,
      @NonNull SwipeRefreshLayout swipeRefreshDxListing) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbDxListing = pbDxListing;
    this.pbDxListingLoadMore = pbDxListingLoadMore;
    this.rvDxListing = rvDxListing;
    this.swipeRefreshDxListing = swipeRefreshDxListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the addView branch.
    View root = inflater.inflate(R.layout.fragment_dx_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxListingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the break target knows which view was missing. If
    // pb_dx_listing_load_more is absent, for example, rv_dx_listing and swipe_refresh_dx_listing
    // are not looked up at all.
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_dx_listing;
      ProgressBar pbDxListing = ViewBindings.findChildViewById(rootView, id);
      if (pbDxListing == null) {
        break missingId;
      }

      id = R.id.pb_dx_listing_load_more;
      ProgressBar pbDxListingLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbDxListingLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_dx_listing;
      RecyclerView rvDxListing = ViewBindings.findChildViewById(rootView, id);
      if (rvDxListing == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_dx_listing;
      SwipeRefreshLayout swipeRefreshDxListing = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDxListing == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException at this point.
      return new FragmentDxListingBinding((ConstraintLayout) rootView, errorLayout, pbDxListing,
          pbDxListingLoadMore, rvDxListing, swipeRefreshDxListing);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
