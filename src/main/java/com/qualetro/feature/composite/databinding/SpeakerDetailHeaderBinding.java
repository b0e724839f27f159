/*
 * Gives typed access to the views of the speaker_detail_header layout so callers never look them
 * up by id themselves. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up seven child views in a fixed order and stores them, with the root,
 * in one immutable instance. A caller that already holds an inflated view can call bind directly.
 * Because every field is final and set once in the private constructor, an instance exists only
 * when all seven views were found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class SpeakerDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircularImageView doctorProfileImage;

  @NonNull
  public final TextView doctorSpecialty;

  @NonNull
  public final TextView liveTag;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final TextView tvAbout;

  /**
   * Declared as the platform android.widget.TextView rather than the component TextView used by
   * the other text fields, so the view with this id must be an instance of that platform class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final android.widget.TextView tvDescription;

  private SpeakerDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorName, @NonNull CircularImageView doctorProfileImage,
      @NonNull TextView doctorSpecialty, @NonNull TextView liveTag,
      @NonNull FrameLayout profileImageContainer, @NonNull TextView tvAbout,
      @NonNull android.widget.TextView tvDescription) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.doctorProfileImage = doctorProfileImage;
    this.doctorSpecialty = doctorSpecialty;
    this.liveTag = liveTag;
    this.profileImageContainer = profileImageContainer;
    this.tvAbout = tvAbout;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // the parent without adding the view, so the returned View is the layout's own root and bind
    // receives it instead of the parent.
    View root = inflater.inflate(R.layout.speaker_detail_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A view missing from the layout ends the block early with id still set to that view's id, and
    // the later lookups are skipped; if doctor_name and live_tag are both absent, only doctor_name
    // is reported.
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

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This line runs only after all seven lookups returned non-null, and the cast requires the
      // layout root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new SpeakerDetailHeaderBinding((ConstraintLayout) rootView, doctorName,
          doctorProfileImage, doctorSpecialty, liveTag, profileImageContainer, tvAbout,
          tvDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
