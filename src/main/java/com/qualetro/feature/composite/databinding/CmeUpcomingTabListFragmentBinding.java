/*
 * Holds direct references to the views of a layout with a swipe-refresh container, two
 * RecyclerViews, a progress bar and an error ViewStub. inflate builds the layout detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves each required child by id
 * and either returns a filled binding or throws NullPointerException naming the id it stopped at.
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

public final class CmeUpcomingTabListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView recycleViewAll;

  @NonNull
  public final RecyclerView recycleViewOther;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CmeUpcomingTabListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ConstraintLayout main, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView recycleViewAll, @NonNull RecyclerView recycleViewOther,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.main = main;
    this.pbMain = pbMain;
    this.recycleViewAll = recycleViewAll;
    this.recycleViewOther = recycleViewOther;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeUpcomingTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeUpcomingTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cme_upcoming_tab_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeUpcomingTabListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // main is the root view rather than a child lookup, so a root of any other type fails this
      // cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Example: if error_layout is present but pb_main is absent, the break leaves id at
      // R.id.pb_main. The exception then names pb_main, and the three later ids are never checked.
      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.recycle_view_all;
      RecyclerView recycleViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAll == null) {
        break missingId;
      }

      id = R.id.recycle_view_other;
      RecyclerView recycleViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOther == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById is generic, so a view with this id but a different class fails the
      // assignment to this typed local with ClassCastException instead of returning null.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CmeUpcomingTabListFragmentBinding((ConstraintLayout) rootView, errorLayout, main,
          pbMain, recycleViewAll, recycleViewOther, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
