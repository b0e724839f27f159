/*
 * Wraps the cme_other_tab_list_fragment view tree, whose root is a SwipeRefreshLayout holding a
 * ViewStub, a ProgressBar and a RecyclerView. bind finds the three children by ID and then reuses
 * the root as the swipeRefreshLayout field, so that field and getRoot return the same object. Any
 * missing child aborts binding with a NullPointerException that names it.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmeOtherTabListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This field holds the stub itself. Once ViewStub.inflate runs, the stub is removed from the
   * hierarchy, so the inflated view has to be taken from the return value of inflate, and a second
   * inflate throws.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CmeOtherTabListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeOtherTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeOtherTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent supplying layout params. The addView below
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cme_other_tab_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeOtherTabListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // There is no lookup here because the root is this layout, and findChildViewById searches
      // only descendants. The root is therefore cast directly, and the cast throws
      // ClassCastException if the root is another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new CmeOtherTabListFragmentBinding((SwipeRefreshLayout) rootView, errorLayout,
          progress, recycleView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
