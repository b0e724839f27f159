/*
 * Wraps one inflated card layout and exposes its named child views as typed, final fields, so
 * callers can fill the card without repeated lookups. Callers go through inflate, which inflates
 * the layout and can add it to a parent, and then through bind. bind finds every required child
 * under the root and throws a NullPointerException naming the first one it cannot find. The root
 * must itself be a ConstraintLayout, and it is exposed both by getRoot and as the clCmeCardMain
 * field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.SocialBarViewV2;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * The constructor is private, so instances come only from bind, and each instance is tied to the
 * single view tree it was bound to.
 */
public final class GrCmeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView accrImage;

  @NonNull
  public final TextView accrText;

  /**
   * A ConstraintLayout helper. It is looked up by id like any other child, so it must carry its id
   * in the layout or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is the root itself, cast in bind rather than found by lookup, so it is never a missing
   * view.
   */
  @NonNull
  public final ConstraintLayout clCmeCardMain;

  @NonNull
  public final TextView grAttempts;

  @NonNull
  public final RoundedImageView grCmeBanner;

  @NonNull
  public final Separator grCmeBottomSeparator;

  @NonNull
  public final TextView grCmeCardTitle;

  @NonNull
  public final Button grCmeFollowPublisher;

  @NonNull
  public final TextView grCmeNumberOfDays;

  @NonNull
  public final TextView grCmePoints;

  @NonNull
  public final SocialBarViewV2 grCmeSocialButtons;

  @NonNull
  public final TextView grCmeSpeciality;

  @NonNull
  public final TextView grCmeTitle;

  @NonNull
  public final Separator grCmeTopCardSeparator;

  @NonNull
  public final Separator grCmeTopSeparator;

  @NonNull
  public final TextView grCreditLabel;

  @NonNull
  public final TextView tvGrCmeModules;

  /**
   * Stores each view as given. bind has already rejected every null lookup, so no checks are
   * repeated here.
   */
  private GrCmeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView accrImage, @NonNull TextView accrText,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clCmeCardMain,
      @NonNull TextView grAttempts, @NonNull RoundedImageView grCmeBanner,
      @NonNull Separator grCmeBottomSeparator, @NonNull TextView grCmeCardTitle,
      @NonNull Button grCmeFollowPublisher, @NonNull TextView grCmeNumberOfDays,
      @NonNull TextView grCmePoints, @NonNull SocialBarViewV2 grCmeSocialButtons,
      @NonNull TextView grCmeSpeciality, @NonNull TextView grCmeTitle,
      @NonNull Separator grCmeTopCardSeparator, @NonNull Separator grCmeTopSeparator,
      @NonNull TextView grCreditLabel, @NonNull TextView tvGrCmeModules) {
    this.rootView = rootView;
    this.accrImage = accrImage;
    this.accrText = accrText;
    this.barrier = barrier;
    this.clCmeCardMain = clCmeCardMain;
    this.grAttempts = grAttempts;
    this.grCmeBanner = grCmeBanner;
    this.grCmeBottomSeparator = grCmeBottomSeparator;
    this.grCmeCardTitle = grCmeCardTitle;
    this.grCmeFollowPublisher = grCmeFollowPublisher;
    this.grCmeNumberOfDays = grCmeNumberOfDays;
    this.grCmePoints = grCmePoints;
    this.grCmeSocialButtons = grCmeSocialButtons;
    this.grCmeSpeciality = grCmeSpeciality;
    this.grCmeTitle = grCmeTitle;
    this.grCmeTopCardSeparator = grCmeTopCardSeparator;
    this.grCmeTopSeparator = grCmeTopSeparator;
    this.grCreditLabel = grCreditLabel;
    this.tvGrCmeModules = tvGrCmeModules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static GrCmeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrCmeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root,
    // which is what bind expects. Passing parent still lets layout params be built for that root.
    View root = inflater.inflate(R.layout.gr_cme_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrCmeItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block. The success path returns from inside
    // it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id of the view that was
      // missing.
      id = R.id.accr_image;
      // Returns null when no view under rootView has the id. The result is cast to the variable's
      // type, so a view of another class throws ClassCastException instead.
      CircularImageView accrImage = ViewBindings.findChildViewById(rootView, id);
      if (accrImage == null) {
        break missingId;
      }

      id = R.id.accr_text;
      TextView accrText = ViewBindings.findChildViewById(rootView, id);
      if (accrText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException after the
      // first three lookups have run.
      ConstraintLayout clCmeCardMain = (ConstraintLayout) rootView;

      id = R.id.gr_attempts;
      TextView grAttempts = ViewBindings.findChildViewById(rootView, id);
      if (grAttempts == null) {
        break missingId;
      }

      id = R.id.gr_cme_banner;
      RoundedImageView grCmeBanner = ViewBindings.findChildViewById(rootView, id);
      if (grCmeBanner == null) {
        break missingId;
      }

      id = R.id.gr_cme_bottom_separator;
      Separator grCmeBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeBottomSeparator == null) {
        break missingId;
      }

      id = R.id.gr_cme_card_title;
      TextView grCmeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (grCmeCardTitle == null) {
        break missingId;
      }

      id = R.id.gr_cme_follow_publisher;
      Button grCmeFollowPublisher = ViewBindings.findChildViewById(rootView, id);
      if (grCmeFollowPublisher == null) {
        break missingId;
      }

      id = R.id.gr_cme_number_of_days;
      TextView grCmeNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (grCmeNumberOfDays == null) {
        break missingId;
      }

      id = R.id.gr_cme_points;
      TextView grCmePoints = ViewBindings.findChildViewById(rootView, id);
      if (grCmePoints == null) {
        break missingId;
      }

      id = R.id.gr_cme_social_buttons;
      SocialBarViewV2 grCmeSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (grCmeSocialButtons == null) {
        break missingId;
      }

      id = R.id.gr_cme_speciality;
      TextView grCmeSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (grCmeSpeciality == null) {
        break missingId;
      }

      id = R.id.gr_cme_title;
      TextView grCmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (grCmeTitle == null) {
        break missingId;
      }

      id = R.id.gr_cme_top_card_separator;
      Separator grCmeTopCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeTopCardSeparator == null) {
        break missingId;
      }

      id = R.id.gr_cme_top_separator;
      Separator grCmeTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (grCmeTopSeparator == null) {
        break missingId;
      }

      id = R.id.gr_credit_label;
      TextView grCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (grCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_gr_cme_modules;
      TextView tvGrCmeModules = ViewBindings.findChildViewById(rootView, id);
      if (tvGrCmeModules == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, so getRoot and
      // clCmeCardMain return the same object.
      return new GrCmeItemLayoutBinding((ConstraintLayout) rootView, accrImage, accrText, barrier,
          clCmeCardMain, grAttempts, grCmeBanner, grCmeBottomSeparator, grCmeCardTitle,
          grCmeFollowPublisher, grCmeNumberOfDays, grCmePoints, grCmeSocialButtons, grCmeSpeciality,
          grCmeTitle, grCmeTopCardSeparator, grCmeTopSeparator, grCreditLabel, tvGrCmeModules);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // gr_cme_points is absent, the earlier lookups succeed, the break leaves id at
    // R.id.gr_cme_points, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
