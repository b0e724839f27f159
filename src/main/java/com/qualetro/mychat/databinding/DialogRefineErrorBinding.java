/*
 * Binds the dialog_refine_error layout, a FrameLayout holding a close image and two text views, to
 * final typed fields. Inflation and binding share one path: inflate builds the tree and calls
 * bind. bind resolves the close, message and title ids in that order and stops at the first one
 * that is absent. The exception thrown names the missing view by its full resource name.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * TextView here is the imported com.qualetro.atomdesign.component type, so the message and title
 * fields are not plain android.widget.TextView.
 */
public final class DialogRefineErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogRefineErrorClose;

  @NonNull
  public final TextView dialogRefineErrorMessage;

  @NonNull
  public final TextView dialogRefineErrorTitle;

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private DialogRefineErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogRefineErrorClose, @NonNull TextView dialogRefineErrorMessage,
      @NonNull TextView dialogRefineErrorTitle) {
    this.rootView = rootView;
    this.dialogRefineErrorClose = dialogRefineErrorClose;
    this.dialogRefineErrorMessage = dialogRefineErrorMessage;
    this.dialogRefineErrorTitle = dialogRefineErrorTitle;
  }

  /**
   * Returns the FrameLayout that wraps the whole dialog content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attachment happens below.
    View root = inflater.inflate(R.layout.dialog_refine_error, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated from this layout or any tree with a FrameLayout root containing the
   * three ids.
   */
  @NonNull
  public static DialogRefineErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dialog_refine_error_close;
      ImageView dialogRefineErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefineErrorClose == null) {
        break missingId;
      }

      id = R.id.dialog_refine_error_message;
      TextView dialogRefineErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefineErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialog_refine_error_title;
      TextView dialogRefineErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefineErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after all three lookups
      // pass.
      return new DialogRefineErrorBinding((FrameLayout) rootView, dialogRefineErrorClose,
          dialogRefineErrorMessage, dialogRefineErrorTitle);
    }
    // For a tree missing both the message and the title, the message id is reported, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
