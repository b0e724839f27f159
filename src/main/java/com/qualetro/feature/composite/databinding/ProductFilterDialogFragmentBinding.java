/*
 * Binds the product filter dialog layout to typed fields. inflate creates
 * R.layout.product_filter_dialog_fragment, optionally attaches it, and passes the root to bind.
 * bind resolves eight required descendants by id in a fixed order, from the apply button to the
 * top separator. Only when all are present does it cast the root to ConstraintLayout and construct
 * the immutable holder. The first missing id aborts binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.Toolbar;
import com.qualetro.feature.composite.R;

public final class ProductFilterDialogFragmentBinding implements ViewBinding {
  /**
   * Available only through getRoot. It is the inflated layout's root, not one of the descendants
   * bound below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other component fields use the com.qualetro.atomdesign.component types, so the
   * layout views with these ids must be those classes, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView filterTypeList;

  /**
   * The Guideline is bound like any other child, so the layout must give it the guideline id or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbProductFilter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so any view class carrying the top_separator id satisfies the lookup.
   * bottomSeparator must be a Separator.
   */
  @NonNull
  public final View topSeparator;

  /**
   * Only bind calls this, once every required child has been found, so every field is set to a
   * found view.
   */
  private ProductFilterDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilterButton, @NonNull Separator bottomSeparator,
      @NonNull RecyclerView filterList, @NonNull RecyclerView filterTypeList,
      @NonNull Guideline guideline, @NonNull ProgressBar pbProductFilter, @NonNull Toolbar toolbar,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.bottomSeparator = bottomSeparator;
    this.filterList = filterList;
    this.filterTypeList = filterTypeList;
    this.guideline = guideline;
    this.pbProductFilter = pbProductFilter;
    this.toolbar = toolbar;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. The optional parent only
    // provides layout params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.product_filter_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.apply_filter_button;
      // Each result is cast to the declared local type. An existing view of another class with
      // this id throws ClassCastException rather than reaching the null check.
      Button applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_type_list;
      RecyclerView filterTypeList = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pb_product_filter;
      ProgressBar pbProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbProductFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up like any other descendant. It is not the root, so the layout must
      // nest a Toolbar with this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all eight lookups. A root of
      // another type fails here with ClassCastException.
      return new ProductFilterDialogFragmentBinding((ConstraintLayout) rootView, applyFilterButton,
          bottomSeparator, filterList, filterTypeList, guideline, pbProductFilter, toolbar,
          topSeparator);
    }
    // id names the lookup that broke out. If filter_list and toolbar are both missing, filter_list
    // is checked first and is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
