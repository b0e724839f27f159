/*
 * Binds the plain text input form item: a label, a ProfileNudgeEditText input, a bottom line and
 * an error message under a ConstraintLayout root. bind looks up the four children in order. It
 * either returns the holder or throws a NullPointerException naming the first missing ID. Both
 * inflate overloads go through bind.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeEditText;

public final class FormItemNormalInputFieldBinding implements ViewBinding {
  /**
   * This binding has no separate main layout field, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final View normalfieldBottomLine;

  /**
   * The view under normalfield_input must be a ProfileNudgeEditText; bind's assignment fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final ProfileNudgeEditText normalfieldInput;

  @NonNull
  public final TextView normalfieldLabel;

  /**
   * The constructor is private, so a binding exists only once bind has found all four views.
   */
  private FormItemNormalInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formFieldErrorMsg, @NonNull View normalfieldBottomLine,
      @NonNull ProfileNudgeEditText normalfieldInput, @NonNull TextView normalfieldLabel) {
    this.rootView = rootView;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.normalfieldBottomLine = normalfieldBottomLine;
    this.normalfieldInput = normalfieldInput;
    this.normalfieldLabel = normalfieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemNormalInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FormItemNormalInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_normal_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemNormalInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and goes to the exception built from id.
    missingId: {
      // The error message view is looked up first. If it and the label are both absent, the
      // exception names form_field_error_msg.
      id = R.id.form_field_error_msg;
      TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.normalfield_bottom_line;
      View normalfieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldBottomLine == null) {
        break missingId;
      }

      id = R.id.normalfield_input;
      ProfileNudgeEditText normalfieldInput = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldInput == null) {
        break missingId;
      }

      id = R.id.normalfield_label;
      TextView normalfieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldLabel == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-ConstraintLayout root then
      // throws ClassCastException, not the missing-view error.
      return new FormItemNormalInputFieldBinding((ConstraintLayout) rootView, formFieldErrorMsg,
          normalfieldBottomLine, normalfieldInput, normalfieldLabel);
    }
    // Resolves the ID that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
