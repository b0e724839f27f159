/*
 * Gives typed access to the views of one source row in dx_source_item_layout: an icon, a count, a
 * title and a name. Both inflate overloads feed into bind. bind looks up the four children by id
 * and reuses the root itself as sourceItemRoot. It builds the binding only when all four are
 * present and otherwise throws with the missing id's resource name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class DxSourceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSourceIcon;

  /**
   * This is the same object as rootView, because bind assigns the root to both and never looks up
   * a separate child for it.
   */
  @NonNull
  public final ConstraintLayout sourceItemRoot;

  /**
   * Here the bare name TextView is the platform android.widget class, unlike in the feed item
   * binding; the title and name fields use the design-system TextView, written out by its full
   * name.
   */
  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvSourceItemTitle;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvSourceName;

  private DxSourceItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSourceIcon,
      @NonNull ConstraintLayout sourceItemRoot, @NonNull TextView tvSourceCount,
      @NonNull com.qualetro.atomdesign.component.TextView tvSourceItemTitle,
      @NonNull com.qualetro.atomdesign.component.TextView tvSourceName) {
    this.rootView = rootView;
    this.ivSourceIcon = ivSourceIcon;
    this.sourceItemRoot = sourceItemRoot;
    this.tvSourceCount = tvSourceCount;
    this.tvSourceItemTitle = tvSourceItemTitle;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxSourceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxSourceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater so that the layout root, not parent, is returned
    // and can be cast in bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dx_source_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxSourceItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, id holds its resource id.
    int id;
    // The first failed lookup breaks out with id still set and skips the return; ivSourceIcon is
    // checked first, so a layout missing every child reports that id.
    missingId: {
      id = R.id.ivSourceIcon;
      ImageView ivSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is sourceItemRoot; the cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout sourceItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvSourceCount;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      id = R.id.tvSourceItemTitle;
      com.qualetro.atomdesign.component.TextView tvSourceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      com.qualetro.atomdesign.component.TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      return new DxSourceItemLayoutBinding((ConstraintLayout) rootView, ivSourceIcon,
          sourceItemRoot, tvSourceCount, tvSourceItemTitle, tvSourceName);
    }
    // Reached only after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
