/*
 * Binds the fragment_webinar_delete_comment_bottom_sheet layout. inflate creates the view tree,
 * and bind fetches the cancel and delete buttons, the close image button and the confirmation text
 * by id. The binding is constructed only when all four are present. A missing view makes bind
 * throw with that view's resource name, and the root ConstraintLayout is reachable only through
 * getRoot.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarDeleteCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final TextView tvDeleteConfirmation;

  private FragmentWebinarDeleteCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull AppCompatImageButton ivClose,
      @NonNull TextView tvDeleteConfirmation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.ivClose = ivClose;
    this.tvDeleteConfirmation = tvDeleteConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarDeleteCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarDeleteCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root. parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webinar_delete_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarDeleteCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run btnCancel, btnDelete, ivClose, then tvDeleteConfirmation. The first null ends the
    // block with id naming that view, so later views are never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDeleteConfirmation;
      TextView tvDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirmation == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field is set. The
      // cast needs a ConstraintLayout root.
      return new FragmentWebinarDeleteCommentBottomSheetBinding((ConstraintLayout) rootView,
          btnCancel, btnDelete, ivClose, tvDeleteConfirmation);
    }
    // getResourceName gives the full package:id/name string; for example, it ends in id/ivClose
    // when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
