/*
 * Wraps the mobile number form field layout under a ConstraintLayout root. It holds an ImageView,
 * a code text, a ProfileNudgeEditText input, a label, an error text and a bottom line view.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * checks the six children in a fixed order and throws NullPointerException naming the first absent
 * id. Otherwise it builds a binding whose final fields keep those view references for its whole
 * life.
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

public final class FormItemMobileInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryView;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final TextView mobileCode;

  @NonNull
  public final View mobileFieldBottomLine;

  /**
   * The same input class as the calendar field binding; the layout must declare
   * ProfileNudgeEditText or a subclass under mobile_field_input.
   */
  @NonNull
  public final ProfileNudgeEditText mobileFieldInput;

  @NonNull
  public final TextView mobileFieldLabel;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FormItemMobileInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryView, @NonNull TextView formFieldErrorMsg,
      @NonNull TextView mobileCode, @NonNull View mobileFieldBottomLine,
      @NonNull ProfileNudgeEditText mobileFieldInput, @NonNull TextView mobileFieldLabel) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.mobileCode = mobileCode;
    this.mobileFieldBottomLine = mobileFieldBottomLine;
    this.mobileFieldInput = mobileFieldInput;
    this.mobileFieldLabel = mobileFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemMobileInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemMobileInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own view, which bind requires. Attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.form_item_mobile_input_field, parent, false);
    // A null parent together with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMobileInputFieldBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    missingId: {
      // country_view is checked first, so with several views absent the error names country_view
      // before any later id.
      id = R.id.country_view;
      ImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      // This id is shared with the calendar and dropdown field bindings, but lookups stay under
      // this root.
      id = R.id.form_field_error_msg;
      TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.mobile_code;
      TextView mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobile_field_bottom_line;
      View mobileFieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mobileFieldBottomLine == null) {
        break missingId;
      }

      id = R.id.mobile_field_input;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-view error.
      ProfileNudgeEditText mobileFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileFieldInput == null) {
        break missingId;
      }

      id = R.id.mobile_field_label;
      TextView mobileFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileFieldLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FormItemMobileInputFieldBinding((ConstraintLayout) rootView, countryView,
          formFieldErrorMsg, mobileCode, mobileFieldBottomLine, mobileFieldInput, mobileFieldLabel);
    }
    // For example, if only mobile_field_label is absent, the message reads Missing required view
    // with ID: <package>:id/mobile_field_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
