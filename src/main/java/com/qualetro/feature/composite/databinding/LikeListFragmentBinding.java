/*
 * Binds the like_list_fragment layout to a typed holder of its views. inflate builds the view tree
 * from the layout resource and passes the root to bind. bind looks up eight child views by id and
 * hands them, with the root, to the private constructor. Every field is final, so each instance
 * keeps pointing into the one tree that getRoot returns. If a child is absent, bind throws an
 * exception naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class LikeListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Held as the stub itself. Once a ViewStub is inflated it removes itself from its parent, so
   * afterwards this reference no longer sits in the tree and does not point at the inflated
   * content.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final AppCompatImageButton ivCross;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPagination;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvFilterTitle;

  private LikeListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull ViewStub errorLayout,
      @NonNull AppCompatImageButton ivCross, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarPagination, @NonNull RecyclerView recyclerView,
      @NonNull Separator topSeparator, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.errorLayout = errorLayout;
    this.ivCross = ivCross;
    this.progressBar = progressBar;
    this.progressBarPagination = progressBarPagination;
    this.recyclerView = recyclerView;
    this.topSeparator = topSeparator;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params, so
    // the root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent serves only to build layout params and the
    // attach happens on the next line. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.like_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // On success the block returns from inside, so the code after it runs only when a break fired.
    // Example: if bottom_view is found but error_layout is not, id holds R.id.error_layout at the
    // break, the message names that id, and the views after it are never looked up.
    missingId: {
      id = R.id.bottom_view;
      // The lookup's generic result is cast to the declared type on assignment, so a view that has
      // this id but a different class throws a ClassCastException rather than taking the
      // missing-view path.
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageButton ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when bind gets a root that is not a
      // ConstraintLayout, even if all eight children were found.
      return new LikeListFragmentBinding((ConstraintLayout) rootView, bottomView, errorLayout,
          ivCross, progressBar, progressBarPagination, recyclerView, topSeparator, tvFilterTitle);
    }
    // getResourceName gives the full package:type/entry form of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
