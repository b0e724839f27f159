/*
 * Binds the feed_pdf_view_stub layout, a ConstraintLayout root holding a loading overlay, a cross
 * icon, two LinearLayout containers, a progress bar, a RecyclerView of pages, and current-page and
 * page-count text views. Both inflate overloads create the hierarchy and pass its root to bind,
 * which fetches the eight children by ID in a fixed order. bind either returns a binding holding
 * all of them or throws a NullPointerException naming the first ID it failed to find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class FeedPdfViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPdfLoadingOverlay;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final ProgressBar pbPdfPages;

  @NonNull
  public final RecyclerView rvPdfPages;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvPdfPageCount;

  private FeedPdfViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPdfLoadingOverlay, @NonNull ImageView ivCross,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPageIndicator,
      @NonNull ProgressBar pbPdfPages, @NonNull RecyclerView rvPdfPages,
      @NonNull TextView tvCurrentPage, @NonNull TextView tvPdfPageCount) {
    this.rootView = rootView;
    this.flPdfLoadingOverlay = flPdfLoadingOverlay;
    this.ivCross = ivCross;
    this.llBottom = llBottom;
    this.llPageIndicator = llPageIndicator;
    this.pbPdfPages = pbPdfPages;
    this.rvPdfPages = rvPdfPages;
    this.tvCurrentPage = tvCurrentPage;
    this.tvPdfPageCount = tvPdfPageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPdfViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPdfViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind expects,
    // rather than parent. parent still supplies matching layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_pdf_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPdfViewStubBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the exception code with id still set. For
    // example, if rv_pdf_pages is absent but the five lookups before it succeeded, id is
    // R.id.rv_pdf_pages and the message names that view.
    missingId: {
      id = R.id.fl_pdf_loading_overlay;
      FrameLayout flPdfLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flPdfLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_page_indicator;
      LinearLayout llPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicator == null) {
        break missingId;
      }

      id = R.id.pb_pdf_pages;
      ProgressBar pbPdfPages = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfPages == null) {
        break missingId;
      }

      id = R.id.rv_pdf_pages;
      RecyclerView rvPdfPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfPages == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_pdf_page_count;
      TextView tvPdfPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPageCount == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A missing child is therefore
      // reported before a root that is not a ConstraintLayout can raise ClassCastException.
      return new FeedPdfViewStubBinding((ConstraintLayout) rootView, flPdfLoadingOverlay, ivCross,
          llBottom, llPageIndicator, pbPdfPages, rvPdfPages, tvCurrentPage, tvPdfPageCount);
    }
    // The ID of the lookup that failed is still held in id, and getResourceName converts it into
    // the resource name the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
