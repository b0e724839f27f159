/*
 * Binds the filter_delegate_layout views: the root ConstraintLayout, a RecyclerView and a
 * design-system TextView. The inflate overloads build the tree and pass its root to bind. bind
 * then either returns a binding or throws, naming the first child it could not find.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FilterDelegateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the root itself rather than looking up a child, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvOtherTitle;

  private FilterDelegateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.rvFilter = rvFilter;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation so that bind gets the inflated root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_delegate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDelegateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Only two lookups can fail, rv_filter and then tv_other_title. id tracks the one last tried,
    // so the message names the first view that is absent.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing-view check.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      return new FilterDelegateLayoutBinding((ConstraintLayout) rootView, parent, rvFilter,
          tvOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
