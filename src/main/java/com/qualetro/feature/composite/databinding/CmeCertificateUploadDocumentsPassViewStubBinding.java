/*
 * Wraps the views of the upload-documents layout, a ConstraintLayout root holding a verify button,
 * a lock image and an upload text, so callers reach them as typed fields instead of repeated id
 * lookups. Either inflate overload turns the layout resource into views and passes the root to
 * bind. bind checks every required child and stops at the first id it cannot find, naming it in
 * the exception. bind can also be called directly on a view inflated elsewhere, and the final
 * fields tie one binding to exactly one view tree.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeCertificateUploadDocumentsPassViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerifyDocuments;

  @NonNull
  public final ImageView ivCertificateLocked;

  @NonNull
  public final TextView tvUploadDocuments;

  private CmeCertificateUploadDocumentsPassViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerifyDocuments, @NonNull ImageView ivCertificateLocked,
      @NonNull TextView tvUploadDocuments) {
    this.rootView = rootView;
    this.btnVerifyDocuments = btnVerifyDocuments;
    this.ivCertificateLocked = ivCertificateLocked;
    this.tvUploadDocuments = tvUploadDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeCertificateUploadDocumentsPassViewStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater, since attaching is done here with
   * addView; passing attachToParent true with a null parent therefore ends in a
   * NullPointerException from parent.addView.
   */
  @NonNull
  public static CmeCertificateUploadDocumentsPassViewStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_certificate_upload_documents_pass_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCertificateUploadDocumentsPassViewStubBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break the message names the first
    // child not found, e.g. a missing iv_certificate_locked is reported even if
    // tv_upload_documents is absent too.
    int id;
    missingId: {
      id = R.id.btn_verify_documents;
      Button btnVerifyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyDocuments == null) {
        break missingId;
      }

      id = R.id.iv_certificate_locked;
      ImageView ivCertificateLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateLocked == null) {
        break missingId;
      }

      id = R.id.tv_upload_documents;
      TextView tvUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocuments == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CmeCertificateUploadDocumentsPassViewStubBinding((ConstraintLayout) rootView,
          btnVerifyDocuments, ivCertificateLocked, tvUploadDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
