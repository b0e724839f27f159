/*
 * Binds the dropdown form field layout: an autocomplete input, an error text, a bottom line view
 * and a label. The ConstraintLayout root is exposed both by getRoot and as mainLayout. inflate
 * creates the layout and optionally adds it to a parent before handing the root to bind. bind
 * looks up the four children in order and throws NullPointerException naming the first absent id;
 * otherwise it builds an immutable binding.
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
import com.qualetro.mychat.ui.profile_nudge.utils.CustomAutoCompleteTextView;

public final class FormItemDropdownInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView fieldInput;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final View formItemDropdownInputFieldBottomLine;

  @NonNull
  public final TextView formItemDropdownInputFieldFieldLabel;

  /**
   * The same object as rootView: bind assigns the root here instead of searching for it, because
   * the child lookup does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private FormItemDropdownInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoCompleteTextView fieldInput, @NonNull TextView formFieldErrorMsg,
      @NonNull View formItemDropdownInputFieldBottomLine,
      @NonNull TextView formItemDropdownInputFieldFieldLabel,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.fieldInput = fieldInput;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.formItemDropdownInputFieldBottomLine = formItemDropdownInputFieldBottomLine;
    this.formItemDropdownInputFieldFieldLabel = formItemDropdownInputFieldFieldLabel;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemDropdownInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemDropdownInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.form_item_dropdown_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemDropdownInputFieldBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.field_input;
      // Requires a CustomAutoCompleteTextView or subclass under field_input; any other class there
      // throws ClassCastException.
      CustomAutoCompleteTextView fieldInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldInput == null) {
        break missingId;
      }

      // form_field_error_msg is also used by the calendar and mobile field bindings. Lookups are
      // limited to this root, so each binding gets its own view.
      id = R.id.form_field_error_msg;
      TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.form_item_dropdown_input_field_bottom_line;
      View formItemDropdownInputFieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (formItemDropdownInputFieldBottomLine == null) {
        break missingId;
      }

      id = R.id.form_item_dropdown_input_field_field_label;
      TextView formItemDropdownInputFieldFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (formItemDropdownInputFieldFieldLabel == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and needs no id check.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the
      // constructor runs.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // rootView and mainLayout receive the same instance.
      return new FormItemDropdownInputFieldBinding((ConstraintLayout) rootView, fieldInput,
          formFieldErrorMsg, formItemDropdownInputFieldBottomLine,
          formItemDropdownInputFieldFieldLabel, mainLayout);
    }
    // The message names the first absent id in full, for example <package>:id/field_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
