/*
 * Wraps the views of the recycler_view_title_layout resource so callers reach its RecyclerView,
 * three Separators and three TextViews through typed final fields instead of repeated lookups.
 * Both inflate overloads inflate the resource and end in bind, and callers holding an already
 * inflated view can call bind directly. bind resolves every child by ID under the root and casts
 * the root to ConstraintLayout before building the instance, so a returned binding always has all
 * seven children present. Once built, the binding holds only references and does no further
 * lookups.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null.
 */
public final class RecyclerViewTitleLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRvLayout;

  @NonNull
  public final Separator spRvLayoutBottom;

  @NonNull
  public final Separator spRvLayoutSecondary;

  @NonNull
  public final Separator spRvLayoutTop;

  @NonNull
  public final TextView tvRvLayoutBottomOption;

  @NonNull
  public final TextView tvRvLayoutSubtitle;

  @NonNull
  public final TextView tvRvLayoutTitle;

  private RecyclerViewTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRvLayout, @NonNull Separator spRvLayoutBottom,
      @NonNull Separator spRvLayoutSecondary, @NonNull Separator spRvLayoutTop,
      @NonNull TextView tvRvLayoutBottomOption, @NonNull TextView tvRvLayoutSubtitle,
      @NonNull TextView tvRvLayoutTitle) {
    this.rootView = rootView;
    this.rvRvLayout = rvRvLayout;
    this.spRvLayoutBottom = spRvLayoutBottom;
    this.spRvLayoutSecondary = spRvLayoutSecondary;
    this.spRvLayoutTop = spRvLayoutTop;
    this.tvRvLayoutBottomOption = tvRvLayoutBottomOption;
    this.tvRvLayoutSubtitle = tvRvLayoutSubtitle;
    this.tvRvLayoutTitle = tvRvLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_view_title_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // and the code after the block turns that ID into a resource name.
    missingId: {
      id = R.id.rv_rv_layout;
      RecyclerView rvRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvRvLayout == null) {
        break missingId;
      }

      id = R.id.sp_rv_layout_bottom;
      Separator spRvLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (spRvLayoutBottom == null) {
        break missingId;
      }

      id = R.id.sp_rv_layout_secondary;
      Separator spRvLayoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (spRvLayoutSecondary == null) {
        break missingId;
      }

      id = R.id.sp_rv_layout_top;
      Separator spRvLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (spRvLayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_rv_layout_bottom_option;
      TextView tvRvLayoutBottomOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRvLayoutBottomOption == null) {
        break missingId;
      }

      id = R.id.tv_rv_layout_subtitle;
      TextView tvRvLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_rv_layout_title;
      TextView tvRvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvLayoutTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecyclerViewTitleLayoutBinding((ConstraintLayout) rootView, rvRvLayout,
          spRvLayoutBottom, spRvLayoutSecondary, spRvLayoutTop, tvRvLayoutBottomOption,
          tvRvLayoutSubtitle, tvRvLayoutTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing title yields a message
    // ending in id/tv_rv_layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
