/*
 * Turns the gr_repost_cme_item_layout layout into a typed holder of its views. The inflate
 * overloads create the tree and pass the root to bind, which looks up eleven children by id in a
 * fixed order. bind reuses the root itself for clRepostCmeCardMain and throws naming the first id
 * it cannot find. Only bind reaches the private constructor, so each instance holds a non-null
 * reference in every field.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrRepostCmeItemLayoutBinding implements ViewBinding {
  /**
   * The view this ConstraintLayout represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView, TextView, Button and RoundedImageView here are the
   * com.qualetro.atomdesign.component types imported above, not the android.widget classes.
   */
  @NonNull
  public final ImageView accrImage;

  @NonNull
  public final TextView accrText;

  /**
   * Same object as rootView rather than a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clRepostCmeCardMain;

  @NonNull
  public final TextView grAttempts;

  @NonNull
  public final TextView grCreditLabel;

  @NonNull
  public final RoundedImageView grRepostCmeBanner;

  @NonNull
  public final Button grRepostCmeFollowPublisher;

  @NonNull
  public final TextView grRepostCmeNumberOfDays;

  @NonNull
  public final TextView grRepostCmePoints;

  @NonNull
  public final TextView grRepostCmeSpeciality;

  @NonNull
  public final TextView grRepostCmeTitle;

  @NonNull
  public final TextView tvGrRepostCmeModules;

  /**
   * Private so that instances come only from bind, whose lookups have already rejected null.
   */
  private GrRepostCmeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accrImage, @NonNull TextView accrText,
      @NonNull ConstraintLayout clRepostCmeCardMain, @NonNull TextView grAttempts,
      @NonNull TextView grCreditLabel, @NonNull RoundedImageView grRepostCmeBanner,
      @NonNull Button grRepostCmeFollowPublisher, @NonNull TextView grRepostCmeNumberOfDays,
      @NonNull TextView grRepostCmePoints, @NonNull TextView grRepostCmeSpeciality,
      @NonNull TextView grRepostCmeTitle, @NonNull TextView tvGrRepostCmeModules) {
    this.rootView = rootView;
    this.accrImage = accrImage;
    this.accrText = accrText;
    this.clRepostCmeCardMain = clRepostCmeCardMain;
    this.grAttempts = grAttempts;
    this.grCreditLabel = grCreditLabel;
    this.grRepostCmeBanner = grRepostCmeBanner;
    this.grRepostCmeFollowPublisher = grRepostCmeFollowPublisher;
    this.grRepostCmeNumberOfDays = grRepostCmeNumberOfDays;
    this.grRepostCmePoints = grRepostCmePoints;
    this.grRepostCmeSpeciality = grRepostCmeSpeciality;
    this.grRepostCmeTitle = grRepostCmeTitle;
    this.tvGrRepostCmeModules = tvGrRepostCmeModules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrRepostCmeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrRepostCmeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot is false so the inflated root
    // is returned, and addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.gr_repost_cme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrRepostCmeItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this block with id naming the missing view; for example, if
    // accr_image and accr_text are present but gr_attempts is absent, id is R.id.gr_attempts and
    // the eight later lookups are skipped.
    missingId: {
      id = R.id.accr_image;
      ImageView accrImage = ViewBindings.findChildViewById(rootView, id);
      if (accrImage == null) {
        break missingId;
      }

      id = R.id.accr_text;
      TextView accrText = ViewBindings.findChildViewById(rootView, id);
      if (accrText == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if it is not a
      // ConstraintLayout, and it runs between the accr_text and gr_attempts lookups.
      ConstraintLayout clRepostCmeCardMain = (ConstraintLayout) rootView;

      id = R.id.gr_attempts;
      TextView grAttempts = ViewBindings.findChildViewById(rootView, id);
      if (grAttempts == null) {
        break missingId;
      }

      id = R.id.gr_credit_label;
      TextView grCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (grCreditLabel == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_banner;
      RoundedImageView grRepostCmeBanner = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmeBanner == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_follow_publisher;
      Button grRepostCmeFollowPublisher = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmeFollowPublisher == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_number_of_days;
      TextView grRepostCmeNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmeNumberOfDays == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_points;
      TextView grRepostCmePoints = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmePoints == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_speciality;
      TextView grRepostCmeSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmeSpeciality == null) {
        break missingId;
      }

      id = R.id.gr_repost_cme_title;
      TextView grRepostCmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (grRepostCmeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gr_repost_cme_modules;
      TextView tvGrRepostCmeModules = ViewBindings.findChildViewById(rootView, id);
      if (tvGrRepostCmeModules == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as clRepostCmeCardMain, followed by the eleven
      // looked-up children in the constructor's order.
      return new GrRepostCmeItemLayoutBinding((ConstraintLayout) rootView, accrImage, accrText,
          clRepostCmeCardMain, grAttempts, grCreditLabel, grRepostCmeBanner,
          grRepostCmeFollowPublisher, grRepostCmeNumberOfDays, grRepostCmePoints,
          grRepostCmeSpeciality, grRepostCmeTitle, tvGrRepostCmeModules);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup for the
    // exception message; it throws Resources.NotFoundException instead if that id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
