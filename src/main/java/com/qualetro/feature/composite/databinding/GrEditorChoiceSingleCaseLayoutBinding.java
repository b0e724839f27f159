/*
 * Binds gr_editor_choice_single_case_layout views to typed fields through the usual
 * inflate-then-bind path. bind casts the root, then looks up six children in order, wrapping the
 * author block in a nested UserProfileLayoutBinding. If any child is absent, it throws with the
 * resource name of the first absent id. clEcClinicalSingleCaseMain is the root itself rather than
 * a child, so it matches getRoot.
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
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrEditorChoiceSingleCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEcClinicalSingleCaseMain;

  /**
   * A nested binding for the author block; that block's own children are reached through it.
   */
  @NonNull
  public final UserProfileLayoutBinding grEcClinicalCaseAuthorLayout;

  @NonNull
  public final RoundedImageView ivEcClinicalCaseBanner;

  @NonNull
  public final Separator separatorEcClinicalCaseToolbar;

  @NonNull
  public final TextView tvEcClinicalCaseDescription;

  @NonNull
  public final TextView tvEcClinicalCaseHeader;

  @NonNull
  public final TextView tvEcClinicalCaseLikeComments;

  private GrEditorChoiceSingleCaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEcClinicalSingleCaseMain,
      @NonNull UserProfileLayoutBinding grEcClinicalCaseAuthorLayout,
      @NonNull RoundedImageView ivEcClinicalCaseBanner,
      @NonNull Separator separatorEcClinicalCaseToolbar,
      @NonNull TextView tvEcClinicalCaseDescription, @NonNull TextView tvEcClinicalCaseHeader,
      @NonNull TextView tvEcClinicalCaseLikeComments) {
    // Assignments only; bind has already found every child, and the first two arguments share one
    // object.
    this.rootView = rootView;
    this.clEcClinicalSingleCaseMain = clEcClinicalSingleCaseMain;
    this.grEcClinicalCaseAuthorLayout = grEcClinicalCaseAuthorLayout;
    this.ivEcClinicalCaseBanner = ivEcClinicalCaseBanner;
    this.separatorEcClinicalCaseToolbar = separatorEcClinicalCaseToolbar;
    this.tvEcClinicalCaseDescription = tvEcClinicalCaseDescription;
    this.tvEcClinicalCaseHeader = tvEcClinicalCaseHeader;
    this.tvEcClinicalCaseLikeComments = tvEcClinicalCaseLikeComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrEditorChoiceSingleCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrEditorChoiceSingleCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.gr_editor_choice_single_case_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrEditorChoiceSingleCaseLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here, ahead of
      // every id check.
      ConstraintLayout clEcClinicalSingleCaseMain = (ConstraintLayout) rootView;

      // The author block is checked first, so if both it and the banner are absent, the author id
      // is reported.
      id = R.id.gr_ec_clinical_case_author_layout;
      View grEcClinicalCaseAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (grEcClinicalCaseAuthorLayout == null) {
        break missingId;
      }
      // Only runs once the author view is non-null. Exceptions from the nested bind propagate as
      // they are, not as this method's missing-view message.
      UserProfileLayoutBinding binding_grEcClinicalCaseAuthorLayout = UserProfileLayoutBinding.bind(grEcClinicalCaseAuthorLayout);

      id = R.id.iv_ec_clinical_case_banner;
      RoundedImageView ivEcClinicalCaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEcClinicalCaseBanner == null) {
        break missingId;
      }

      id = R.id.separator_ec_clinical_case_toolbar;
      Separator separatorEcClinicalCaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorEcClinicalCaseToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ec_clinical_case_description;
      TextView tvEcClinicalCaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEcClinicalCaseDescription == null) {
        break missingId;
      }

      id = R.id.tv_ec_clinical_case_header;
      TextView tvEcClinicalCaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEcClinicalCaseHeader == null) {
        break missingId;
      }

      id = R.id.tv_ec_clinical_case_like_comments;
      TextView tvEcClinicalCaseLikeComments = ViewBindings.findChildViewById(rootView, id);
      if (tvEcClinicalCaseLikeComments == null) {
        break missingId;
      }

      // rootView and the main layout are the same cast root, passed twice.
      return new GrEditorChoiceSingleCaseLayoutBinding((ConstraintLayout) rootView,
          clEcClinicalSingleCaseMain, binding_grEcClinicalCaseAuthorLayout, ivEcClinicalCaseBanner,
          separatorEcClinicalCaseToolbar, tvEcClinicalCaseDescription, tvEcClinicalCaseHeader,
          tvEcClinicalCaseLikeComments);
    }
    // id holds the failed lookup; getResourceName expands it to package:type/entry, or throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
