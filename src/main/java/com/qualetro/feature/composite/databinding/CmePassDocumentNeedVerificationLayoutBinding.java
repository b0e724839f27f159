/*
 * Gives callers typed references to the views of cme_pass_document_need_verification_layout,
 * either by inflating that layout or by binding a view tree that already exists. Both inflate
 * overloads end in bind. bind resolves each child id in a fixed order and throws on the first one
 * it cannot find, so an instance only comes into being once every view has been found. All fields
 * are final and are set once in the private constructor, which only bind calls.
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

public final class CmePassDocumentNeedVerificationLayoutBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, so the ViewBinding contract hands back the root typed as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivLockCertificate;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, so both
   * references point to one view.
   */
  @NonNull
  public final ConstraintLayout layoutDocumentNeedVerification;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLockLabel;

  @NonNull
  public final TextView tvUploadDocumentLabel;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CmePassDocumentNeedVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView ivLockCertificate,
      @NonNull ConstraintLayout layoutDocumentNeedVerification, @NonNull View separator,
      @NonNull LinearLayout textLayout, @NonNull TextView tvHeading,
      @NonNull TextView tvLockLabel, @NonNull TextView tvUploadDocumentLabel) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivLockCertificate = ivLockCertificate;
    this.layoutDocumentNeedVerification = layoutDocumentNeedVerification;
    this.separator = separator;
    this.textLayout = textLayout;
    this.tvHeading = tvHeading;
    this.tvLockLabel = tvLockLabel;
    this.tvUploadDocumentLabel = tvUploadDocumentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePassDocumentNeedVerificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent; the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePassDocumentNeedVerificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so the returned view is this layout's own root, then
    // attaches it below only if asked. The parent is still passed so that the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.cme_pass_document_need_verification_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePassDocumentNeedVerificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block reports the first missing view in lookup order. For example, if
    // button_layout is found but iv_lock_certificate is not, the message names iv_lock_certificate
    // and no later id is tried.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_lock_certificate;
      ImageView ivLockCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCertificate == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast throws ClassCastException for a root
      // of another class, but only after the two lookups above have succeeded.
      ConstraintLayout layoutDocumentNeedVerification = (ConstraintLayout) rootView;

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

      id = R.id.tv_upload_document_label;
      TextView tvUploadDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentLabel == null) {
        break missingId;
      }

      return new CmePassDocumentNeedVerificationLayoutBinding((ConstraintLayout) rootView,
          buttonLayout, ivLockCertificate, layoutDocumentNeedVerification, separator, textLayout,
          tvHeading, tvLockLabel, tvUploadDocumentLabel);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
