/*
 * Gives typed access to the seven child views of the webinar_speaker_list_item_layout layout.
 * inflate(inflater) forwards to the three-argument inflate, which inflates the layout, adds it to
 * the parent only when asked and passes the root to bind. bind looks up each child by id and
 * builds the instance only if none is missing; otherwise it throws, naming the first absent id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A view binding object for the {@code webinar_speaker_list_item_layout} layout.
 */
public final class WebinarSpeakerListItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final ImageView btnMoreOption;

  @NonNull
  public final CircularImageView doctorProfileImage;

  /**
   * This is the design-system TextView imported above. subtitle and title are written as
   * android.widget.TextView because that import already claims the short name.
   */
  @NonNull
  public final TextView liveTag;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private WebinarSpeakerListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull ImageView btnMoreOption,
      @NonNull CircularImageView doctorProfileImage, @NonNull TextView liveTag,
      @NonNull FrameLayout profileImageContainer, @NonNull android.widget.TextView subtitle,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnMoreOption = btnMoreOption;
    this.doctorProfileImage = doctorProfileImage;
    this.liveTag = liveTag;
    this.profileImageContainer = profileImageContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSpeakerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarSpeakerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params here. Attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.webinar_speaker_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarSpeakerListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id stays in scope past the block, so the failing id survives the break.
    missingId: {
      id = R.id.bottomSeparator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // The snake_case resource ids feed camelCase fields, for example btn_more_option into
      // btnMoreOption, so renaming the id in the layout changes the R constant used here.
      id = R.id.btn_more_option;
      ImageView btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.doctor_profile_image;
      CircularImageView doctorProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorProfileImage == null) {
        break missingId;
      }

      id = R.id.live_tag;
      // findChildViewById returns whatever type the local declares. If the view under live_tag is
      // a plain android TextView rather than the design-system one, this assignment throws
      // ClassCastException.
      TextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WebinarSpeakerListItemLayoutBinding((ConstraintLayout) rootView, bottomSeparator,
          btnMoreOption, doctorProfileImage, liveTag, profileImageContainer, subtitle, title);
    }
    // Reached only through break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
