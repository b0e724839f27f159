/*
 * Holds typed references to every view of the cme_certificate_detail layout so screen code can
 * reach them without repeated lookups. Control enters through inflate, which builds the view tree
 * from the layout resource, or through bind when a tree already exists; both paths end in bind.
 * bind finds each required child, wraps the two included sub-layouts in their own binding classes
 * and hands everything to the private constructor. The field references never change after
 * construction, and getRoot returns the top-level ConstraintLayout that the caller places on
 * screen.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Every public field is non-null on any instance, because bind throws instead of constructing when
 * a view is absent.
 */
public final class CmeCertificateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout certificateButtonLayout;

  @NonNull
  public final ProgressBar cmeProgressCertificate;

  /**
   * A Barrier draws nothing itself; its position follows the outermost edge of the views it
   * references.
   */
  @NonNull
  public final Barrier creditsBarrier;

  @NonNull
  public final RoundedImageView ivCertificateView;

  @NonNull
  public final ImageView ivInfoLabel;

  /**
   * Holds a binding for an included sub-layout rather than a raw view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final CmePassDocumentNeedVerificationLayoutBinding layoutPassCmeNeedVerification;

  @NonNull
  public final CmePassDocumentUnderVerificationLayoutBinding layoutPassCmeUnderVerification;

  @NonNull
  public final LinearLayout llBtnDownload;

  @NonNull
  public final LinearLayout llBtnShareAchievement;

  @NonNull
  public final LinearLayout llBtnViewCertificate;

  /**
   * Refers to the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Changing this Group's visibility applies it to every view the Group references, so toggling
   * those views one by one can be overridden by the Group.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView tvCmeScore;

  @NonNull
  public final TextView tvCmeScoreLabel;

  @NonNull
  public final TextView tvCorrectAnswerCount;

  @NonNull
  public final TextView tvCorrectAnswerLabel;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvNoCreditLabel;

  @NonNull
  public final TextView tvViewAnswerLabel;

  @NonNull
  public final View viewProgressBg;

  /**
   * Arguments are positional and many share a type (seven TextView, five LinearLayout), so a
   * reordered call still compiles but wires fields to the wrong views; bind is the only caller.
   */
  private CmeCertificateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout certificateButtonLayout,
      @NonNull ProgressBar cmeProgressCertificate, @NonNull Barrier creditsBarrier,
      @NonNull RoundedImageView ivCertificateView, @NonNull ImageView ivInfoLabel,
      @NonNull CmePassDocumentNeedVerificationLayoutBinding layoutPassCmeNeedVerification,
      @NonNull CmePassDocumentUnderVerificationLayoutBinding layoutPassCmeUnderVerification,
      @NonNull LinearLayout llBtnDownload, @NonNull LinearLayout llBtnShareAchievement,
      @NonNull LinearLayout llBtnViewCertificate, @NonNull ConstraintLayout mainLayout,
      @NonNull Group progressGroup, @NonNull TextView tvCmeScore,
      @NonNull TextView tvCmeScoreLabel, @NonNull TextView tvCorrectAnswerCount,
      @NonNull TextView tvCorrectAnswerLabel, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvNoCreditLabel, @NonNull TextView tvViewAnswerLabel,
      @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.certificateButtonLayout = certificateButtonLayout;
    this.cmeProgressCertificate = cmeProgressCertificate;
    this.creditsBarrier = creditsBarrier;
    this.ivCertificateView = ivCertificateView;
    this.ivInfoLabel = ivInfoLabel;
    this.layoutPassCmeNeedVerification = layoutPassCmeNeedVerification;
    this.layoutPassCmeUnderVerification = layoutPassCmeUnderVerification;
    this.llBtnDownload = llBtnDownload;
    this.llBtnShareAchievement = llBtnShareAchievement;
    this.llBtnViewCertificate = llBtnViewCertificate;
    this.mainLayout = mainLayout;
    this.progressGroup = progressGroup;
    this.tvCmeScore = tvCmeScore;
    this.tvCmeScoreLabel = tvCmeScoreLabel;
    this.tvCorrectAnswerCount = tvCorrectAnswerCount;
    this.tvCorrectAnswerLabel = tvCorrectAnswerLabel;
    this.tvCreditLabel = tvCreditLabel;
    this.tvNoCreditLabel = tvNoCreditLabel;
    this.tvViewAnswerLabel = tvViewAnswerLabel;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was inflated or bound from, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static CmeCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params from, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; attaching separately keeps root as the layout's own root, whereas
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.cme_certificate_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCertificateDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block is the single failure exit: a miss breaks out with id still set to the
    // absent view's id and skips every later lookup, so if both tv_cme_score and view_progress_bg
    // are absent, only tv_cme_score is reported.
    missingId: {
      id = R.id.buttonContainer;
      // The search covers the root's descendants but not the root itself and returns null on no
      // match; the typed assignment adds a cast, so a view of another class throws
      // ClassCastException here.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.certificate_button_layout;
      LinearLayout certificateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateButtonLayout == null) {
        break missingId;
      }

      id = R.id.cme_progress_certificate;
      ProgressBar cmeProgressCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cmeProgressCertificate == null) {
        break missingId;
      }

      id = R.id.credits_barrier;
      Barrier creditsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (creditsBarrier == null) {
        break missingId;
      }

      id = R.id.iv_certificate_view;
      RoundedImageView ivCertificateView = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateView == null) {
        break missingId;
      }

      id = R.id.iv_info_label;
      ImageView ivInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoLabel == null) {
        break missingId;
      }

      id = R.id.layout_pass_cme_need_verification;
      View layoutPassCmeNeedVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassCmeNeedVerification == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, bypassing the
      // message built below.
      CmePassDocumentNeedVerificationLayoutBinding binding_layoutPassCmeNeedVerification = CmePassDocumentNeedVerificationLayoutBinding.bind(layoutPassCmeNeedVerification);

      id = R.id.layout_pass_cme_under_verification;
      View layoutPassCmeUnderVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassCmeUnderVerification == null) {
        break missingId;
      }
      CmePassDocumentUnderVerificationLayoutBinding binding_layoutPassCmeUnderVerification = CmePassDocumentUnderVerificationLayoutBinding.bind(layoutPassCmeUnderVerification);

      id = R.id.ll_btn_download;
      LinearLayout llBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDownload == null) {
        break missingId;
      }

      id = R.id.ll_btn_share_achievement;
      LinearLayout llBtnShareAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShareAchievement == null) {
        break missingId;
      }

      id = R.id.ll_btn_view_certificate;
      LinearLayout llBtnViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llBtnViewCertificate == null) {
        break missingId;
      }

      // Because findChildViewById never matches the root, the root is cast and reused here instead
      // of being looked up.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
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

      id = R.id.tv_correct_answer_count;
      TextView tvCorrectAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_label;
      TextView tvCorrectAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_credit_label;
      TextView tvNoCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_answer_label;
      TextView tvViewAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAnswerLabel == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new CmeCertificateDetailBinding((ConstraintLayout) rootView, buttonContainer,
          certificateButtonLayout, cmeProgressCertificate, creditsBarrier, ivCertificateView,
          ivInfoLabel, binding_layoutPassCmeNeedVerification,
          binding_layoutPassCmeUnderVerification, llBtnDownload, llBtnShareAchievement,
          llBtnViewCertificate, mainLayout, progressGroup, tvCmeScore, tvCmeScoreLabel,
          tvCorrectAnswerCount, tvCorrectAnswerLabel, tvCreditLabel, tvNoCreditLabel,
          tvViewAnswerLabel, viewProgressBg);
    }
    // The name has the form package:type/entry, for example
    // "com.qualetro.feature.composite:id/tv_cme_score".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; fixing it and binding again may reveal further absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
