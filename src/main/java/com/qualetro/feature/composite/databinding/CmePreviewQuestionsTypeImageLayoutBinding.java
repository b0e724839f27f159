/*
 * Wraps an inflated image-option preview layout, a ConstraintLayout root holding a
 * RoundedImageView and a TextView, so callers reach the children through typed fields instead of
 * repeated lookups. Both inflate overloads funnel into bind, which resolves every child before the
 * constructor runs, so a returned instance always has all fields set.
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

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmePreviewQuestionsTypeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOption;

  @NonNull
  public final TextView tvImageOption;

  private CmePreviewQuestionsTypeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOption, @NonNull TextView tvImageOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvImageOption = tvImageOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePreviewQuestionsTypeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePreviewQuestionsTypeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cme_preview_questions_type_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePreviewQuestionsTypeImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_option;
      RoundedImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tv_image_option;
      TextView tvImageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageOption == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a different root type would
      // throw ClassCastException here.
      return new CmePreviewQuestionsTypeImageLayoutBinding((ConstraintLayout) rootView, ivOption,
          tvImageOption);
    }
    // Reached only through a break; for example, if iv_option is found but tv_image_option is not,
    // id still holds R.id.tv_image_option and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
