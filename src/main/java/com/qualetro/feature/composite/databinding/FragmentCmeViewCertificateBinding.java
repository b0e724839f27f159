/*
 * Binds the CME certificate-viewing layout, exposing its download and share buttons, certificate
 * image, back icon, progress bar, title and a plain View, all under a ConstraintLayout root. Both
 * inflate overloads inflate the layout without attaching it and pass the result to bind. bind
 * finds each view by id in a fixed order and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeViewCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCmeCertificateDownload;

  @NonNull
  public final Button btnCmeCertificateShare;

  @NonNull
  public final RoundedImageView ivCertificate;

  @NonNull
  public final ImageView ivCmeViewCertificateBack;

  @NonNull
  public final ProgressBar pbViewCertificate;

  @NonNull
  public final TextView tvCmeViewCertificateTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View viewCmeQuestion;

  private FragmentCmeViewCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCmeCertificateDownload, @NonNull Button btnCmeCertificateShare,
      @NonNull RoundedImageView ivCertificate, @NonNull ImageView ivCmeViewCertificateBack,
      @NonNull ProgressBar pbViewCertificate, @NonNull TextView tvCmeViewCertificateTitle,
      @NonNull View viewCmeQuestion) {
    this.rootView = rootView;
    this.btnCmeCertificateDownload = btnCmeCertificateDownload;
    this.btnCmeCertificateShare = btnCmeCertificateShare;
    this.ivCertificate = ivCertificate;
    this.ivCmeViewCertificateBack = ivCmeViewCertificateBack;
    this.pbViewCertificate = pbViewCertificate;
    this.tvCmeViewCertificateTitle = tvCmeViewCertificateTitle;
    this.viewCmeQuestion = viewCmeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeViewCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeViewCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; parent, when given, only informs layout params,
    // and the addView below relies on it being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cme_view_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeViewCertificateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the first view not found; for
    // example, if only the share button is absent, the download button is found, id is left at
    // btn_cme_certificate_share, and the message names that entry.
    missingId: {
      id = R.id.btn_cme_certificate_download;
      Button btnCmeCertificateDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeCertificateDownload == null) {
        break missingId;
      }

      id = R.id.btn_cme_certificate_share;
      Button btnCmeCertificateShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeCertificateShare == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      RoundedImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_cme_view_certificate_back;
      ImageView ivCmeViewCertificateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeViewCertificateBack == null) {
        break missingId;
      }

      id = R.id.pb_view_certificate;
      ProgressBar pbViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (pbViewCertificate == null) {
        break missingId;
      }

      id = R.id.tv_cme_view_certificate_title;
      TextView tvCmeViewCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeViewCertificateTitle == null) {
        break missingId;
      }

      id = R.id.view_cme_question;
      View viewCmeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewCmeQuestion == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCmeViewCertificateBinding((ConstraintLayout) rootView,
          btnCmeCertificateDownload, btnCmeCertificateShare, ivCertificate,
          ivCmeViewCertificateBack, pbViewCertificate, tvCmeViewCertificateTitle,
          viewCmeQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
