/*
 * Binds the time input form item: a label, a ProfileNudgeEditText, a design-system ImageView, a
 * bottom line and an error message under a ConstraintLayout root. bind looks up the five children
 * in a fixed order. It returns the holder only when all five are found; otherwise it throws a
 * NullPointerException naming the first absent ID. Both inflate overloads end in bind.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeEditText;

public final class FormItemTimeInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final View normalfieldBottomLine;

  /**
   * The view under time_input must be a ProfileNudgeEditText, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProfileNudgeEditText timeInput;

  /**
   * This is the design-system ImageView, not the platform one, so the view under time_view must be
   * of that class.
   */
  @NonNull
  public final ImageView timeView;

  /**
   * The constructor is private, so it runs only from bind, with every argument already checked as
   * non-null.
   */
  private FormItemTimeInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fieldLabel, @NonNull TextView formFieldErrorMsg,
      @NonNull View normalfieldBottomLine, @NonNull ProfileNudgeEditText timeInput,
      @NonNull ImageView timeView) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.normalfieldBottomLine = normalfieldBottomLine;
    this.timeInput = timeInput;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemTimeInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. With false, a given parent only supplies
   * layout params.
   */
  @NonNull
  public static FormItemTimeInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.form_item_time_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemTimeInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here, with id still holding the failed ID.
    missingId: {
      // The order is field_label, form_field_error_msg, normalfield_bottom_line, time_input, then
      // time_view. If the bottom line and time_view are both missing, the message names
      // normalfield_bottom_line.
      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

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

      id = R.id.time_input;
      ProfileNudgeEditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.time_view;
      ImageView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root of another type then
      // throws ClassCastException.
      return new FormItemTimeInputFieldBinding((ConstraintLayout) rootView, fieldLabel,
          formFieldErrorMsg, normalfieldBottomLine, timeInput, timeView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
