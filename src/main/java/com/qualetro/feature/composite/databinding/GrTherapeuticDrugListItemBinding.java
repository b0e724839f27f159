/*
 * Binds a therapeutic drug list item, a ConstraintLayout root with a rounded banner image and two
 * text views, to typed fields. inflate builds the tree from R.layout.gr_therapeutic_drug_list_item
 * and passes its root to bind, which checks the three children in order and stops at the first
 * missing one with a NullPointerException naming its ID.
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

public final class GrTherapeuticDrugListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView and getRoot, because bind fills both from one cast of the
   * passed view.
   */
  @NonNull
  public final ConstraintLayout ctTherapeuticDrug;

  @NonNull
  public final RoundedImageView grTherapeuticBannerImage;

  @NonNull
  public final TextView grTherapeuticPharmaName;

  @NonNull
  public final TextView grTherapeuticSaltName;

  private GrTherapeuticDrugListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctTherapeuticDrug,
      @NonNull RoundedImageView grTherapeuticBannerImage, @NonNull TextView grTherapeuticPharmaName,
      @NonNull TextView grTherapeuticSaltName) {
    this.rootView = rootView;
    this.ctTherapeuticDrug = ctTherapeuticDrug;
    this.grTherapeuticBannerImage = grTherapeuticBannerImage;
    this.grTherapeuticPharmaName = grTherapeuticPharmaName;
    this.grTherapeuticSaltName = grTherapeuticSaltName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrTherapeuticDrugListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrTherapeuticDrugListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root rather than parent; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.gr_therapeutic_drug_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrTherapeuticDrugListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no null check and can never be
      // reported as missing; a root that is not a ConstraintLayout throws ClassCastException here,
      // before any child lookup.
      ConstraintLayout ctTherapeuticDrug = (ConstraintLayout) rootView;

      id = R.id.gr_therapeutic_banner_image;
      RoundedImageView grTherapeuticBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (grTherapeuticBannerImage == null) {
        break missingId;
      }

      id = R.id.gr_therapeutic_pharma_name;
      TextView grTherapeuticPharmaName = ViewBindings.findChildViewById(rootView, id);
      if (grTherapeuticPharmaName == null) {
        break missingId;
      }

      id = R.id.gr_therapeutic_salt_name;
      TextView grTherapeuticSaltName = ViewBindings.findChildViewById(rootView, id);
      if (grTherapeuticSaltName == null) {
        break missingId;
      }

      return new GrTherapeuticDrugListItemBinding((ConstraintLayout) rootView, ctTherapeuticDrug,
          grTherapeuticBannerImage, grTherapeuticPharmaName, grTherapeuticSaltName);
    }
    // For example, a layout without the salt name view yields a message ending in
    // id/gr_therapeutic_salt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
