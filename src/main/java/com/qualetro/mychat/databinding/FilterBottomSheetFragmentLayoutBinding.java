/*
 * Gives typed, non-null access to the views of the filter bottom sheet layout. A caller either
 * inflates the layout through one of the inflate overloads or passes an already inflated root to
 * bind, and both routes end in bind. bind looks up thirteen child views by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming that id. On success the private
 * constructor stores the root and every child in final fields, so the object holds only these view
 * references and never changes after construction.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.qualetro.mychat.R;

public final class FilterBottomSheetFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is private and reachable only through
   * getRoot.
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
  public final RecyclerView rvCategoryFilter;

  @NonNull
  public final RecyclerView rvSubCategoryFilter;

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

  private FilterBottomSheetFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btnFilterApply, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatImageButton ivFilterCross, @NonNull RecyclerView rvCategoryFilter,
      @NonNull RecyclerView rvSubCategoryFilter, @NonNull ConstraintLayout searchLayout,
      @NonNull EditText searchViewInputEditText, @NonNull Separator topSeparator,
      @NonNull TextView tvFilterClearFilter, @NonNull TextView tvFilterTitle,
      @NonNull View viewFilter, @NonNull View viewFilterType) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnFilterApply = btnFilterApply;
    this.guidelineVertical = guidelineVertical;
    this.ivFilterCross = ivFilterCross;
    this.rvCategoryFilter = rvCategoryFilter;
    this.rvSubCategoryFilter = rvSubCategoryFilter;
    this.searchLayout = searchLayout;
    this.searchViewInputEditText = searchViewInputEditText;
    this.topSeparator = topSeparator;
    this.tvFilterClearFilter = tvFilterClearFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.viewFilter = viewFilter;
    this.viewFilterType = viewFilterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; this is the view a caller attaches or hands back
    // as content.
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout's root, and bind would then search the wrong view. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_fragment_layout, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetFragmentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    // id is overwritten before each lookup, so when several views are absent only the first in
    // this order is reported. For example, if both btn_filter_apply and view_filter are absent,
    // the message names btn_filter_apply.
    missingId: {
      id = R.id.bottom_view;
      // Searches the root's descendants, not the root itself. A view of the wrong class under a
      // matching id fails with ClassCastException at the assignment, not with the missing-view
      // error.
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

      id = R.id.rv_category_filter;
      RecyclerView rvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.rv_sub_category_filter;
      RecyclerView rvSubCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategoryFilter == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all thirteen lookups have succeeded.
      return new FilterBottomSheetFragmentLayoutBinding((ConstraintLayout) rootView, bottomView,
          btnFilterApply, guidelineVertical, ivFilterCross, rvCategoryFilter, rvSubCategoryFilter,
          searchLayout, searchViewInputEditText, topSeparator, tvFilterClearFilter, tvFilterTitle,
          viewFilter, viewFilterType);
    }
    // getResourceName gives the full package:type/entry form, for example <package>:id/view_filter
    // when view_filter is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
