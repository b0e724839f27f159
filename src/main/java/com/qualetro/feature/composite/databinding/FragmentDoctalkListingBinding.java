/*
 * Gives typed references to the toolbar, error stub, progress bar, list and swipe-refresh
 * container of the fragment_doctalk_listing layout. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and calls the private constructor only
 * after all five are found, so every instance holds five non-null views plus the root.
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

public final class FragmentDoctalkListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar doctalkListingToolbar;

  /**
   * This holds the stub itself. bind needs a view with the error_layout id under the root when it
   * runs, or it throws.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbDoctalkStats;

  @NonNull
  public final RecyclerView rvDoctalkStats;

  @NonNull
  public final SwipeRefreshLayout spRecyclerview;

  private FragmentDoctalkListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar doctalkListingToolbar, @NonNull ViewStub errorLayout,
      @NonNull ProgressBar pbDoctalkStats, @NonNull RecyclerView rvDoctalkStats,
      @NonNull SwipeRefreshLayout spRecyclerview) {
    this.rootView = rootView;
    this.doctalkListingToolbar = doctalkListingToolbar;
    this.errorLayout = errorLayout;
    this.pbDoctalkStats = pbDoctalkStats;
    this.rvDoctalkStats = rvDoctalkStats;
    this.spRecyclerview = spRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctalkListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctalkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters, while the addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctalk_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctalkListingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if the toolbar is found but error_layout is absent, the block
    // exits there and the last three ids are never searched.
    missingId: {
      id = R.id.doctalk_listing_toolbar;
      Toolbar doctalkListingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (doctalkListingToolbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_doctalk_stats;
      ProgressBar pbDoctalkStats = ViewBindings.findChildViewById(rootView, id);
      if (pbDoctalkStats == null) {
        break missingId;
      }

      id = R.id.rv_doctalk_stats;
      RecyclerView rvDoctalkStats = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctalkStats == null) {
        break missingId;
      }

      id = R.id.sp_recyclerview;
      SwipeRefreshLayout spRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (spRecyclerview == null) {
        break missingId;
      }

      return new FragmentDoctalkListingBinding((ConstraintLayout) rootView, doctalkListingToolbar,
          errorLayout, pbDoctalkStats, rvDoctalkStats, spRecyclerview);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
