/*
 * Binds one completed-list row: a ConstraintLayout root with three buttons, two barriers,
 * certificate, tick and info images, a separator, text views for title, date, score and credit,
 * two custom info views and a nested verification ConstraintLayout. A caller either inflates the
 * row or passes an existing row view to bind. bind looks up the sixteen children in a fixed order
 * and either builds the binding or throws, naming the first id not found. completedItemRoot is
 * never looked up, because it is the root view itself, so it and getRoot return the same object.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.cme.view.components.CmeAttemptInfoView;
import com.qualetro.feature.composite.cme.view.components.CmeVerificationInfoView;

public final class CmeCompletedListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button btnVerification;

  /**
   * Barriers are ConstraintLayout helpers rather than visible content, yet they are required like
   * any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * Refers to the same ConstraintLayout as rootView, taken from the root in bind instead of from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout completedItemRoot;

  @NonNull
  public final ImageView ivCmeCompleteCertificate;

  @NonNull
  public final CircularImageView ivCmeCompleteTickIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final Barrier scoreBarrier;

  @NonNull
  public final Separator separator;

  @NonNull
  public final TextView tvCmeCompleteCredit;

  @NonNull
  public final TextView tvCmeCompleteDate;

  /**
   * Declared as CmeAttemptInfoView, not TextView; the view under this id must be that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CmeAttemptInfoView tvCmeCompleteNotification;

  @NonNull
  public final TextView tvCmeCompleteScore;

  @NonNull
  public final TextView tvCmeCompleteTitle;

  @NonNull
  public final CmeVerificationInfoView tvVerificationLabel;

  @NonNull
  public final ConstraintLayout verificationLayout;

  private CmeCompletedListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrimary, @NonNull Button btnSecondary, @NonNull Button btnVerification,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout completedItemRoot,
      @NonNull ImageView ivCmeCompleteCertificate, @NonNull CircularImageView ivCmeCompleteTickIcon,
      @NonNull ImageView ivInfoIcon, @NonNull Barrier scoreBarrier, @NonNull Separator separator,
      @NonNull TextView tvCmeCompleteCredit, @NonNull TextView tvCmeCompleteDate,
      @NonNull CmeAttemptInfoView tvCmeCompleteNotification, @NonNull TextView tvCmeCompleteScore,
      @NonNull TextView tvCmeCompleteTitle, @NonNull CmeVerificationInfoView tvVerificationLabel,
      @NonNull ConstraintLayout verificationLayout) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnVerification = btnVerification;
    this.buttonBarrier = buttonBarrier;
    this.completedItemRoot = completedItemRoot;
    this.ivCmeCompleteCertificate = ivCmeCompleteCertificate;
    this.ivCmeCompleteTickIcon = ivCmeCompleteTickIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.scoreBarrier = scoreBarrier;
    this.separator = separator;
    this.tvCmeCompleteCredit = tvCmeCompleteCredit;
    this.tvCmeCompleteDate = tvCmeCompleteDate;
    this.tvCmeCompleteNotification = tvCmeCompleteNotification;
    this.tvCmeCompleteScore = tvCmeCompleteScore;
    this.tvCmeCompleteTitle = tvCmeCompleteTitle;
    this.tvVerificationLabel = tvVerificationLabel;
    this.verificationLayout = verificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve the root's XML layout params against,
   * so those params are not applied; the root comes back detached.
   */
  @NonNull
  public static CmeCompletedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is kept out of the inflater call because with attach true it would return the
   * parent, while bind needs the row's own ConstraintLayout root.
   */
  @NonNull
  public static CmeCompletedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_completed_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCompletedListItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds exactly the id that came
    // back null.
    int id;
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btn_verification;
      Button btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if a later child is also missing. A missing btn_primary, for
      // example, still wins, because its break comes first.
      ConstraintLayout completedItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cme_complete_certificate;
      ImageView ivCmeCompleteCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeCompleteCertificate == null) {
        break missingId;
      }

      id = R.id.iv_cme_complete_tick_icon;
      CircularImageView ivCmeCompleteTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeCompleteTickIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.score_barrier;
      Barrier scoreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scoreBarrier == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_cme_complete_credit;
      TextView tvCmeCompleteCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCompleteCredit == null) {
        break missingId;
      }

      id = R.id.tv_cme_complete_date;
      TextView tvCmeCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_cme_complete_notification;
      CmeAttemptInfoView tvCmeCompleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCompleteNotification == null) {
        break missingId;
      }

      id = R.id.tv_cme_complete_score;
      TextView tvCmeCompleteScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCompleteScore == null) {
        break missingId;
      }

      id = R.id.tv_cme_complete_title;
      TextView tvCmeCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_label;
      CmeVerificationInfoView tvVerificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationLabel == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      ConstraintLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as completedItemRoot.
      return new CmeCompletedListItemLayoutBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, btnVerification, buttonBarrier, completedItemRoot, ivCmeCompleteCertificate,
          ivCmeCompleteTickIcon, ivInfoIcon, scoreBarrier, separator, tvCmeCompleteCredit,
          tvCmeCompleteDate, tvCmeCompleteNotification, tvCmeCompleteScore, tvCmeCompleteTitle,
          tvVerificationLabel, verificationLayout);
    }
    // Reached only through a break, so id is always one of the sixteen looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
