/*
 * Binds the survey card layout to typed fields for its fourteen child views and its
 * ConstraintLayout root. inflate builds the tree from R.layout.gr_survey_layout and hands the root
 * to bind; callers holding an already inflated root can call bind directly. bind resolves children
 * in one fixed order and builds the binding only after every one is found, so a returned instance
 * never has a null field. The first absent child ends the call with a NullPointerException that
 * names its ID.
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
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GrSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design system ImageView rather than Button, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView btnSurveyShare;

  @NonNull
  public final Button btnSurveyStart;

  @NonNull
  public final Separator contentSeparatorCenter;

  @NonNull
  public final Separator contentSeparatorTop;

  @NonNull
  public final TextView headerTitle;

  /**
   * A CircleImageView, while ivSurveyIcon is a RoundedImageView; each field's class must match the
   * view declared for its ID in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivSurveyAccreditationLogo;

  @NonNull
  public final RoundedImageView ivSurveyIcon;

  @NonNull
  public final Separator separatorTop;

  @NonNull
  public final TextView tvSurveyAccreditation;

  @NonNull
  public final TextView tvSurveyExpiry;

  @NonNull
  public final TextView tvSurveyExpiryTime;

  @NonNull
  public final TextView tvSurveySpecialities;

  @NonNull
  public final TextView tvSurveyTitle;

  /**
   * Found by ID among the root's descendants, so this is a nested ConstraintLayout distinct from
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewRounded;

  private GrSurveyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSurveyShare, @NonNull Button btnSurveyStart,
      @NonNull Separator contentSeparatorCenter, @NonNull Separator contentSeparatorTop,
      @NonNull TextView headerTitle, @NonNull CircleImageView ivSurveyAccreditationLogo,
      @NonNull RoundedImageView ivSurveyIcon, @NonNull Separator separatorTop,
      @NonNull TextView tvSurveyAccreditation, @NonNull TextView tvSurveyExpiry,
      @NonNull TextView tvSurveyExpiryTime, @NonNull TextView tvSurveySpecialities,
      @NonNull TextView tvSurveyTitle, @NonNull ConstraintLayout viewRounded) {
    this.rootView = rootView;
    this.btnSurveyShare = btnSurveyShare;
    this.btnSurveyStart = btnSurveyStart;
    this.contentSeparatorCenter = contentSeparatorCenter;
    this.contentSeparatorTop = contentSeparatorTop;
    this.headerTitle = headerTitle;
    this.ivSurveyAccreditationLogo = ivSurveyAccreditationLogo;
    this.ivSurveyIcon = ivSurveyIcon;
    this.separatorTop = separatorTop;
    this.tvSurveyAccreditation = tvSurveyAccreditation;
    this.tvSurveyExpiry = tvSurveyExpiry;
    this.tvSurveyExpiryTime = tvSurveyExpiryTime;
    this.tvSurveySpecialities = tvSurveySpecialities;
    this.tvSurveyTitle = tvSurveyTitle;
    this.viewRounded = viewRounded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's layout_ attributes; the root gets
    // layout params only once something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the survey root as the returned view,
    // which bind requires, while still applying layout params sized for parent.
    View root = inflater.inflate(R.layout.gr_survey_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrSurveyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the exception below.
    int id;
    // id always holds the most recently requested ID, so the exit reports the first gap in check
    // order: if header_title and tv_survey_title are both missing, the message names header_title.
    missingId: {
      id = R.id.btn_survey_share;
      // The lookup covers descendants only and returns null for a root that is not a ViewGroup; a
      // view found with this ID but of another class throws ClassCastException on assignment
      // rather than taking the missing-ID exit.
      ImageView btnSurveyShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyShare == null) {
        break missingId;
      }

      id = R.id.btn_survey_start;
      Button btnSurveyStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyStart == null) {
        break missingId;
      }

      id = R.id.content_separator_center;
      Separator contentSeparatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorCenter == null) {
        break missingId;
      }

      id = R.id.content_separator_top;
      Separator contentSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparatorTop == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_survey_accreditation_logo;
      CircleImageView ivSurveyAccreditationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyAccreditationLogo == null) {
        break missingId;
      }

      id = R.id.iv_survey_icon;
      RoundedImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.separator_top;
      Separator separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tv_survey_accreditation;
      TextView tvSurveyAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAccreditation == null) {
        break missingId;
      }

      id = R.id.tv_survey_expiry;
      TextView tvSurveyExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyExpiry == null) {
        break missingId;
      }

      id = R.id.tv_survey_expiry_time;
      TextView tvSurveyExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_survey_specialities;
      TextView tvSurveySpecialities = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveySpecialities == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.view_rounded;
      ConstraintLayout viewRounded = ViewBindings.findChildViewById(rootView, id);
      if (viewRounded == null) {
        break missingId;
      }

      // This cast is the first place the root must be a ConstraintLayout, so any other root type
      // throws ClassCastException only after all fourteen lookups have succeeded.
      return new GrSurveyLayoutBinding((ConstraintLayout) rootView, btnSurveyShare, btnSurveyStart,
          contentSeparatorCenter, contentSeparatorTop, headerTitle, ivSurveyAccreditationLogo,
          ivSurveyIcon, separatorTop, tvSurveyAccreditation, tvSurveyExpiry, tvSurveyExpiryTime,
          tvSurveySpecialities, tvSurveyTitle, viewRounded);
    }
    // getResourceName converts the numeric ID to its package:id/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
