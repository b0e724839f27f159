/*
 * Gives typed access to a bottom-sheet layout holding a rounded center image, a verification icon,
 * a progress bar, a title, a subtitle and two buttons. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind resolves
 * all seven children by id in a fixed order. It constructs the binding only when every one is
 * found, and otherwise throws naming the first absent id. The fields are final, so the binding
 * keeps the views found at bind time.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedCornerImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding class for the `bottom_sheet_center_image_two_buttons.xml` layout.
 * This class provides direct access to the views in the layout, eliminating the need for `findViewById`.
 */
public final class BottomSheetCenterImageTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView ivCenterImage;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetCenterImageTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView ivCenterImage, @NonNull ImageView ivVerified,
      @NonNull ProgressBar pbLoading, @NonNull Button primaryBtn, @NonNull Button secondaryBtn,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCenterImage = ivCenterImage;
    this.ivVerified = ivVerified;
    this.pbLoading = pbLoading;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // This method is used to create the binding object from a pre-inflated View.
  @NonNull
  public static BottomSheetCenterImageTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id pointing at the
    // view that was not found. findChildViewById is generic, so a view present under an id but of
    // another class fails with ClassCastException on assignment instead.
    missingId: {
      id = R.id.ivCenterImage;
      RoundedCornerImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondaryBtn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast to ConstraintLayout assumes the
      // caller passed the layout's root, and any other view type throws ClassCastException here.
      return new BottomSheetCenterImageTwoButtonsBinding((ConstraintLayout) rootView, ivCenterImage,
          ivVerified, pbLoading, primaryBtn, secondaryBtn, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/secondaryBtn when that button is absent, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BottomSheetCenterImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BottomSheetCenterImageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step a parent, if given, is used only for layout params. Passing true here would
    // make inflate return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_center_image_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
