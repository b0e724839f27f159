/*
 * Binds cme_preview_layout_view_stub, giving typed access to a ProgressBar and a RecyclerView
 * beneath a ConstraintLayout root. inflate creates the tree from the layout resource and hands it
 * to bind. bind resolves the progress bar and then the list, and throws on the first missing id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.feature.composite.R;

public final class CmePreviewLayoutViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCmePreview;

  @NonNull
  public final RecyclerView rvCmePreview;

  private CmePreviewLayoutViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCmePreview, @NonNull RecyclerView rvCmePreview) {
    this.rootView = rootView;
    this.pbCmePreview = pbCmePreview;
    this.rvCmePreview = rvCmePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePreviewLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePreviewLayoutViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the layout's own root is returned; any attaching happens below.
    View root = inflater.inflate(R.layout.cme_preview_layout_view_stub, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePreviewLayoutViewStubBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pb_cme_preview is found but rv_cme_preview is not, id holds
    // R.id.rv_cme_preview when the block is left and that id is reported.
    missingId: {
      id = R.id.pb_cme_preview;
      ProgressBar pbCmePreview = ViewBindings.findChildViewById(rootView, id);
      if (pbCmePreview == null) {
        break missingId;
      }

      id = R.id.rv_cme_preview;
      RecyclerView rvCmePreview = ViewBindings.findChildViewById(rootView, id);
      if (rvCmePreview == null) {
        break missingId;
      }

      // Casts the root only after both lookups; a root of another class throws ClassCastException
      // here.
      return new CmePreviewLayoutViewStubBinding((ConstraintLayout) rootView, pbCmePreview,
          rvCmePreview);
    }
    // Reports the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
