/*
 * Wraps an inflated error-state layout so callers reach its icon, title and description views
 * through final fields instead of repeated lookups. Either inflate overload inflates the layout
 * and hands its root to bind, which looks up each required child by id and builds the instance.
 * bind can also be called directly on a root inflated elsewhere. The root ConstraintLayout is
 * stored twice, as rootView for getRoot and as layoutErrorRootBookmarkTab. A missing child makes
 * bind throw before any object is built.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding class for the `bookmark_list_error_state.xml` layout.
 * This class provides direct access to the views in the layout, eliminating the need for `findViewById`.
 */
public final class BookmarkListErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorIconBookmarkList;

  @NonNull
  public final ConstraintLayout layoutErrorRootBookmarkTab;

  @NonNull
  public final TextView tvErrorDesBookmarkList;

  @NonNull
  public final TextView tvErrorTitleBookmarkList;

  private BookmarkListErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorIconBookmarkList,
      @NonNull ConstraintLayout layoutErrorRootBookmarkTab,
      @NonNull TextView tvErrorDesBookmarkList, @NonNull TextView tvErrorTitleBookmarkList) {
    this.rootView = rootView;
    this.ivErrorIconBookmarkList = ivErrorIconBookmarkList;
    this.layoutErrorRootBookmarkTab = layoutErrorRootBookmarkTab;
    this.tvErrorDesBookmarkList = tvErrorDesBookmarkList;
    this.tvErrorTitleBookmarkList = tvErrorTitleBookmarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // This method is used to create the binding object from a pre-inflated View.
  @NonNull
  public static BookmarkListErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed. For example, if the description view is absent, id is
    // R.id.tv_error_des_bookmark_list, the title is never looked up, and the message names the
    // description.
    missingId: {
      id = R.id.iv_error_icon_bookmark_list;
      ImageView ivErrorIconBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIconBookmarkList == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as this field, so bind throws
      // ClassCastException, not the missing-view error, when the root is not a ConstraintLayout.
      ConstraintLayout layoutErrorRootBookmarkTab = (ConstraintLayout) rootView;

      id = R.id.tv_error_des_bookmark_list;
      TextView tvErrorDesBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesBookmarkList == null) {
        break missingId;
      }

      id = R.id.tv_error_title_bookmark_list;
      TextView tvErrorTitleBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitleBookmarkList == null) {
        break missingId;
      }

      return new BookmarkListErrorStateBinding((ConstraintLayout) rootView,
          ivErrorIconBookmarkList, layoutErrorRootBookmarkTab, tvErrorDesBookmarkList,
          tvErrorTitleBookmarkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BookmarkListErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BookmarkListErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params. Because attaching is done by hand afterwards,
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bookmark_list_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
