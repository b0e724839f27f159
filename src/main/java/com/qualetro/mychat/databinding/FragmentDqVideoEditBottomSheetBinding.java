/*
 * Binds the video-edit bottom sheet layout, keeping final references to ten named child views,
 * including two constraint barriers, a loading row and its text, and the next and close buttons.
 * The inflate overloads create the tree from the layout resource and hand its root to bind. bind
 * looks up each child by id, stops at the first that is missing and throws with its resource name,
 * and otherwise builds the binding. getRoot returns the same ConstraintLayout that bind was given.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * A view binding class for the layout R.layout.fragment_dq_video_edit_bottom_sheet.
 */
public final class FragmentDqVideoEditBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are Views in the layout tree, so they are looked up and required like any other child
   * even though they draw nothing.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final AppCompatImageButton ivCross;

  /**
   * Unlike the text views, this field uses the platform ImageView type, not the design-component
   * one.
   */
  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final LinearLayout llLoadingTrim;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvLoadingTrim;

  @NonNull
  public final TextView tvTrim;

  private FragmentDqVideoEditBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop, @NonNull Button btnNext,
      @NonNull View dragHandle, @NonNull AppCompatImageButton ivCross,
      @NonNull ImageView ivDefaultImage, @NonNull LinearLayout llLoadingTrim,
      @NonNull TextView tvAudio, @NonNull TextView tvLoadingTrim, @NonNull TextView tvTrim) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnNext = btnNext;
    this.dragHandle = dragHandle;
    this.ivCross = ivCross;
    this.ivDefaultImage = ivDefaultImage;
    this.llLoadingTrim = llLoadingTrim;
    this.tvAudio = tvAudio;
    this.tvLoadingTrim = tvLoadingTrim;
    this.tvTrim = tvTrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDqVideoEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqVideoEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when requested, addView below does it, so bind receives
    // the inflated root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dq_video_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqVideoEditBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Lookups run in the listed order, and a null result breaks out of the labeled block, skipping
    // the return. With both barriers and btn_next present but drag_handle missing, id ends as
    // R.id.drag_handle and the exception names it.
    missingId: {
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

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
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

      id = R.id.ll_loading_trim;
      LinearLayout llLoadingTrim = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingTrim == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_loading_trim;
      TextView tvLoadingTrim = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTrim == null) {
        break missingId;
      }

      id = R.id.tv_trim;
      TextView tvTrim = ViewBindings.findChildViewById(rootView, id);
      if (tvTrim == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentDqVideoEditBottomSheetBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, btnNext, dragHandle, ivCross, ivDefaultImage, llLoadingTrim, tvAudio,
          tvLoadingTrim, tvTrim);
    }
    // Resolves the numeric id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
