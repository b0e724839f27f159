/*
 * Binds the document upload layout: a ConstraintLayout root containing an upload button, two
 * images, heading and subheading text, and a LinearLayout held as uploadLayout. inflate hands the
 * inflated root to bind. bind finds the six children in a set order and either builds the binding
 * or throws a NullPointerException naming the first ID it could not find.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Read-only set of view references. Each field is fixed at construction and never null after a
 * successful bind.
 */
public final class CmeDocumentUploadViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadDocument;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Private, so a binding can only come from bind after every child has been found.
   */
  private CmeDocumentUploadViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUploadDocument, @NonNull ImageView ivCross, @NonNull ImageView ivDocument,
      @NonNull TextView tvHeading, @NonNull TextView tvSubheading,
      @NonNull LinearLayout uploadLayout) {
    this.rootView = rootView;
    this.btnUploadDocument = btnUploadDocument;
    this.ivCross = ivCross;
    this.ivDocument = ivDocument;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The caller places the returned root into
   * a hierarchy.
   */
  @NonNull
  public static CmeDocumentUploadViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies layout parameters, then calls
   * addView itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CmeDocumentUploadViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cme_document_upload_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the two images, both texts and the LinearLayout, in that order. It stops
   * at the first null.
   */
  @NonNull
  public static CmeDocumentUploadViewStubBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so a break leaves the missing view's ID here. For example, a
    // layout without iv_document leaves R.id.iv_document.
    int id;
    missingId: {
      id = R.id.btn_upload_document;
      Button btnUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocument == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException at this
      // cast.
      return new CmeDocumentUploadViewStubBinding((ConstraintLayout) rootView, btnUploadDocument,
          ivCross, ivDocument, tvHeading, tvSubheading, uploadLayout);
    }
    // The resource name makes the thrown message identify the view, and the exception always
    // signals a layout and binding mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
