/*
 * Binds the fragment_cme_preview_image_dialog layout to a close icon, a rounded preview image and
 * a question text. inflate builds the tree and passes it to bind, which checks each required id in
 * turn before the private constructor stores the views in final fields. Any absent view stops
 * binding with a NullPointerException that names its id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmePreviewImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RoundedImageView ivPreview;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private FragmentCmePreviewImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull RoundedImageView ivPreview,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivPreview = ivPreview;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmePreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmePreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the layout params; attaching happens separately, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_cme_preview_image_dialog, parent, false);
    // Passing true together with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmePreviewImageDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Views are checked in the order cross, preview, question; if the preview and the question are
    // both missing, the error names iv_preview.
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and a root of another type throws
      // ClassCastException.
      return new FragmentCmePreviewImageDialogBinding((ConstraintLayout) rootView, ivCross,
          ivPreview, tvQuestion);
    }
    // id still holds the lookup that triggered the break, which is the first missing view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
