/*
 * Holds the views of one sub-category filter item: a radio button and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up radio_btn and then
 * tv_cme_filter_type among the root's descendants and builds the binding only when both are found.
 * Otherwise it reports the first absent id, in that order, in a NullPointerException.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class FilterSubCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView tvCmeFilterType;

  private FilterSubCategoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBtn, @NonNull TextView tvCmeFilterType) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.tvCmeFilterType = tvCmeFilterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own view, which bind needs. The
    // parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.filter_sub_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSubCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    missingId: {
      // radio_btn is checked first, so if both views are absent the message names radio_btn, not
      // tv_cme_filter_type.
      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_cme_filter_type;
      // Must be the com.qualetro.atomdesign TextView class or a subclass; a plain android TextView
      // under this id throws ClassCastException here.
      TextView tvCmeFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeFilterType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilterSubCategoryItemLayoutBinding((ConstraintLayout) rootView, radioBtn,
          tvCmeFilterType);
    }
    // The message carries the full resource name, for example <package>:id/radio_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
