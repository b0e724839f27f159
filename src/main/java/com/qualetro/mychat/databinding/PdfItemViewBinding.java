/*
 * Binds the pdf_item_view layout, whose ConstraintLayout root holds one ImageZoomView. inflate
 * inflates without attaching, adds the root to the parent if asked, and passes it to bind, which
 * throws if the zoomPdfImage child is missing.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.zoomableimage.ImageZoomView;

public final class PdfItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageZoomView zoomPdfImage;

  private PdfItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageZoomView zoomPdfImage) {
    this.rootView = rootView;
    this.zoomPdfImage = zoomPdfImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pdf_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.zoomPdfImage;
      ImageZoomView zoomPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomPdfImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, so bind rejects views
      // whose root is of another class.
      return new PdfItemViewBinding((ConstraintLayout) rootView, zoomPdfImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
