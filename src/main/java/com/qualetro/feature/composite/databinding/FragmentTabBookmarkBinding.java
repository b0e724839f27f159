/*
 * Holds typed references into the fragment_tab_bookmark layout under a ConstraintLayout root: a
 * nested binding for an included error-state view, a progress bar and a list. Each inflate builds
 * the tree and calls bind. bind resolves the three children in a fixed order and stops at the
 * first one that is absent, so callers get either a complete holder or an exception.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class FragmentTabBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included error view. It is built by that class's bind from the child found under
   * layout_error_bookmark_tab.
   */
  @NonNull
  public final BookmarkListErrorStateBinding layoutErrorBookmarkTab;

  @NonNull
  public final ProgressBar pbBookmarkTab;

  @NonNull
  public final RecyclerView rvBookmarkTab;

  private FragmentTabBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookmarkListErrorStateBinding layoutErrorBookmarkTab,
      @NonNull ProgressBar pbBookmarkTab, @NonNull RecyclerView rvBookmarkTab) {
    this.rootView = rootView;
    this.layoutErrorBookmarkTab = layoutErrorBookmarkTab;
    this.pbBookmarkTab = pbBookmarkTab;
    this.rvBookmarkTab = rvBookmarkTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view;
    // addView then runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBookmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.layout_error_bookmark_tab;
      View layoutErrorBookmarkTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorBookmarkTab == null) {
        break missingId;
      }
      // The nested binding is built before the progress bar and list are looked up, so anything
      // its bind throws is raised ahead of those lookups.
      BookmarkListErrorStateBinding binding_layoutErrorBookmarkTab = BookmarkListErrorStateBinding.bind(layoutErrorBookmarkTab);

      id = R.id.pb_bookmark_tab;
      ProgressBar pbBookmarkTab = ViewBindings.findChildViewById(rootView, id);
      if (pbBookmarkTab == null) {
        break missingId;
      }

      id = R.id.rv_bookmark_tab;
      RecyclerView rvBookmarkTab = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkTab == null) {
        break missingId;
      }

      return new FragmentTabBookmarkBinding((ConstraintLayout) rootView, binding_layoutErrorBookmarkTab, pbBookmarkTab, rvBookmarkTab);
    }
    // getResourceName gives a name of the form package:id/entry for the id that was checked last.
    // For example, it names pb_bookmark_tab when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
