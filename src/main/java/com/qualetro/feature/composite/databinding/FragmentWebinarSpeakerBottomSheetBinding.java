/*
 * Binds the fragment_webinar_speaker_bottom_sheet layout to typed fields: two image buttons, a
 * details row, a profile image with its container, a play icon, a scrollable description and
 * several text views. inflate creates the view tree and feeds its root to bind. bind resolves
 * sixteen children in a fixed order and throws naming the first one it cannot find. Only when all
 * sixteen are present does the private constructor store them alongside the root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarSpeakerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Declared as a LinearLayout, so the layout must give this id to a LinearLayout or a subclass;
   * any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout btnViewDetails;

  /**
   * TextView in this file is the imported design-system class, not android.widget.TextView. Every
   * text field here therefore requires that class in the layout, and a platform TextView carrying
   * one of these ids fails the cast in bind.
   */
  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircularImageView doctorProfileImage;

  @NonNull
  public final TextView doctorSpecialty;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final TextView liveTag;

  /**
   * Each lookup searches the whole tree on its own, so bind does not check that doctorProfileImage
   * actually sits inside profileImageContainer.
   */
  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ScrollView scrollViewDescription;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * bind references R.id.viewSpeakerContainter, so the XML id must keep this exact spelling for
   * the lookup to compile and resolve.
   */
  @NonNull
  public final ConstraintLayout viewSpeakerContainter;

  /**
   * Private, so instances come only from bind, after each of the sixteen lookups has returned
   * non-null.
   */
  private FragmentWebinarSpeakerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnClose,
      @NonNull LinearLayout btnViewDetails, @NonNull TextView doctorName,
      @NonNull CircularImageView doctorProfileImage, @NonNull TextView doctorSpecialty,
      @NonNull ImageView iconPlay, @NonNull TextView liveTag,
      @NonNull FrameLayout profileImageContainer, @NonNull ScrollView scrollViewDescription,
      @NonNull Separator topSeparator, @NonNull TextView tvAbout, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchNow,
      @NonNull ConstraintLayout viewSpeakerContainter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnViewDetails = btnViewDetails;
    this.doctorName = doctorName;
    this.doctorProfileImage = doctorProfileImage;
    this.doctorSpecialty = doctorSpecialty;
    this.iconPlay = iconPlay;
    this.liveTag = liveTag;
    this.profileImageContainer = profileImageContainer;
    this.scrollViewDescription = scrollViewDescription;
    this.topSeparator = topSeparator;
    this.tvAbout = tvAbout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvWatchNow = tvWatchNow;
    this.viewSpeakerContainter = viewSpeakerContainter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarSpeakerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is given parent but with attach set to false, so it returns the root itself with
   * parent-derived layout params. addView is then called on parent directly, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentWebinarSpeakerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webinar_speaker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, starting at btnBack. If btnBack is present but btnClose is absent,
   * id equals R.id.btnClose after the break, and the message ends with that resource's
   * package:id/btnClose name.
   */
  @NonNull
  public static FragmentWebinarSpeakerBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      LinearLayout btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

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

      id = R.id.scrollViewDescription;
      ScrollView scrollViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDescription == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.viewSpeakerContainter;
      // This child has the same type as the root, but the lookup skips rootView itself, so a root
      // carrying this id does not satisfy it; a ConstraintLayout with this id must exist below the
      // root.
      ConstraintLayout viewSpeakerContainter = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeakerContainter == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a wrong root type surfaces as ClassCastException only
      // after all sixteen children are found.
      return new FragmentWebinarSpeakerBottomSheetBinding((ConstraintLayout) rootView, btnBack,
          btnClose, btnViewDetails, doctorName, doctorProfileImage, doctorSpecialty, iconPlay,
          liveTag, profileImageContainer, scrollViewDescription, topSeparator, tvAbout,
          tvDescription, tvTitle, tvWatchNow, viewSpeakerContainter);
    }
    // Reached only through a break, with id left at the first failing lookup, which is turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
