/*
 * Binds the views of the cme_failed_attempts_finished layout, whose root is a ConstraintLayout
 * holding a lock image and a heading text. Callers either inflate the layout, which then passes
 * the new root to bind, or hand an already inflated root to bind directly. bind resolves each
 * child once, and the instance keeps those references. getRoot returns the same root object that
 * bind received.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmeFailedAttemptsFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLockCertificate;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvHeading;

  private CmeFailedAttemptsFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLockCertificate, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivLockCertificate = ivLockCertificate;
    this.mainLayout = mainLayout;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeFailedAttemptsFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeFailedAttemptsFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cme_failed_attempts_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeFailedAttemptsFinishedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_lock_certificate;
      ImageView ivLockCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCertificate == null) {
        break missingId;
      }

      // The root itself carries this ID. findChildViewById searches only below the root, so the
      // root is cast instead, and this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new CmeFailedAttemptsFinishedBinding((ConstraintLayout) rootView, ivLockCertificate,
          mainLayout, tvHeading);
    }
    // Reached only through a break. At that point id still holds the ID whose lookup returned
    // null; for example it is tv_heading when the image was found but the heading was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
