/*
 * Wraps the speciality item layout. The inflate methods build its view tree and then call bind,
 * which resolves the image and title children into final fields and takes the root
 * ConstraintLayout itself as mainLayout. Callers then reach the views through these fields and
 * getRoot instead of looking them up again.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeSpecialityItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpeciality;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvSpecialityTitle;

  private CmeSpecialityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpeciality, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvSpecialityTitle) {
    this.rootView = rootView;
    this.ivSpeciality = ivSpeciality;
    this.mainLayout = mainLayout;
    this.tvSpecialityTitle = tvSpecialityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeSpecialityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeSpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, so bind can
    // cast it. When attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.cme_speciality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeSpecialityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_speciality;
      ImageView ivSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeciality == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root itself; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_speciality_title;
      TextView tvSpecialityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityTitle == null) {
        break missingId;
      }

      return new CmeSpecialityItemBinding((ConstraintLayout) rootView, ivSpeciality, mainLayout,
          tvSpecialityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
