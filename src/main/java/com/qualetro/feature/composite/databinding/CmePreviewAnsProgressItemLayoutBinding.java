/*
 * Provides typed handles to the image and the two text views of
 * cme_preview_ans_progress_item_layout, whose root must be a ConstraintLayout. inflate builds the
 * tree from the layout resource and delegates to bind. bind looks up the image first and then the
 * two text views, and fails on the first one that is absent, so no instance exists with a null
 * field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Binds cme_preview_ans_progress_item_layout. The TextView fields use
 * com.qualetro.atomdesign.component.TextView, so the layout's views with those ids must be of that
 * class.
 */
public final class CmePreviewAnsProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmeProgressCertificate;

  @NonNull
  public final TextView tvAnsweredCorrectly;

  @NonNull
  public final TextView tvCorrectQuestions;

  /**
   * Private; bind is the only caller and runs it only after all three lookups have found their
   * views.
   */
  private CmePreviewAnsProgressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmeProgressCertificate, @NonNull TextView tvAnsweredCorrectly,
      @NonNull TextView tvCorrectQuestions) {
    this.rootView = rootView;
    this.cmeProgressCertificate = cmeProgressCertificate;
    this.tvAnsweredCorrectly = tvAnsweredCorrectly;
    this.tvCorrectQuestions = tvCorrectQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePreviewAnsProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePreviewAnsProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the result is this layout's root. The parent, if any, only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.cme_preview_ans_progress_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePreviewAnsProgressItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cme_progress_certificate and tv_answered_correctly resolve but
    // tv_correct_questions does not, id equals R.id.tv_correct_questions when the block is left,
    // and that name is reported.
    missingId: {
      id = R.id.cme_progress_certificate;
      ImageView cmeProgressCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cmeProgressCertificate == null) {
        break missingId;
      }

      id = R.id.tv_answered_correctly;
      TextView tvAnsweredCorrectly = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredCorrectly == null) {
        break missingId;
      }

      id = R.id.tv_correct_questions;
      TextView tvCorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectQuestions == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new CmePreviewAnsProgressItemLayoutBinding((ConstraintLayout) rootView,
          cmeProgressCertificate, tvAnsweredCorrectly, tvCorrectQuestions);
    }
    // Names the first id that could not be found, via its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
