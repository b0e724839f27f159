/*
 * Binds the doctor_profile_card layout, a ConstraintLayout root, to typed references: name,
 * specialty, live tag and watch-now text views, a circular profile image, a play icon, the frame
 * around the profile image and a LinearLayout with id view_profile_button. Both inflate overloads
 * inflate the layout without attaching, optionally add it to the parent and pass the root to bind.
 * bind checks the eight children in a fixed order and either returns a binding whose fields are
 * all non-null or throws naming the first missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class DoctorProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircularImageView doctorProfileImage;

  @NonNull
  public final TextView doctorSpecialty;

  /**
   * iconPlay uses the platform ImageView, unlike the design-system views imported for the other
   * image and text fields.
   */
  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final TextView liveTag;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final LinearLayout viewProfileButton;

  private DoctorProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorName, @NonNull CircularImageView doctorProfileImage,
      @NonNull TextView doctorSpecialty, @NonNull ImageView iconPlay, @NonNull TextView liveTag,
      @NonNull FrameLayout profileImageContainer, @NonNull TextView tvWatchNow,
      @NonNull LinearLayout viewProfileButton) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.doctorProfileImage = doctorProfileImage;
    this.doctorSpecialty = doctorSpecialty;
    this.iconPlay = iconPlay;
    this.liveTag = liveTag;
    this.profileImageContainer = profileImageContainer;
    this.tvWatchNow = tvWatchNow;
    this.viewProfileButton = viewProfileButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorProfileCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_profile_image;
      CircularImageView doctorProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorProfileImage == null) {
        break missingId;
      }

      id = R.id.doctor_specialty;
      TextView doctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialty == null) {
        break missingId;
      }

      // The camelCase ids here and at tvWatchNow are looked up exactly as spelled, so renaming
      // them in the layout means renaming these constants too.
      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.live_tag;
      TextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.view_profile_button;
      LinearLayout viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; a root that is not a ConstraintLayout makes
      // this cast fail.
      return new DoctorProfileCardBinding((ConstraintLayout) rootView, doctorName,
          doctorProfileImage, doctorSpecialty, iconPlay, liveTag, profileImageContainer,
          tvWatchNow, viewProfileButton);
    }
    // For example, with the name, image and specialty found but iconPlay absent, id is
    // R.id.iconPlay and the message ends with its resource name, of the form package:id/iconPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
