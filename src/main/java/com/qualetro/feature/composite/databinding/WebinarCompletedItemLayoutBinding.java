/*
 * Binds the completed-item layout, exposing its title, date, credit, score, certificate image,
 * tick icon, secondary button and verify-nudge views as public final fields. Both inflate
 * overloads route through bind. bind resolves each child once, stops at the first absent id with a
 * NullPointerException naming it, and only then calls the private constructor. One field,
 * completedItemRoot, is the layout root itself rather than a looked-up child, so it and getRoot()
 * refer to the same view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Eleven public views plus a private root; completedItemRoot is set from the root in bind, not
 * found by id.
 */
public final class WebinarCompletedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design-system Button, so the element with id btn_secondary must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnSecondary;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout completedItemRoot;

  @NonNull
  public final RoundedImageView ivCmeCompleteCertificate;

  @NonNull
  public final CircularImageView ivCmeCompleteTickIcon;

  @NonNull
  public final LinearLayout topTitleLl;

  @NonNull
  public final TextView tvCmeCompleteCredit;

  @NonNull
  public final TextView tvCmeCompleteDate;

  @NonNull
  public final TextView tvCmeCompleteScore;

  @NonNull
  public final TextView tvCmeCompleteTitle;

  @NonNull
  public final TextView tvVerifyNudge;

  /**
   * The LinearLayout with id verify_nudge, separate from the TextView tvVerifyNudge; the container
   * and its text are distinct references.
   */
  @NonNull
  public final LinearLayout verifyNudge;

  private WebinarCompletedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSecondary, @NonNull ConstraintLayout completedItemRoot,
      @NonNull RoundedImageView ivCmeCompleteCertificate,
      @NonNull CircularImageView ivCmeCompleteTickIcon, @NonNull LinearLayout topTitleLl,
      @NonNull TextView tvCmeCompleteCredit, @NonNull TextView tvCmeCompleteDate,
      @NonNull TextView tvCmeCompleteScore, @NonNull TextView tvCmeCompleteTitle,
      @NonNull TextView tvVerifyNudge, @NonNull LinearLayout verifyNudge) {
    this.rootView = rootView;
    this.btnSecondary = btnSecondary;
    this.completedItemRoot = completedItemRoot;
    this.ivCmeCompleteCertificate = ivCmeCompleteCertificate;
    this.ivCmeCompleteTickIcon = ivCmeCompleteTickIcon;
    this.topTitleLl = topTitleLl;
    this.tvCmeCompleteCredit = tvCmeCompleteCredit;
    this.tvCmeCompleteDate = tvCmeCompleteDate;
    this.tvCmeCompleteScore = tvCmeCompleteScore;
    this.tvCmeCompleteTitle = tvCmeCompleteTitle;
    this.tvVerifyNudge = tvVerifyNudge;
    this.verifyNudge = verifyNudge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarCompletedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarCompletedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs in
    // order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.webinar_completed_item_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarCompletedItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A non-ConstraintLayout root therefore fails
      // with ClassCastException at this point, after the btn_secondary check but before the
      // remaining ids are checked.
      ConstraintLayout completedItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cme_complete_certificate;
      RoundedImageView ivCmeCompleteCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeCompleteCertificate == null) {
        break missingId;
      }

      id = R.id.iv_cme_complete_tick_icon;
      CircularImageView ivCmeCompleteTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeCompleteTickIcon == null) {
        break missingId;
      }

      id = R.id.top_title_ll;
      LinearLayout topTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLl == null) {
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

      id = R.id.tv_verify_nudge;
      TextView tvVerifyNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNudge == null) {
        break missingId;
      }

      id = R.id.verify_nudge;
      LinearLayout verifyNudge = ViewBindings.findChildViewById(rootView, id);
      if (verifyNudge == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // completedItemRoot.
      return new WebinarCompletedItemLayoutBinding((ConstraintLayout) rootView, btnSecondary,
          completedItemRoot, ivCmeCompleteCertificate, ivCmeCompleteTickIcon, topTitleLl,
          tvCmeCompleteCredit, tvCmeCompleteDate, tvCmeCompleteScore, tvCmeCompleteTitle,
          tvVerifyNudge, verifyNudge);
    }
    // Because btn_secondary is the only check before the root cast, an id named here always
    // belongs to a child view, never to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
