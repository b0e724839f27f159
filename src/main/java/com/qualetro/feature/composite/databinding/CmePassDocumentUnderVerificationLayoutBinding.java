/*
 * Gives typed, non-null access to the views of cme_pass_document_under_verification_layout, either
 * by inflating that layout or by binding a view tree that already exists. Both inflate overloads
 * end in bind. bind searches for the ids one after another and throws on the first absent one, so
 * a constructed instance never holds a null view. Unlike the need-verification binding, it looks
 * up neither a button layout nor an upload label.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmePassDocumentUnderVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLockCertificate;

  /**
   * Refers to the same view as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDocumentUnderVerification;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLockLabel;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private CmePassDocumentUnderVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLockCertificate,
      @NonNull ConstraintLayout layoutDocumentUnderVerification, @NonNull View separator,
      @NonNull LinearLayout textLayout, @NonNull TextView tvHeading,
      @NonNull TextView tvLockLabel) {
    this.rootView = rootView;
    this.ivLockCertificate = ivLockCertificate;
    this.layoutDocumentUnderVerification = layoutDocumentUnderVerification;
    this.separator = separator;
    this.textLayout = textLayout;
    this.tvHeading = tvHeading;
    this.tvLockLabel = tvLockLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePassDocumentUnderVerificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePassDocumentUnderVerificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns this layout's root rather than the parent.
    // Attaching is then done by hand, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.cme_pass_document_under_verification_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePassDocumentUnderVerificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If iv_lock_certificate is found but separator is not, the break leaves id equal to
    // R.id.separator, the exception names separator, and later ids are never tried.
    missingId: {
      id = R.id.iv_lock_certificate;
      ImageView ivLockCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCertificate == null) {
        break missingId;
      }

      // The cast comes after the first lookup. So a root of another class that also lacks
      // iv_lock_certificate yields the missing-view NullPointerException, not a
      // ClassCastException.
      ConstraintLayout layoutDocumentUnderVerification = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_lock_label;
      TextView tvLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLabel == null) {
        break missingId;
      }

      return new CmePassDocumentUnderVerificationLayoutBinding((ConstraintLayout) rootView,
          ivLockCertificate, layoutDocumentUnderVerification, separator, textLayout, tvHeading,
          tvLockLabel);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
