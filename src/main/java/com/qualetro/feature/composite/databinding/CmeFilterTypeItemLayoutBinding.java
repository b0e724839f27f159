/*
 * Binds the cme_filter_type_item_layout layout: a ConstraintLayout root with a radio button and a
 * label typed as the component TextView. inflate creates the tree and hands its root to bind. bind
 * looks up the button first and the label second, so when both are absent the reported ID is the
 * button's. The resulting binding keeps all three views as final fields.
 */
package com.qualetro.feature.composite.databinding;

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
import com.qualetro.feature.composite.R;

public final class CmeFilterTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatRadioButton, so the view with this ID must be that class or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView tvCmeFilterType;

  private CmeFilterTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CmeFilterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFilterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cme_filter_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFilterTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error path below pointed at the child that was
      // actually missing.
      id = R.id.tv_cme_filter_type;
      TextView tvCmeFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeFilterType == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root class would fail.
      return new CmeFilterTypeItemLayoutBinding((ConstraintLayout) rootView, radioBtn,
          tvCmeFilterType);
    }
    // id is radio_btn when the button is missing, and tv_cme_filter_type when only the label is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
