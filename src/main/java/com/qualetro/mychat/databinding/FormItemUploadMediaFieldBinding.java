/*
 * Binds the upload-media form item under a ConstraintLayout root. It holds a label, an error
 * message, a cancel icon, a RoundedImageView, a DCImageView named pdfView, a ProgressBar and a
 * RelativeLayout. bind looks up these seven children by ID in a fixed order. It returns the holder
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first ID
 * that came back null. Both inflate overloads end in bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public final class FormItemUploadMediaFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView formFieldErrorMsg;

  /**
   * The view under image_view must be a RoundedImageView, or bind fails with ClassCastException at
   * this assignment.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final DCImageView pdfView;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * viewLayout is found by ID like the other children, not taken from the root.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Only bind calls this, after all seven views have been found.
   */
  private FormItemUploadMediaFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelView, @NonNull TextView fieldLabel,
      @NonNull TextView formFieldErrorMsg, @NonNull RoundedImageView imageView,
      @NonNull DCImageView pdfView, @NonNull ProgressBar uploadProgress,
      @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.fieldLabel = fieldLabel;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.uploadProgress = uploadProgress;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemUploadMediaFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. With false, a
   * given parent only sets the root's layout params.
   */
  @NonNull
  public static FormItemUploadMediaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays out of the inflater, so the root returned here is the view bind receives.
    View root = inflater.inflate(R.layout.form_item_upload_media_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemUploadMediaFieldBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the error path, with id holding the ID that failed.
    missingId: {
      // Lookups search the subtrees under the root's children, so a view nested inside another
      // child, such as viewLayout, is still found.
      id = R.id.cancel_view;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.form_field_error_msg;
      TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      DCImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs around it; the field name keeps it as
      // written.
      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FormItemUploadMediaFieldBinding((ConstraintLayout) rootView, cancelView, fieldLabel,
          formFieldErrorMsg, imageView, pdfView, uploadProgress, viewLayout);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
