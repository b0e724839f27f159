/*
 * Wraps the views of the cme_list_item_layout layout in typed final fields. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up six required children in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root must be a
 * ConstraintLayout, and getRoot returns it.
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

public final class CmeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator cmeSeparatorTop;

  @NonNull
  public final RecyclerView rvCmeCardMain;

  @NonNull
  public final TextView tvCmeCardTitle;

  @NonNull
  public final TextView tvCmeCardViewAll;

  @NonNull
  public final View viewCmeCardBg;

  @NonNull
  public final View viewCmeRegister;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CmeListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator cmeSeparatorTop, @NonNull RecyclerView rvCmeCardMain,
      @NonNull TextView tvCmeCardTitle, @NonNull TextView tvCmeCardViewAll,
      @NonNull View viewCmeCardBg, @NonNull View viewCmeRegister) {
    this.rootView = rootView;
    this.cmeSeparatorTop = cmeSeparatorTop;
    this.rvCmeCardMain = rvCmeCardMain;
    this.tvCmeCardTitle = tvCmeCardTitle;
    this.tvCmeCardViewAll = tvCmeCardViewAll;
    this.viewCmeCardBg = viewCmeCardBg;
    this.viewCmeRegister = viewCmeRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no parent and gets no layout params
   * from one.
   */
  @NonNull
  public static CmeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.cme_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cme_separator_top;
      Separator cmeSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (cmeSeparatorTop == null) {
        break missingId;
      }

      id = R.id.rv_cme_card_main;
      RecyclerView rvCmeCardMain = ViewBindings.findChildViewById(rootView, id);
      if (rvCmeCardMain == null) {
        break missingId;
      }

      id = R.id.tv_cme_card_title;
      TextView tvCmeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_cme_card_view_all;
      TextView tvCmeCardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCardViewAll == null) {
        break missingId;
      }

      id = R.id.view_cme_card_bg;
      View viewCmeCardBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCmeCardBg == null) {
        break missingId;
      }

      id = R.id.view_cme_register;
      View viewCmeRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewCmeRegister == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new CmeListItemLayoutBinding((ConstraintLayout) rootView, cmeSeparatorTop,
          rvCmeCardMain, tvCmeCardTitle, tvCmeCardViewAll, viewCmeCardBg, viewCmeRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
