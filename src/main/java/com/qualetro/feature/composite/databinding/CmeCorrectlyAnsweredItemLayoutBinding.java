/*
 * Binds a score summary layout: a ConstraintLayout root with a progress bar, two plain Views and
 * five text views. A binding comes only from bind, called directly on an existing view or through
 * the inflate overloads. bind resolves the eight children in declaration order and throws on the
 * first one missing. Once built, the fields are fixed references into that one view tree, and the
 * binding holds no other state.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeCorrectlyAnsweredItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cmeProgressCertificate;

  /**
   * Typed only as View, so any view class under main_view satisfies bind; no cast can fail for
   * this field.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final TextView tvAnsweredCorrectly;

  @NonNull
  public final TextView tvCmeScore;

  @NonNull
  public final TextView tvCmeScoreLabel;

  @NonNull
  public final TextView tvCorrectQuestions;

  @NonNull
  public final TextView tvViewAnswers;

  /**
   * Also a plain View; bind only checks that some view with view_progress_bg exists.
   */
  @NonNull
  public final View viewProgressBg;

  private CmeCorrectlyAnsweredItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cmeProgressCertificate, @NonNull View mainView,
      @NonNull TextView tvAnsweredCorrectly, @NonNull TextView tvCmeScore,
      @NonNull TextView tvCmeScoreLabel, @NonNull TextView tvCorrectQuestions,
      @NonNull TextView tvViewAnswers, @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.cmeProgressCertificate = cmeProgressCertificate;
    this.mainView = mainView;
    this.tvAnsweredCorrectly = tvAnsweredCorrectly;
    this.tvCmeScore = tvCmeScore;
    this.tvCmeScoreLabel = tvCmeScoreLabel;
    this.tvCorrectQuestions = tvCorrectQuestions;
    this.tvViewAnswers = tvViewAnswers;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller gets a detached root and must add it
   * to a container itself.
   */
  @NonNull
  public static CmeCorrectlyAnsweredItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCorrectlyAnsweredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The addView below is the single place the
    // root joins a parent, and a null parent with attachToParent true throws from that call.
    View root = inflater.inflate(R.layout.cme_correctly_answered_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCorrectlyAnsweredItemLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order, so when both main_view and tv_cme_score are missing, the
    // error names main_view, the earlier one.
    int id;
    missingId: {
      id = R.id.cme_progress_certificate;
      ProgressBar cmeProgressCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cmeProgressCertificate == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tv_answered_correctly;
      TextView tvAnsweredCorrectly = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredCorrectly == null) {
        break missingId;
      }

      id = R.id.tv_cme_score;
      TextView tvCmeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeScore == null) {
        break missingId;
      }

      id = R.id.tv_cme_score_label;
      TextView tvCmeScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_correct_questions;
      TextView tvCorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectQuestions == null) {
        break missingId;
      }

      id = R.id.tv_view_answers;
      TextView tvViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAnswers == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException, and
      // that happens only after all eight lookups have passed.
      return new CmeCorrectlyAnsweredItemLayoutBinding((ConstraintLayout) rootView,
          cmeProgressCertificate, mainView, tvAnsweredCorrectly, tvCmeScore, tvCmeScoreLabel,
          tvCorrectQuestions, tvViewAnswers, viewProgressBg);
    }
    // The message carries the resource name rather than the raw integer, so a missing
    // tv_view_answers is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
