/*
 * Wraps a form field layout under a ConstraintLayout root. It holds a ProfileNudgeEditText input,
 * an ImageView, a checkbox with a separate text view, a label, an error text and a bottom line
 * view. Callers get an instance from inflate, which inflates the layout and optionally adds it to
 * a parent, or from bind on an existing root. bind resolves the seven children in a fixed order
 * and throws NullPointerException naming the first absent one. All fields are final, so the
 * binding keeps referring to the views found at bind time.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeEditText;

public final class FormItemCalenderInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProfileNudgeEditText, so the layout must declare that class or a subclass under
   * calender_input.
   */
  @NonNull
  public final ProfileNudgeEditText calenderInput;

  @NonNull
  public final ImageView calenderView;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final View normalfieldBottomLine;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private FormItemCalenderInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileNudgeEditText calenderInput, @NonNull ImageView calenderView,
      @NonNull TextView checkBoxText, @NonNull CheckBox checkbox, @NonNull TextView fieldLabel,
      @NonNull TextView formFieldErrorMsg, @NonNull View normalfieldBottomLine) {
    this.rootView = rootView;
    this.calenderInput = calenderInput;
    this.calenderView = calenderView;
    this.checkBoxText = checkBoxText;
    this.checkbox = checkbox;
    this.fieldLabel = fieldLabel;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.normalfieldBottomLine = normalfieldBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemCalenderInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemCalenderInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's own view and not the parent. Attaching
    // happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.form_item_calender_input_field, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemCalenderInputFieldBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.calender_input;
      // Looks only under rootView's children; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ProfileNudgeEditText calenderInput = ViewBindings.findChildViewById(rootView, id);
      if (calenderInput == null) {
        break missingId;
      }

      id = R.id.calender_view;
      ImageView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.check_box_text;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      // check_box_text is looked up before checkbox, so if both are absent the error names
      // check_box_text.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      // This is the last check, so it is reported only when all six earlier views were found.
      id = R.id.normalfield_bottom_line;
      View normalfieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldBottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FormItemCalenderInputFieldBinding((ConstraintLayout) rootView, calenderInput,
          calenderView, checkBoxText, checkbox, fieldLabel, formFieldErrorMsg,
          normalfieldBottomLine);
    }
    // getResourceName returns the package:type/entry form, for example <package>:id/field_label
    // when field_label is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
