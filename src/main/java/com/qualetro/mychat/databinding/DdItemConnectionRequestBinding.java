/*
 * Wraps the dd_item_connection_request layout, whose root is a ConstraintLayout, and exposes six
 * of its children as final typed fields. Inflating and binding follow one path: inflate builds the
 * tree, optionally adds it to a parent, then bind resolves each child id below the root and fails
 * fast on the first one not found. The fields are fixed at construction, so a binding always
 * matches the tree it was built from.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the ConstraintLayout root and its six required children; built only by bind.
 */
public final class DdItemConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  private DdItemConnectionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaButton, @NonNull TextView descriptionText,
      @NonNull ImageView moreButton, @NonNull CircleImageView profileImage,
      @NonNull TextView secondaryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.moreButton = moreButton;
    this.profileImage = profileImage;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdItemConnectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdItemConnectionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the item root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dd_item_connection_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdItemConnectionRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cta_button;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root type fails with
      // ClassCastException even when every child is present.
      return new DdItemConnectionRequestBinding((ConstraintLayout) rootView, ctaButton,
          descriptionText, moreButton, profileImage, secondaryText, titleText);
    }
    // Reports the first id in lookup order that was not found; for example, a tree lacking
    // more_button and secondary_text reports more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
