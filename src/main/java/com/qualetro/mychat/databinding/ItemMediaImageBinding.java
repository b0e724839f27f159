/*
 * Binds the item_media_image layout: a ConstraintLayout root with two platform ImageViews and an
 * atomdesign TextView. The root is also exposed a second time as mediaRoot. inflate inflates
 * without attaching, adds the root to parent on request and calls bind. bind looks up iv_cross,
 * iv_media_image and tv_edit in that order and throws a NullPointerException naming the first
 * missing one.
 */
package com.qualetro.mychat.databinding;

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
import com.qualetro.mychat.R;

public final class ItemMediaImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivMediaImage;

  /**
   * Always the same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout mediaRoot;

  @NonNull
  public final TextView tvEdit;

  private ItemMediaImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivMediaImage, @NonNull ConstraintLayout mediaRoot,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivMediaImage = ivMediaImage;
    this.mediaRoot = mediaRoot;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added afterwards, so root remains the returned view while
    // still getting parent's layout params.
    View root = inflater.inflate(R.layout.item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id to report
    int id;
    missingId: {
      // If both iv_cross and iv_media_image are absent, only iv_cross is named in the exception.
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_media_image;
      ImageView ivMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaImage == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check. A root of another
      // type throws ClassCastException, not the missing-id exception.
      ConstraintLayout mediaRoot = (ConstraintLayout) rootView;

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemMediaImageBinding((ConstraintLayout) rootView, ivCross, ivMediaImage,
          mediaRoot, tvEdit);
    }
    // getResourceName gives the full package:type/entry name of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
