/*
 * Binds the views of the error_layout resource to typed fields: two buttons, an image and two text
 * views found by id, plus the root itself. inflate builds the tree and passes it to bind. bind
 * checks the five children in a fixed order and throws a NullPointerException naming the first
 * absent one; otherwise it builds a binding whose fields never change.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView errorImage;

  /**
   * bind assigns the root itself here without a lookup, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button okButton;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView errorImage, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    // The id variable is set before each lookup, so a break leaves it holding the id of the first
    // missing view.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      // The result is cast to the platform android.widget.ImageView on assignment; a view of
      // another class under this id throws ClassCastException.
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast to ConstraintLayout before the
      // remaining lookups run, so a root of another type throws ClassCastException even if
      // errorMessage, errorTitle or okButton are also missing.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((ConstraintLayout) rootView, cancelButton, errorImage,
          errorLayout, errorMessage, errorTitle, okButton);
    }
    // Reached only through a break; resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
