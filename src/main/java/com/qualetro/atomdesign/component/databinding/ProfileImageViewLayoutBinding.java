/*
 * Binds the profile image layout, whose ConstraintLayout root must hold a circular main image and
 * a badge image. Inflation goes through bind, which resolves both children before constructing the
 * object. As a result a binding never holds a null child, and its fields stay fixed for its
 * lifetime.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.R;

public final class ProfileImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView cvProfileMain;

  @NonNull
  public final ImageView ivProfileBadge;

  private ProfileImageViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cvProfileMain, @NonNull ImageView ivProfileBadge) {
    this.rootView = rootView;
    this.cvProfileMain = cvProfileMain;
    this.ivProfileBadge = ivProfileBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the new root. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_image_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // The main image is checked first, so when both children are missing the error names
    // cv_profile_main. A failed lookup jumps past the return to the exception.
    missingId: {
      id = R.id.cv_profile_main;
      CircularImageView cvProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileMain == null) {
        break missingId;
      }

      id = R.id.iv_profile_badge;
      ImageView ivProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBadge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ProfileImageViewLayoutBinding((ConstraintLayout) rootView, cvProfileMain,
          ivProfileBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
