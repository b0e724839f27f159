/*
 * Binds the webinar home layout: a ConstraintLayout root holding the errorLayout ViewStub, a
 * ProgressBar, a SwipeRefreshLayout and the rvWebinarCategories RecyclerView. inflate builds the
 * hierarchy and bind resolves the four views by id. bind either throws with the resource name of
 * the first missing id, or wraps the views in a holder whose fields can't change and whose getRoot
 * returns the root.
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

public final class FragmentWebinarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Once the stub is inflated it leaves the hierarchy, so this reference stays on the detached
   * stub. The inflated error view must be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbWebinarHome;

  @NonNull
  public final RecyclerView rvWebinarCategories;

  /**
   * bind searches rootView's whole subtree for each id, so whether the RecyclerView sits inside
   * this SwipeRefreshLayout or beside it makes no difference to the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWebinarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub errorLayout, @NonNull ProgressBar pbWebinarHome,
      @NonNull RecyclerView rvWebinarCategories, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pbWebinarHome = pbWebinarHome;
    this.rvWebinarCategories = rvWebinarCategories;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_webinar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pb_webinar_home;
      ProgressBar pbWebinarHome = ViewBindings.findChildViewById(rootView, id);
      if (pbWebinarHome == null) {
        break missingId;
      }

      id = R.id.rvWebinarCategories;
      RecyclerView rvWebinarCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvWebinarCategories == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only once all four views have been
      // found.
      return new FragmentWebinarHomeBinding((ConstraintLayout) rootView, errorLayout, pbWebinarHome,
          rvWebinarCategories, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
