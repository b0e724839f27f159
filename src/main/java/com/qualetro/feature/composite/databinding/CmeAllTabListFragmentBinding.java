/*
 * Binds cme_all_tab_list_fragment, whose root is a SwipeRefreshLayout wrapping a coordinator
 * layout with an app bar, two recycler views, a progress bar and a stub for an error view. inflate
 * produces the hierarchy and calls bind. bind looks up six children by ID and takes the seventh
 * field, swipeRefreshLayout, from the root itself. The refresh layout is therefore reachable both
 * through getRoot() and through that field, which hold the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qualetro.feature.composite.R;

public final class CmeAllTabListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ViewStub is a placeholder that is removed from the hierarchy once inflated. This field then
   * keeps pointing at the detached stub, and inflating it a second time throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView recycleViewAll;

  @NonNull
  public final RecyclerView recycleViewOther;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CmeAllTabListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView recycleViewAll, @NonNull RecyclerView recycleViewOther,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.recycleViewAll = recycleViewAll;
    this.recycleViewOther = recycleViewOther;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeAllTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeAllTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching via addView rather than through the inflater keeps the SwipeRefreshLayout as the
    // returned view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cme_all_tab_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeAllTabListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a failed lookup exits with id naming the absent
    // view. Only the first missing view in field order is reported, starting with app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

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

      // No lookup is made for the root, since it is the view passed in. Casting it here throws
      // ClassCastException if the layout's root is not a SwipeRefreshLayout, before the
      // constructor call's identical cast is reached.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new CmeAllTabListFragmentBinding((SwipeRefreshLayout) rootView, appBarLayout,
          coordinatorLayout, errorLayout, pbMain, recycleViewAll, recycleViewOther,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
