/*
 * Binds the cme_filter_item layout, whose LinearLayout root holds a cross icon and a title. Both
 * children use the ImageView and TextView component classes imported above, not the android.widget
 * ones. inflate creates the root and delegates to bind, which resolves the children in field
 * order. The binding then exposes them as final fields, with getRoot returning the root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterCross;

  /**
   * The same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvFilterTitle;

  private CmeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterCross,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.ivFilterCross = ivFilterCross;
    this.mainLayout = mainLayout;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens in the next step, and only
    // when requested; that step dereferences parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.cme_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFilterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_filter_cross;
      // The assignment casts the found view to the component ImageView. A plain platform ImageView
      // with this ID would therefore throw ClassCastException rather than break out.
      ImageView ivFilterCross = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCross == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout fails only
      // after the cross icon has been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new CmeFilterItemBinding((LinearLayout) rootView, ivFilterCross, mainLayout,
          tvFilterTitle);
    }
    // id names the last lookup that was tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
