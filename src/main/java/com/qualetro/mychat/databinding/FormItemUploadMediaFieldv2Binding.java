/*
 * Gives typed access to the children of the form_item_upload_media_fieldv2 layout. That layout has
 * a ConstraintLayout root holding a label, an error message, image and PDF previews, camera and
 * container images, a cancel icon, a progress bar and a Group. Callers either inflate the layout
 * through inflate, which always finishes in bind, or call bind on a view that is already inflated.
 * bind resolves every child by ID and throws if any is absent, so each instance it returns has all
 * ten view fields set. The object keeps only these view references and holds no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

/**
 * Instances come only from bind, since the constructor is private, so the non-null promise on
 * every field rests on bind's lookups.
 */
public final class FormItemUploadMediaFieldv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final Group grpMediaSelected;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * The fully qualified type is needed because the imported name ImageView already refers to the
   * atomdesign component class used by cancelView.
   */
  @NonNull
  public final android.widget.ImageView ivCameraUploadMedia;

  @NonNull
  public final android.widget.ImageView ivContainerUploadMedia;

  @NonNull
  public final DCImageView pdfView;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Stores the references as given; the null checks have already happened in bind.
   */
  private FormItemUploadMediaFieldv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelView, @NonNull TextView fieldLabel,
      @NonNull TextView formFieldErrorMsg, @NonNull Group grpMediaSelected,
      @NonNull RoundedImageView imageView, @NonNull android.widget.ImageView ivCameraUploadMedia,
      @NonNull android.widget.ImageView ivContainerUploadMedia, @NonNull DCImageView pdfView,
      @NonNull ProgressBar uploadProgress, @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.fieldLabel = fieldLabel;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.grpMediaSelected = grpMediaSelected;
    this.imageView = imageView;
    this.ivCameraUploadMedia = ivCameraUploadMedia;
    this.ivContainerUploadMedia = ivContainerUploadMedia;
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
  public static FormItemUploadMediaFieldv2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemUploadMediaFieldv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to, because LayoutInflater would then return
    // the parent instead of the layout root; the parent is still passed so the root gets matching
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.form_item_upload_media_fieldv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemUploadMediaFieldv2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if field_label is absent, the loop exits with id equal to R.id.field_label and the
    // message names that resource.
    missingId: {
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

      id = R.id.grpMediaSelected;
      Group grpMediaSelected = ViewBindings.findChildViewById(rootView, id);
      if (grpMediaSelected == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCameraUploadMedia;
      android.widget.ImageView ivCameraUploadMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraUploadMedia == null) {
        break missingId;
      }

      id = R.id.ivContainerUploadMedia;
      android.widget.ImageView ivContainerUploadMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerUploadMedia == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      DCImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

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

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FormItemUploadMediaFieldv2Binding((ConstraintLayout) rootView, cancelView,
          fieldLabel, formFieldErrorMsg, grpMediaSelected, imageView, ivCameraUploadMedia,
          ivContainerUploadMedia, pdfView, uploadProgress, viewLayout);
    }
    // The resource name makes the exception message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
