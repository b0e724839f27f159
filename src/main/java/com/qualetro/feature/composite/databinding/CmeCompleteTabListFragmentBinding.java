/*
 * Holds the views of a list screen whose root is a SwipeRefreshLayout containing a nested scroll
 * view, a progress bar, a RecyclerView and an error ViewStub. The inflate overloads build the view
 * tree and hand it to bind, which checks the four children by id in a fixed order and throws on
 * the first one absent. The root is stored twice, as rootView behind getRoot and as the public
 * swipeRefreshLayout field, so both refer to the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmeCompleteTabListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Once a ViewStub is inflated it removes itself from the hierarchy, so this field keeps pointing
   * at the stub, not at the layout that replaced it.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CmeCompleteTabListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.nestedScrollView = nestedScrollView;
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
  public static CmeCompleteTabListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCompleteTabListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // layout's own root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.cme_complete_tab_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCompleteTabListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // The root itself is the SwipeRefreshLayout, so it is cast rather than looked up among the
      // children; a root of another type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new CmeCompleteTabListFragmentBinding((SwipeRefreshLayout) rootView, errorLayout,
          nestedScrollView, progress, recycleView, swipeRefreshLayout);
    }
    // getResourceName turns the remembered numeric id into its package:type/name form, so a
    // missing recycle_view is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
