/*
 * Gives typed references to the content container, error stub, progress bar, list and toolbar of
 * the fragment_feed_detail layout. The inflate overloads build the tree and delegate to bind. bind
 * finds all five children by id before it calls the private constructor. A returned instance
 * therefore never holds a null view, and a missing child aborts binding with an exception.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.R;

public final class FragmentFeedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this field is typed ToolbarV2. bind needs the toolbar_container view to be
   * that class or a subclass.
   */
  @NonNull
  public final ToolbarV2 toolbarContainer;

  private FragmentFeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ViewStub errorLayout,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarV2 toolbarContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorLayout = errorLayout;
    this.pbMain = pbMain;
    this.recyclerView = recyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the root gets parent-specific layout
    // parameters. The addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run from content_container to toolbar_container, with id updated before
    // each. On the first null, the break carries that id out. For example, a missing pb_main stops
    // the search before recycler_view is tried.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ToolbarV2 toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new FragmentFeedDetailBinding((ConstraintLayout) rootView, contentContainer, errorLayout,
          pbMain, recyclerView, toolbarContainer);
    }
    // getResourceName gives the readable name for the id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
