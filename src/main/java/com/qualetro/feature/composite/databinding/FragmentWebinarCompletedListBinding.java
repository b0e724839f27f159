/*
 * Binds the fragment_webinar_completed_list layout, whose root is a SwipeRefreshLayout, to typed
 * fields for an error ViewStub, a progress bar and a RecyclerView. Each inflate builds the tree
 * and passes it to bind. bind finds the three children in order and fails on the first absent id.
 * The root is exposed twice: as the private rootView returned by getRoot, and as the public
 * swipeRefreshLayout field.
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

public final class FragmentWebinarCompletedListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated. After that, this field still
   * refers to the detached stub, not to the inflated error view.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWebinarCompletedListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentWebinarCompletedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarCompletedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_webinar_completed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarCompletedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name.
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

      // There is no lookup for the root: findChildViewById never matches the root itself, so the
      // root is cast instead. swipeRefreshLayout and rootView refer to the same object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentWebinarCompletedListBinding((SwipeRefreshLayout) rootView, errorLayout,
          progress, recycleView, swipeRefreshLayout);
    }
    // This is reached only through a break, so id is the first of error_layout, progress or
    // recycle_view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
