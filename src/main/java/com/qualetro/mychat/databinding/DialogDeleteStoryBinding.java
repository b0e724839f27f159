/*
 * Binds the dialog_delete_story layout, a ConstraintLayout holding two buttons and a title, to
 * final typed fields. inflate creates the tree, attaches it by hand only if asked, then calls
 * bind. bind looks each of the three ids up below the root in a fixed order and builds the binding
 * only when all are present. A missing view produces a NullPointerException whose message carries
 * that view's resource name.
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
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * The three public views are fixed at construction; the class is final and its constructor
 * private, so bind is the only entry point.
 */
public final class DialogDeleteStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteStoryDialogTitle;

  /**
   * Stores exactly the views bind resolved; no lookups happen here.
   */
  private DialogDeleteStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button deleteButton, @NonNull TextView deleteStoryDialogTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.deleteStoryDialogTitle = deleteStoryDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_delete_story, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are in camelCase, so layout resource names must match them exactly for the
   * lookups to succeed.
   */
  @NonNull
  public static DialogDeleteStoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteStoryDialogTitle;
      TextView deleteStoryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteStoryDialogTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogDeleteStoryBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          deleteStoryDialogTitle);
    }
    // Because id is reassigned before each lookup, the name comes from the lookup that failed; for
    // example, a tree missing only deleteStoryDialogTitle reports that id after both buttons were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
