/*
 * Gives typed access to the webinar_speciality_item_layout layout, a ConstraintLayout with a
 * rounded thumbnail image and a title. inflate(inflater) delegates with no parent, and the
 * three-argument inflate adds the root to the parent when asked. Both overloads end in bind, which
 * resolves the two children in order and constructs the binding only when both exist.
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

/**
 * A view binding object for the {@code webinar_speciality_item_layout} layout.
 */
public final class WebinarSpecialityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView and the TextView below are design-system classes. bind assigns the looked-up
   * views to these types, so a layout that uses other classes under these ids fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView specialityImageThumb;

  @NonNull
  public final TextView specialityTitle;

  /**
   * Private and called only from bind after both lookups succeed, so neither field is ever null.
   */
  private WebinarSpecialityItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView specialityImageThumb, @NonNull TextView specialityTitle) {
    this.rootView = rootView;
    this.specialityImageThumb = specialityImageThumb;
    this.specialityTitle = specialityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSpecialityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarSpecialityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.webinar_speciality_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarSpecialityItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.speciality_image_thumb;
      RoundedImageView specialityImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (specialityImageThumb == null) {
        break missingId;
      }

      // If the thumbnail was found but the title is missing, id already holds speciality_title, so
      // the error names the title.
      id = R.id.speciality_title;
      TextView specialityTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialityTitle == null) {
        break missingId;
      }

      return new WebinarSpecialityItemLayoutBinding((ConstraintLayout) rootView,
          specialityImageThumb, specialityTitle);
    }
    // Reached only by break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
