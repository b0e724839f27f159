/*
 * Binds the pdf_view layout: a ConstraintLayout root with a CardView, a HorizontalDotProgress, a
 * RecyclerView, an AppBarLayout, a TextView and an included toolbar. bind looks up the children in
 * a fixed order. For the toolbar, it wraps the found view in its own WhiteNewtoolBinding, so
 * callers reach the toolbar's children through the toolbar field. The inflate overloads create the
 * view tree and hand its root to bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qualetro.cview.HorizontalDotProgress;
import com.qualetro.mychat.R;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdPages;

  @NonNull
  public final HorizontalDotProgress fmPBMain;

  @NonNull
  public final RecyclerView pdfImage;

  /**
   * A nested binding for the included toolbar, not the toolbar View itself.
   */
  @NonNull
  public final WhiteNewtoolBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvPageNo;

  private PdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdPages,
      @NonNull HorizontalDotProgress fmPBMain, @NonNull RecyclerView pdfImage,
      @NonNull WhiteNewtoolBinding toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView tvPageNo) {
    this.rootView = rootView;
    this.cdPages = cdPages;
    this.fmPBMain = fmPBMain;
    this.pdfImage = pdfImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cdPages;
      CardView cdPages = ViewBindings.findChildViewById(rootView, id);
      if (cdPages == null) {
        break missingId;
      }

      id = R.id.fmPBMain;
      HorizontalDotProgress fmPBMain = ViewBindings.findChildViewById(rootView, id);
      if (fmPBMain == null) {
        break missingId;
      }

      id = R.id.pdfImage;
      RecyclerView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its children are bound by
      // WhiteNewtoolBinding.bind below. Anything that call throws propagates out of this method
      // instead of reaching the missing-id path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WhiteNewtoolBinding binding_toolbar = WhiteNewtoolBinding.bind(toolbar);

      // This lookup runs only after the toolbar has been bound, so a failure from the nested bind
      // is raised before a missing toolbar_layout can be reported.
      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPageNo;
      TextView tvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNo == null) {
        break missingId;
      }

      return new PdfViewBinding((ConstraintLayout) rootView, cdPages, fmPBMain, pdfImage,
          binding_toolbar, toolbarLayout, tvPageNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
