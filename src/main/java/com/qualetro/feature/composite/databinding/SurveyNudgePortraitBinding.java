/*
 * Gives typed access to the survey_nudge_portrait layout, whose root is a LinearLayout. The
 * inflate overloads build the layout and hand the root to bind. bind looks up six child views by
 * id, including a separate ConstraintLayout container, and stores the root twice: as rootView and
 * as surveyNudgeRoot. This differs from the landscape binding, where the container is the root and
 * no container lookup is done. An instance exists only when all six lookups succeed and the root
 * is a LinearLayout.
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

public final class SurveyNudgePortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseSurveyNudge;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final LinearLayout llTexts;

  /**
   * Unlike in the landscape binding, this is a child found by id, not the root, so its absence
   * makes bind throw.
   */
  @NonNull
  public final ConstraintLayout surveyNudgeContainer;

  /**
   * This is the same object getRoot returns, because bind assigns the root view to it directly.
   */
  @NonNull
  public final LinearLayout surveyNudgeRoot;

  @NonNull
  public final TextView tvSurveyText;

  @NonNull
  public final TextView tvSurveyTitle;

  private SurveyNudgePortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseSurveyNudge, @NonNull ImageView ivSurveyIcon,
      @NonNull LinearLayout llTexts, @NonNull ConstraintLayout surveyNudgeContainer,
      @NonNull LinearLayout surveyNudgeRoot, @NonNull TextView tvSurveyText,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.btnCloseSurveyNudge = btnCloseSurveyNudge;
    this.ivSurveyIcon = ivSurveyIcon;
    this.llTexts = llTexts;
    this.surveyNudgeContainer = surveyNudgeContainer;
    this.surveyNudgeRoot = surveyNudgeRoot;
    this.tvSurveyText = tvSurveyText;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyNudgePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyNudgePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params while keeping the
    // return value the layout root. Attaching it later requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_nudge_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyNudgePortraitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order below, and the first null ends the block with id set to that view's
    // id; if survey_nudge_container and tv_survey_text are both absent, only the container is
    // reported.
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

      // The portrait layout needs the container as a separate child, so its absence is reported
      // like any other missing view.
      id = R.id.survey_nudge_container;
      ConstraintLayout surveyNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyNudgeContainer == null) {
        break missingId;
      }

      // No lookup happens here. The cast runs before the two text lookups, so a root that is not a
      // LinearLayout throws ClassCastException ahead of any later missing-view error.
      LinearLayout surveyNudgeRoot = (LinearLayout) rootView;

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

      return new SurveyNudgePortraitBinding((LinearLayout) rootView, btnCloseSurveyNudge,
          ivSurveyIcon, llTexts, surveyNudgeContainer, surveyNudgeRoot, tvSurveyText, tvSurveyTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
