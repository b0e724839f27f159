/*
 * Wraps the inflated bottom sheet toolbar layout in a holder whose final fields reference its
 * ConstraintLayout root and the views in it: a plain View, a Group, an ImageView and two
 * TextViews. Both inflate overloads end in bind, which resolves those views in a fixed order and
 * throws on the first missing one. toolbarContainer is the root itself.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class ToolbarBottomsheet20LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View cmeBottomLine;

  @NonNull
  public final Group groupCmeDetail;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarCmeDetail;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarHeader;

  private ToolbarBottomsheet20LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cmeBottomLine, @NonNull Group groupCmeDetail, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarCmeDetail, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarHeader) {
    this.rootView = rootView;
    this.cmeBottomLine = cmeBottomLine;
    this.groupCmeDetail = groupCmeDetail;
    this.toolbarBack = toolbarBack;
    this.toolbarCmeDetail = toolbarCmeDetail;
    this.toolbarContainer = toolbarContainer;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBottomsheet20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBottomsheet20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_bottomsheet_20_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBottomsheet20LayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Example: with no group_cme_detail view, cme_bottom_line passes, the group lookup breaks, and
    // the exception names group_cme_detail. toolbar_back, toolbar_cme_detail and toolbar_header
    // are not searched.
    missingId: {
      id = R.id.cme_bottom_line;
      View cmeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cmeBottomLine == null) {
        break missingId;
      }

      id = R.id.group_cme_detail;
      Group groupCmeDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupCmeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      // Assigned as ImageView, so a view of another class under toolbar_back throws
      // ClassCastException instead of breaking.
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_cme_detail;
      TextView toolbarCmeDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCmeDetail == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only below the root; this
      // step cannot fail and leaves id as it is.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_header;
      TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      return new ToolbarBottomsheet20LayoutBinding((ConstraintLayout) rootView, cmeBottomLine,
          groupCmeDetail, toolbarBack, toolbarCmeDetail, toolbarContainer, toolbarHeader);
    }
    // Reached only by a break; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
