/*
 * Binds gr_epharma_item_layout views to six typed fields. inflate builds the view tree and passes
 * its root to bind, which checks each child id in order and either returns a binding or throws,
 * naming the first absent id. Unlike the single article and case bindings, the root is cast only
 * when the instance is built, after all six lookups pass.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrEpharmaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView grEpharmaBannerImage;

  @NonNull
  public final CircularImageView grEpharmaLogoImage;

  @NonNull
  public final TextView grEpharmaNoOfFollowers;

  @NonNull
  public final TextView grEpharmaSubtitle;

  @NonNull
  public final TextView grEpharmaTitle;

  @NonNull
  public final Button viewDetails;

  private GrEpharmaItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView grEpharmaBannerImage,
      @NonNull CircularImageView grEpharmaLogoImage, @NonNull TextView grEpharmaNoOfFollowers,
      @NonNull TextView grEpharmaSubtitle, @NonNull TextView grEpharmaTitle,
      @NonNull Button viewDetails) {
    // Stores the references as given; bind has already checked each for null.
    this.rootView = rootView;
    this.grEpharmaBannerImage = grEpharmaBannerImage;
    this.grEpharmaLogoImage = grEpharmaLogoImage;
    this.grEpharmaNoOfFollowers = grEpharmaNoOfFollowers;
    this.grEpharmaSubtitle = grEpharmaSubtitle;
    this.grEpharmaTitle = grEpharmaTitle;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrEpharmaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrEpharmaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view as this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.gr_epharma_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrEpharmaItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order matters for error reporting. For example, with both the banner image and
      // viewDetails absent, the banner id is the one reported.
      id = R.id.gr_epharma_banner_image;
      RoundedImageView grEpharmaBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (grEpharmaBannerImage == null) {
        break missingId;
      }

      id = R.id.gr_epharma_logo_image;
      CircularImageView grEpharmaLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (grEpharmaLogoImage == null) {
        break missingId;
      }

      id = R.id.gr_epharma_no_of_followers;
      TextView grEpharmaNoOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (grEpharmaNoOfFollowers == null) {
        break missingId;
      }

      id = R.id.gr_epharma_subtitle;
      TextView grEpharmaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (grEpharmaSubtitle == null) {
        break missingId;
      }

      id = R.id.gr_epharma_title;
      TextView grEpharmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (grEpharmaTitle == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a non-ConstraintLayout root gives
      // ClassCastException and not the missing-view message.
      return new GrEpharmaItemLayoutBinding((ConstraintLayout) rootView, grEpharmaBannerImage,
          grEpharmaLogoImage, grEpharmaNoOfFollowers, grEpharmaSubtitle, grEpharmaTitle,
          viewDetails);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/entry
    // name, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
