/*
 * Binds the media picker bottom sheet, with a camera card and a gallery card each holding an icon
 * and a label, plus a title, to typed fields. The inflate methods inflate the layout and hand the
 * root to bind. bind resolves the seven child views by id in a fixed order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentDqMediaPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two cards are nested ConstraintLayouts inside the root ConstraintLayout, so they are found
   * by id like any other child view.
   */
  @NonNull
  public final ConstraintLayout clCardCamera;

  @NonNull
  public final ConstraintLayout clCardGallery;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that construction goes through bind, which guarantees all seven arguments are
   * non-null.
   */
  private FragmentDqMediaPickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardCamera, @NonNull ConstraintLayout clCardGallery,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCardCamera = clCardCamera;
    this.clCardGallery = clCardGallery;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentDqMediaPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqMediaPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a requested attach happens on the next lines,
    // and a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_dq_media_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqMediaPickerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Views are checked in field order, starting with the camera card; the first lookup that
      // returns null stops the block with id still set to that view's id.
      id = R.id.cl_card_camera;
      ConstraintLayout clCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCardCamera == null) {
        break missingId;
      }

      id = R.id.cl_card_gallery;
      ConstraintLayout clCardGallery = ViewBindings.findChildViewById(rootView, id);
      if (clCardGallery == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // This id is spelled ivGallery, unlike the snake_case ids around it, so the layout's id must
      // use that exact spelling.
      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentDqMediaPickerBottomSheetBinding((ConstraintLayout) rootView, clCardCamera,
          clCardGallery, ivCamera, ivGallery, tvCamera, tvGallery, tvTitle);
    }
    // For example, if tv_gallery were absent, id would hold R.id.tv_gallery here, and the message
    // would end with its resource name, id/tv_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
