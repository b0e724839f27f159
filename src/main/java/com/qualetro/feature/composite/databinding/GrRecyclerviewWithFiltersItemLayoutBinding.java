/*
 * Turns the gr_recyclerview_with_filters_item_layout layout into a typed holder of its views. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id and stops at the first one missing; otherwise it passes them all, with the root, to
 * the private constructor. Because the constructor is private, every instance has come through
 * bind with all seven children found, and it keeps only final references to them.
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

public final class GrRecyclerviewWithFiltersItemLayoutBinding implements ViewBinding {
  /**
   * The view this ConstraintLayout represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Separator secondarySeparator;

  @NonNull
  public final Separator separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Bound from the id tv_filters_view_all_; the field name drops that trailing underscore.
   */
  @NonNull
  public final TextView tvFiltersViewAll;

  private GrRecyclerviewWithFiltersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterList, @NonNull RecyclerView itemList,
      @NonNull Separator secondarySeparator, @NonNull Separator separator,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView tvFiltersViewAll) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.itemList = itemList;
    this.secondarySeparator = secondarySeparator;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.tvFiltersViewAll = tvFiltersViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRecyclerviewWithFiltersItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRecyclerviewWithFiltersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than the
    // parent, while the parent still lets it build matching layout params; attaching, when asked
    // for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.gr_recyclerview_with_filters_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRecyclerviewWithFiltersItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // naming that view; for example, with filter_list present but item_list absent, id is left at
    // R.id.item_list and the five later lookups never run.
    missingId: {
      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.secondary_separator;
      Separator secondarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondarySeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_filters_view_all_;
      TextView tvFiltersViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GrRecyclerviewWithFiltersItemLayoutBinding((ConstraintLayout) rootView, filterList,
          itemList, secondarySeparator, separator, subtitle, title, tvFiltersViewAll);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
