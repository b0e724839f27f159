/*
 * Binds the small certificate-not-ready layout, an image and two text views inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, or bind wraps a view the
 * caller already has, such as one a ViewStub produced; bind finds all three children in order and
 * throws on the first absent one.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeCertificateNotReadyViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoCertificate;

  @NonNull
  public final TextView tvNoCertificateMessage;

  @NonNull
  public final TextView tvUploadDocuments;

  /**
   * Only bind calls this; the two TextView parameters are adjacent, so swapping them compiles but
   * binds each field to the other view.
   */
  private CmeCertificateNotReadyViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoCertificate, @NonNull TextView tvNoCertificateMessage,
      @NonNull TextView tvUploadDocuments) {
    this.rootView = rootView;
    this.ivNoCertificate = ivNoCertificate;
    this.tvNoCertificateMessage = tvNoCertificateMessage;
    this.tvUploadDocuments = tvUploadDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeCertificateNotReadyViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeCertificateNotReadyViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the layout root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cme_certificate_not_ready_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeCertificateNotReadyViewStubBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A miss breaks out with id naming the absent view, skipping later lookups;
    // tv_upload_documents also appears in another layout, but the search never leaves this root.
    missingId: {
      id = R.id.iv_no_certificate;
      ImageView ivNoCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCertificate == null) {
        break missingId;
      }

      id = R.id.tv_no_certificate_message;
      TextView tvNoCertificateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCertificateMessage == null) {
        break missingId;
      }

      id = R.id.tv_upload_documents;
      TextView tvUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocuments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CmeCertificateNotReadyViewStubBinding((ConstraintLayout) rootView, ivNoCertificate,
          tvNoCertificateMessage, tvUploadDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
