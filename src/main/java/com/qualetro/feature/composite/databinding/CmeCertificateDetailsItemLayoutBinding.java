/*
 * Binds the certificate item layout: a download button, a certificate image, answer-review views
 * and three ViewStubs whose contents are inflated only on demand. inflate builds the tree from the
 * layout resource and passes it to bind, or bind is called directly on an existing tree; bind
 * looks up every child in a fixed order and fails at the first one it cannot find. The resulting
 * object only holds references and adds no behaviour, so callers drive visibility and stub
 * inflation themselves through its fields.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeCertificateDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadCertificate;

  /**
   * This field keeps pointing at the stub even after inflation, when ViewStub replaces itself in
   * the hierarchy with its layout; after that, reach the new views through the View returned by
   * ViewStub.inflate.
   */
  @NonNull
  public final ViewStub cmeCertificateNotReadyViewStub;

  @NonNull
  public final ViewStub cmeCertificateUploadDocumentsViewResultsViewStub;

  @NonNull
  public final ViewStub cmeCertificateUploadDocumentsViewStub;

  /**
   * Setting this Group's visibility applies it to all views it references, which overrides
   * visibility set on those views individually.
   */
  @NonNull
  public final Group groupViewAnswers;

  /**
   * ImageView here is the atomdesign component type, not android.widget.ImageView, so the layout
   * must use that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivCertificate;

  @NonNull
  public final ImageView ivViewAnswers;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvCertificateDetails;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvReviewAnswers;

  @NonNull
  public final TextView tvViewAllAnswers;

  @NonNull
  public final View viewReviewAnswers;

  /**
   * Many parameters share a type (four TextView, three ViewStub, two ImageView), so a swapped
   * argument still compiles yet binds the wrong views; only bind calls this constructor.
   */
  private CmeCertificateDetailsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadCertificate, @NonNull ViewStub cmeCertificateNotReadyViewStub,
      @NonNull ViewStub cmeCertificateUploadDocumentsViewResultsViewStub,
      @NonNull ViewStub cmeCertificateUploadDocumentsViewStub, @NonNull Group groupViewAnswers,
      @NonNull ImageView ivArrow, @NonNull RoundedImageView ivCertificate,
      @NonNull ImageView ivViewAnswers, @NonNull Separator topSeparator,
      @NonNull TextView tvCertificateDetails, @NonNull TextView tvCongrats,
      @NonNull TextView tvReviewAnswers, @NonNull TextView tvViewAllAnswers,
      @NonNull View viewReviewAnswers) {
    this.rootView = rootView;
    this.btnDownloadCertificate = btnDownloadCertificate;
    this.cmeCertificateNotReadyViewStub = cmeCertificateNotReadyViewStub;
    this.cmeCertificateUploadDocumentsViewResultsViewStub = cmeCertificateUploadDocumentsViewResultsViewStub;
    this.cmeCertificateUploadDocumentsViewStub = cmeCertificateUploadDocumentsViewStub;
    this.groupViewAnswers = groupViewAnswers;
    this.ivArrow = ivArrow;
    this.ivCertificate = ivCertificate;
    this.ivViewAnswers = ivViewAnswers;
    this.topSeparator = topSeparator;
    this.tvCertificateDetails = tvCertificateDetails;
    this.tvCongrats = tvCongrats;
    this.tvReviewAnswers = tvReviewAnswers;
    this.tvViewAllAnswers = tvViewAllAnswers;
    this.viewReviewAnswers = viewReviewAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeCertificateDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCertificateDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root as the layout's own root for bind;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cme_certificate_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCertificateDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A missing view breaks out with id still holding its id, so later lookups are skipped; if
    // both iv_arrow and tv_congrats are absent, iv_arrow is the one reported.
    missingId: {
      id = R.id.btn_download_certificate;
      // The result of findChildViewById is cast to the field's type at this assignment, so a view
      // of another class throws ClassCastException here rather than returning null.
      Button btnDownloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCertificate == null) {
        break missingId;
      }

      id = R.id.cme_certificate_not_ready_view_stub;
      ViewStub cmeCertificateNotReadyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeCertificateNotReadyViewStub == null) {
        break missingId;
      }

      id = R.id.cme_certificate_upload_documents_view_results_view_stub;
      ViewStub cmeCertificateUploadDocumentsViewResultsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeCertificateUploadDocumentsViewResultsViewStub == null) {
        break missingId;
      }

      id = R.id.cme_certificate_upload_documents_view_stub;
      ViewStub cmeCertificateUploadDocumentsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeCertificateUploadDocumentsViewStub == null) {
        break missingId;
      }

      id = R.id.group_view_answers;
      Group groupViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (groupViewAnswers == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      RoundedImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_view_answers;
      ImageView ivViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAnswers == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_certificate_details;
      TextView tvCertificateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateDetails == null) {
        break missingId;
      }

      id = R.id.tv_congrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_review_answers;
      TextView tvReviewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAnswers == null) {
        break missingId;
      }

      id = R.id.tv_view_all_answers;
      TextView tvViewAllAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllAnswers == null) {
        break missingId;
      }

      id = R.id.view_review_answers;
      View viewReviewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewAnswers == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CmeCertificateDetailsItemLayoutBinding((ConstraintLayout) rootView,
          btnDownloadCertificate, cmeCertificateNotReadyViewStub,
          cmeCertificateUploadDocumentsViewResultsViewStub,
          cmeCertificateUploadDocumentsViewStub, groupViewAnswers, ivArrow, ivCertificate,
          ivViewAnswers, topSeparator, tvCertificateDetails, tvCongrats, tvReviewAnswers,
          tvViewAllAnswers, viewReviewAnswers);
    }
    // Produces a name such as "com.qualetro.feature.composite:id/iv_arrow" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; binding again after adding it may reveal
    // further missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
