/*
 * Binds the views of the fragment_cme_filter_bottom_sheet layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either inflate the layout, which builds the
 * view tree and hands its root to bind, or call bind on a tree they already have. bind looks up
 * fifteen child IDs in a fixed order and builds the object only if every one resolves; otherwise
 * it throws, naming the first missing ID. An instance holds nothing beyond these references and
 * the root returned by getRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeFilterBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and exposed only through getRoot, while the child views
   * below are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageButton ivFilterCross;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchViewInputEditText;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvFilterClearFilter;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewFilterType;

  @NonNull
  public final View viewSeparator;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; no field is reassigned afterwards.
   */
  private FragmentCmeFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btnFilterApply, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatImageButton ivFilterCross, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFilterType, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchViewInputEditText,
      @NonNull Separator topSeparator, @NonNull TextView tvFilterClearFilter,
      @NonNull TextView tvFilterTitle, @NonNull View viewFilter, @NonNull View viewFilterType,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnFilterApply = btnFilterApply;
    this.guidelineVertical = guidelineVertical;
    this.ivFilterCross = ivFilterCross;
    this.rvFilter = rvFilter;
    this.rvFilterType = rvFilterType;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchViewInputEditText = searchViewInputEditText;
    this.topSeparator = topSeparator;
    this.tvFilterClearFilter = tvFilterClearFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.viewFilter = viewFilter;
    this.viewFilterType = viewFilterType;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCmeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can derive layout params from
    // parent without adding the view; the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cme_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every listed ID.
   * Otherwise a lookup fails, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentCmeFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, so one exit
    // handles every missing view. Lookups run in declaration order, so if both btn_filter_apply
    // and view_separator are absent, the error names btn_filter_apply.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches rootView's descendants and returns null when the ID is absent,
      // which is the only failure checked here.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_filter_cross;
      AppCompatImageButton ivFilterCross = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCross == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter_type;
      RecyclerView rvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view_input_editText;
      EditText searchViewInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewInputEditText == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_filter_clear_filter;
      TextView tvFilterClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClearFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_filter_type;
      View viewFilterType = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterType == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentCmeFilterBottomSheetBinding((ConstraintLayout) rootView, bottomView,
          btnFilterApply, guidelineVertical, ivFilterCross, rvFilter, rvFilterType, searchIcon,
          searchLayout, searchViewInputEditText, topSeparator, tvFilterClearFilter, tvFilterTitle,
          viewFilter, viewFilterType, viewSeparator);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so a
    // missing rv_filter gives a message ending in id/rv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
