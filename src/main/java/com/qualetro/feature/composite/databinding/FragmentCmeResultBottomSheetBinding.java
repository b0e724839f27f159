/*
 * Binds the fragment_cme_result_bottom_sheet layout. It holds a frame, a loader layout, an image
 * view, a text view and six view stubs whose layouts stay uninflated until a caller inflates them.
 * inflate builds the tree and passes its root to bind, which requires all ten children and throws
 * on the first absent one. The holder is therefore only ever built complete, and its fields are
 * fixed from then on.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeResultBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six ViewStub fields holds a stub that sits in the tree until inflated.
   * ViewStub.inflate swaps the stub for its layout and returns that layout's root. Keep that
   * return value for later changes, since this field then refers to a stub no longer in the
   * hierarchy.
   */
  @NonNull
  public final ViewStub cmeDocumentUploadViewStub;

  @NonNull
  public final ViewStub cmeMaxAttemptsReachedViewStub;

  @NonNull
  public final ViewStub cmeResultFailureViewStub;

  @NonNull
  public final ViewStub cmeResultPassViewStub;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is android.widget.ImageView, while the text view below is the atomdesign TextView. The
   * layout must use these exact classes at these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final ViewStub surveyMaxAttemptsReachedViewStub;

  @NonNull
  public final TextView tvAnalyseSubmission;

  private FragmentCmeResultBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub cmeDocumentUploadViewStub, @NonNull ViewStub cmeMaxAttemptsReachedViewStub,
      @NonNull ViewStub cmeResultFailureViewStub, @NonNull ViewStub cmeResultPassViewStub,
      @NonNull ViewStub errorLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView ivLoader,
      @NonNull LinearLayout loaderLayout, @NonNull ViewStub surveyMaxAttemptsReachedViewStub,
      @NonNull TextView tvAnalyseSubmission) {
    this.rootView = rootView;
    this.cmeDocumentUploadViewStub = cmeDocumentUploadViewStub;
    this.cmeMaxAttemptsReachedViewStub = cmeMaxAttemptsReachedViewStub;
    this.cmeResultFailureViewStub = cmeResultFailureViewStub;
    this.cmeResultPassViewStub = cmeResultPassViewStub;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.ivLoader = ivLoader;
    this.loaderLayout = loaderLayout;
    this.surveyMaxAttemptsReachedViewStub = surveyMaxAttemptsReachedViewStub;
    this.tvAnalyseSubmission = tvAnalyseSubmission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater, because with true it would return parent instead
    // of the inflated root. Adding by hand keeps root as the view bind receives. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_cme_result_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with several ids absent only the first is reported. For
   * example, if both frame_layout and iv_loader were gone, the error would name frame_layout.
   */
  @NonNull
  public static FragmentCmeResultBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id lives outside this block, so after a break it still holds the id whose lookup failed.
    missingId: {
      id = R.id.cme_document_upload_view_stub;
      ViewStub cmeDocumentUploadViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeDocumentUploadViewStub == null) {
        break missingId;
      }

      id = R.id.cme_max_attempts_reached_view_stub;
      ViewStub cmeMaxAttemptsReachedViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeMaxAttemptsReachedViewStub == null) {
        break missingId;
      }

      id = R.id.cme_result_failure_view_stub;
      ViewStub cmeResultFailureViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeResultFailureViewStub == null) {
        break missingId;
      }

      id = R.id.cme_result_pass_view_stub;
      ViewStub cmeResultPassViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmeResultPassViewStub == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.survey_max_attempts_reached_view_stub;
      ViewStub surveyMaxAttemptsReachedViewStub = ViewBindings.findChildViewById(rootView, id);
      if (surveyMaxAttemptsReachedViewStub == null) {
        break missingId;
      }

      id = R.id.tv_analyse_submission;
      TextView tvAnalyseSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyseSubmission == null) {
        break missingId;
      }

      // Reached only once all ten children are found. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentCmeResultBottomSheetBinding((ConstraintLayout) rootView,
          cmeDocumentUploadViewStub, cmeMaxAttemptsReachedViewStub, cmeResultFailureViewStub,
          cmeResultPassViewStub, errorLayout, frameLayout, ivLoader, loaderLayout,
          surveyMaxAttemptsReachedViewStub, tvAnalyseSubmission);
    }
    // getResourceName yields the package:type/entry form, so the message identifies the view, for
    // example one ending in id/loader_layout, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
