/*
 * Binds the views of the image edit bottom sheet layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the seventeen child views by resource id in a fixed order. It constructs
 * the binding only when every one is found, and otherwise throws naming the first absent id.
 * Because every field is final, one binding instance stays tied to one view tree.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class FragmentDqImageEditBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a ConstraintLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  /**
   * This is the atomdesign Button component imported above, not the platform widget.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The fully qualified name is needed here because the simple name Button already refers to the
   * atomdesign import.
   */
  @NonNull
  public final android.widget.Button btnReset;

  /**
   * Cropping view from the com.theartofdev.edmodo.cropper library; like the other fields it is
   * only looked up here, with no further setup.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final FrameLayout flDefaultImageContainer;

  @NonNull
  public final AppCompatImageButton ivCross;

  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final AppCompatImageButton ivRotate;

  @NonNull
  public final AppCompatImageButton ivZoomInOut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResize;

  @NonNull
  public final TextView tvRotate;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentDqImageEditBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop, @NonNull Button btnNext,
      @NonNull android.widget.Button btnReset, @NonNull CropImageView cropImageView,
      @NonNull View dragHandle, @NonNull FrameLayout flDefaultImageContainer,
      @NonNull AppCompatImageButton ivCross, @NonNull ImageView ivDefaultImage,
      @NonNull AppCompatImageButton ivRotate, @NonNull AppCompatImageButton ivZoomInOut,
      @NonNull TextView tvCancel, @NonNull TextView tvCrop, @NonNull TextView tvDone,
      @NonNull TextView tvReset, @NonNull TextView tvResize, @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.cropImageView = cropImageView;
    this.dragHandle = dragHandle;
    this.flDefaultImageContainer = flDefaultImageContainer;
    this.ivCross = ivCross;
    this.ivDefaultImage = ivDefaultImage;
    this.ivRotate = ivRotate;
    this.ivZoomInOut = ivZoomInOut;
    this.tvCancel = tvCancel;
    this.tvCrop = tvCrop;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
    this.tvResize = tvResize;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentDqImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment is always
    // false here, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dq_image_edit_bottom_sheet, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns a binding holding them all, or throws
   * if any is absent.
   */
  @NonNull
  public static FragmentDqImageEditBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The checks run in field order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      android.widget.Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fl_default_image_container;
      FrameLayout flDefaultImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDefaultImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageButton ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_default_image;
      ImageView ivDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImage == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      AppCompatImageButton ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in_out;
      AppCompatImageButton ivZoomInOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomInOut == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // For example, if a layout lacked tv_crop but had every view checked above it, id stays
      // R.id.tv_crop at the break and the exception names that id.
      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_resize;
      TextView tvResize = ViewBindings.findChildViewById(rootView, id);
      if (tvResize == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new FragmentDqImageEditBottomSheetBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, btnNext, btnReset, cropImageView, dragHandle, flDefaultImageContainer,
          ivCross, ivDefaultImage, ivRotate, ivZoomInOut, tvCancel, tvCrop, tvDone, tvReset,
          tvResize, tvRotate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/tv_crop instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so the caller sees it at inflate or bind
    // time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
