/*
 * Binds the save-post bottom sheet layout, holding final references to its seven named child
 * views, among them two buttons, an image and a discard text view. Inflating runs the layout
 * through LayoutInflater and then through bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * A view binding class for the layout R.layout.fragment_dq_save_post_bottom_sheet.
 */
public final class FragmentDqSavePostBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeepEditing;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDiscardPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  /**
   * Reached only from bind, so every view argument is already known to be non-null.
   */
  private FragmentDqSavePostBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeepEditing, @NonNull Button btnSaveDraft, @NonNull View dragHandle,
      @NonNull ImageView ivImage, @NonNull TextView tvDiscardPost, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnKeepEditing = btnKeepEditing;
    this.btnSaveDraft = btnSaveDraft;
    this.dragHandle = dragHandle;
    this.ivImage = ivImage;
    this.tvDiscardPost = tvDiscardPost;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDqSavePostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqSavePostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attaching is left to addView below
    // so bind always receives the inflated root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dq_save_post_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqSavePostBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: a null lookup breaks to the throw below with id
    // naming that view. So when btn_keep_editing and btn_save_draft exist but drag_handle does
    // not, the error names drag_handle and no later lookup runs.
    missingId: {
      id = R.id.btn_keep_editing;
      Button btnKeepEditing = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepEditing == null) {
        break missingId;
      }

      id = R.id.btn_save_draft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_discard_post;
      TextView tvDiscardPost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_description;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDqSavePostBottomSheetBinding((ConstraintLayout) rootView, btnKeepEditing,
          btnSaveDraft, dragHandle, ivImage, tvDiscardPost, tvTitle, tvTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
