/*
 * Turns the item_post_detail_media_pdf layout into a typed holder for its cover image, page-count
 * text and click text. Both inflate overloads lead into bind, which looks up each child by id and
 * builds the holder only when all three exist. Otherwise it throws, naming the first id it failed
 * to find.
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

public final class ItemPostDetailMediaPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPdfCover;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final TextView tvPdfClick;

  private ItemPostDetailMediaPdfBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPdfCover, @NonNull TextView tvPageCount, @NonNull TextView tvPdfClick) {
    this.rootView = rootView;
    this.ivPdfCover = ivPdfCover;
    this.tvPageCount = tvPageCount;
    this.tvPdfClick = tvPdfClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailMediaPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailMediaPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but it returns
    // the layout root rather than parent, which is the view bind must receive. Attachment happens
    // next by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_detail_media_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailMediaPdfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.ivPdfCover;
      ImageView ivPdfCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfCover == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tv_pdf_click;
      TextView tvPdfClick = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfClick == null) {
        break missingId;
      }

      return new ItemPostDetailMediaPdfBinding((FrameLayout) rootView, ivPdfCover, tvPageCount,
          tvPdfClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
