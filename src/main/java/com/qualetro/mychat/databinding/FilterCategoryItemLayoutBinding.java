/*
 * Binds the filter category item layout, whose only required child is tv_filter_title. inflate
 * creates the layout, optionally adds it to a parent and hands the root to bind. bind finds that
 * child under the root and wraps both in an immutable holder, or throws NullPointerException with
 * the resource name when the child is absent.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class FilterCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilterTitle;

  private FilterCategoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, with parent only
    // supplying layout params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    missingId: {
      // This id also appears in the filter bottom sheet binding, but the lookup only searches
      // under this item's root, so the two do not clash. Here the view is typed as
      // android.widget.TextView, not the com.qualetro.atomdesign TextView.
      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FilterCategoryItemLayoutBinding((ConstraintLayout) rootView, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
