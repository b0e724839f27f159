/*
 * Binds the cme_filter_layout layout, whose LinearLayout root holds one required RecyclerView.
 * inflate creates the tree and forwards the root to bind. bind finds the list and returns a
 * binding holding both views. No adapter or layout manager is set here, so the RecyclerView is
 * returned exactly as inflated.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must sit somewhere below the root, not be the root itself, because the lookup in bind searches
   * only the root's descendants.
   */
  @NonNull
  public final RecyclerView recyclerFilter;

  private CmeFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFilter) {
    this.rootView = rootView;
    this.recyclerFilter = recyclerFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cme_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_filter;
      // The assignment casts the found view to RecyclerView, so a view of another class with this
      // ID throws ClassCastException.
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      // Cast without a check; a root of another class throws ClassCastException once the list has
      // been found.
      return new CmeFilterLayoutBinding((LinearLayout) rootView, recyclerFilter);
    }
    // Only recycler_filter can be named here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
