/*
 * Gives typed access to the survey_nudge_landscape layout, whose root is a ConstraintLayout that
 * also serves as the survey nudge container. The inflate overloads build the layout and pass its
 * root to bind. bind looks up five child views by id, reuses the root for surveyNudgeContainer,
 * and builds one immutable instance. Every field is final and set once, so a binding exists only
 * when every lookup succeeded.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class SurveyNudgeLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseSurveyNudge;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final LinearLayout llTexts;

  /**
   * This is the same object getRoot returns, because bind takes it from the root view and not from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout surveyNudgeContainer;

  @NonNull
  public final TextView tvSurveyText;

  @NonNull
  public final TextView tvSurveyTitle;

  private SurveyNudgeLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseSurveyNudge, @NonNull ImageView ivSurveyIcon,
      @NonNull LinearLayout llTexts, @NonNull ConstraintLayout surveyNudgeContainer,
      @NonNull TextView tvSurveyText, @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.btnCloseSurveyNudge = btnCloseSurveyNudge;
    this.ivSurveyIcon = ivSurveyIcon;
    this.llTexts = llTexts;
    this.surveyNudgeContainer = surveyNudgeContainer;
    this.tvSurveyText = tvSurveyText;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyNudgeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies the root's layout params. Attaching
    // happens below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_nudge_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyNudgeLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The first missing id in the order below ends the block with id set to it, so a layout
    // without both llTexts and tv_survey_title reports only llTexts.
    missingId: {
      id = R.id.btn_close_survey_nudge;
      ImageView btnCloseSurveyNudge = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSurveyNudge == null) {
        break missingId;
      }

      id = R.id.iv_survey_icon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never report a missing id. The cast runs before
      // the two text lookups, though, so a root that is not a ConstraintLayout throws
      // ClassCastException even if a later view is also missing.
      ConstraintLayout surveyNudgeContainer = (ConstraintLayout) rootView;

      id = R.id.tv_survey_text;
      TextView tvSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyText == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // Both rootView and surveyNudgeContainer receive the same root object here.
      return new SurveyNudgeLandscapeBinding((ConstraintLayout) rootView, btnCloseSurveyNudge,
          ivSurveyIcon, llTexts, surveyNudgeContainer, tvSurveyText, tvSurveyTitle);
    }
    // The numeric id is turned into its package:type/entry name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
