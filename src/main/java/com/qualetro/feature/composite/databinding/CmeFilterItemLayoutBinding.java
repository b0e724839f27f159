/*
 * Binds the cme_filter_item_layout layout: a ConstraintLayout root with one required text child,
 * typed as the component TextView imported above. inflate builds the view tree and passes its root
 * to bind. bind checks the single child and wraps both views in a new binding. Nothing is shared
 * between instances; each call to bind or inflate yields a new object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeFilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCmeFilter;

  private CmeFilterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCmeFilter) {
    this.rootView = rootView;
    this.tvCmeFilter = tvCmeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by hand below. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.cme_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFilterItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cme_filter;
      // With a single required child, this is the only way the missing-ID path below can be
      // reached.
      TextView tvCmeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeFilter == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after the child lookup has succeeded.
      return new CmeFilterItemLayoutBinding((ConstraintLayout) rootView, tvCmeFilter);
    }
    // id is always R.id.tv_cme_filter at this point, since that is the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
