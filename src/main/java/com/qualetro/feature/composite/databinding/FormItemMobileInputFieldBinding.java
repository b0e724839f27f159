/*
 * Binds the form_item_mobile_input_field layout: an error message, a mobile code and a label as
 * design-system TextViews, a plain bottom-line View, and an EditText for input. inflate creates
 * the tree and calls bind. bind checks the five children in order and either returns them together
 * with the ConstraintLayout root, or throws a NullPointerException naming the first id not found.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FormItemMobileInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final TextView mobileCode;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mobileFieldBottomLine;

  @NonNull
  public final EditText mobileFieldInput;

  @NonNull
  public final TextView mobileFieldLabel;

  private FormItemMobileInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formFieldErrorMsg, @NonNull TextView mobileCode,
      @NonNull View mobileFieldBottomLine, @NonNull EditText mobileFieldInput,
      @NonNull TextView mobileFieldLabel) {
    this.rootView = rootView;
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
    // The parent serves only for layout params; the view is added to it afterwards when
    // attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.form_item_mobile_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMobileInputFieldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order of checks decides which id is reported. If mobile_code and mobile_field_label were
    // both absent, the message would name mobile_code, since it is checked first.
    missingId: {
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
      EditText mobileFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileFieldInput == null) {
        break missingId;
      }

      id = R.id.mobile_field_label;
      TextView mobileFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileFieldLabel == null) {
        break missingId;
      }

      // All five lookups succeeded. A root that is not a ConstraintLayout still fails here with a
      // ClassCastException.
      return new FormItemMobileInputFieldBinding((ConstraintLayout) rootView, formFieldErrorMsg,
          mobileCode, mobileFieldBottomLine, mobileFieldInput, mobileFieldLabel);
    }
    // Only reachable by a break, with id left at the failed lookup; the numeric id becomes a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
