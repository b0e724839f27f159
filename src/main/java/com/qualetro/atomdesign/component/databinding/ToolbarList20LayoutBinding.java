/*
 * Binds the views of the toolbar_list_20_layout resource to typed final fields: a back, filter,
 * report and search icon plus a header text. inflate creates the tree with this layout and passes
 * it to bind, and bind requires every child id to be present before it builds an instance. Its
 * back control is this package's ImageView rather than an ImageButton.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class ToolbarList20LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Refers to the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarFilter;

  @NonNull
  public final TextView toolbarHeader;

  @NonNull
  public final ImageView toolbarReport;

  @NonNull
  public final ImageView toolbarSearch;

  private ToolbarList20LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull ConstraintLayout toolbarContainer,
      @NonNull ImageView toolbarFilter, @NonNull TextView toolbarHeader,
      @NonNull ImageView toolbarReport, @NonNull ImageView toolbarSearch) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarFilter = toolbarFilter;
    this.toolbarHeader = toolbarHeader;
    this.toolbarReport = toolbarReport;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarList20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarList20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, because attachToRoot is false; attaching is done
    // below so that the layout's root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.toolbar_list_20_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarList20LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id set to the failing id, and later lookups are
    // skipped. If toolbar_header and toolbar_search are both missing, toolbar_back and
    // toolbar_filter succeed first, and the message names toolbar_header.
    missingId: {
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The container is the root itself; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_filter;
      ImageView toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_report;
      ImageView toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new ToolbarList20LayoutBinding((ConstraintLayout) rootView, toolbarBack,
          toolbarContainer, toolbarFilter, toolbarHeader, toolbarReport, toolbarSearch);
    }
    // Reached only after a break; id holds the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
