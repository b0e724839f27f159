/*
 * Binds the document-upload-failure layout: a verify button, a locked-certificate image and a text
 * view inside a ConstraintLayout root. inflate creates the tree from the layout resource and
 * passes it to bind, or bind is called on an existing tree; bind resolves the three children in
 * order and throws at the first one missing, otherwise it builds an instance holding the
 * references.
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

public final class CmeCertificateUploadDocumentsFailViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button, ImageView and TextView are the atomdesign component types, so the layout must use
   * those classes or bind throws ClassCastException at the matching assignment.
   */
  @NonNull
  public final Button btnVerifyDocuments;

  @NonNull
  public final ImageView ivCertificateLocked;

  @NonNull
  public final TextView tvUploadDocuments;

  private CmeCertificateUploadDocumentsFailViewStubBinding(@NonNull ConstraintLayout rootView,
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
  public static CmeCertificateUploadDocumentsFailViewStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCertificateUploadDocumentsFailViewStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root as the layout's own root;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cme_certificate_upload_documents_fail_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCertificateUploadDocumentsFailViewStubBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each miss breaks out with id naming the absent view, so if btn_verify_documents is missing,
    // the two later lookups never run and it alone is reported.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for instance
      // when bind is given a view from a different layout.
      return new CmeCertificateUploadDocumentsFailViewStubBinding((ConstraintLayout) rootView,
          btnVerifyDocuments, ivCertificateLocked, tvUploadDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its resource name, so the message names the first
    // missing view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
