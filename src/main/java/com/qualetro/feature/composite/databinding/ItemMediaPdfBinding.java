/*
 * Binds the item_media_pdf layout, a FrameLayout root with two required children: an ImageView for
 * ivPdfCover and a TextView for tvPageCount. inflate produces the root and calls bind. bind finds
 * the children in that order and builds a binding, or throws naming the first id not found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class ItemMediaPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPdfCover;

  @NonNull
  public final TextView tvPageCount;

  private ItemMediaPdfBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPdfCover,
      @NonNull TextView tvPageCount) {
    this.rootView = rootView;
    this.ivPdfCover = ivPdfCover;
    this.tvPageCount = tvPageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set layout params for it. Attaching is left to the
    // check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPdfBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPdfCover;
      ImageView ivPdfCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfCover == null) {
        break missingId;
      }

      // Reached only after the cover was found, so when both views are missing the error names
      // ivPdfCover, not tvPageCount.
      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      return new ItemMediaPdfBinding((FrameLayout) rootView, ivPdfCover, tvPageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
