/*
 * Binds the six child views of the fragment_cme_list_view_all layout to typed fields: a toolbar, a
 * progress bar, two RecyclerViews, a ViewStub and a spacer view. inflate builds the tree and
 * passes its root to bind. bind resolves each ID in order and either returns a complete binding or
 * throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ToolbarList20;
import com.qualetro.feature.composite.R;

public final class FragmentCmeListViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarList20 cmeListToolbar;

  /**
   * Holds the ViewStub itself, not what it inflates; once the stub is inflated it is removed from
   * its parent, so this reference no longer points into the visible tree.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rvCmeFilter;

  @NonNull
  public final RecyclerView rvCmeList;

  @NonNull
  public final View spaceView;

  private FragmentCmeListViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarList20 cmeListToolbar, @NonNull ViewStub errorLayout,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rvCmeFilter,
      @NonNull RecyclerView rvCmeList, @NonNull View spaceView) {
    this.rootView = rootView;
    this.cmeListToolbar = cmeListToolbar;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.rvCmeFilter = rvCmeFilter;
    this.rvCmeList = rvCmeList;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeListViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeListViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater uses parent only for layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_list_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeListViewAllBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to that view's ID. For example, a
    // missing pb_main is reported even if rv_cme_list is also missing, because pb_main is checked
    // first.
    missingId: {
      id = R.id.cme_list_toolbar;
      ToolbarList20 cmeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cmeListToolbar == null) {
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

      id = R.id.rv_cme_filter;
      RecyclerView rvCmeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCmeFilter == null) {
        break missingId;
      }

      id = R.id.rv_cme_list;
      RecyclerView rvCmeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmeList == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentCmeListViewAllBinding((ConstraintLayout) rootView, cmeListToolbar,
          errorLayout, pbMain, rvCmeFilter, rvCmeList, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
