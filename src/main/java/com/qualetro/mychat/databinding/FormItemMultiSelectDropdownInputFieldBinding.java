/*
 * Holds typed references to the views of the multi-select dropdown form item, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up six child views by ID in a
 * fixed order and wraps them, with the root, in one holder. If any lookup finds nothing, bind
 * throws a NullPointerException that names the first missing ID. Callers reach the tree through
 * getRoot and the public fields, which never change after the constructor runs.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.mychat.R;

public final class FormItemMultiSelectDropdownInputFieldBinding implements ViewBinding {
  /**
   * This is the same object as mainLayout, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the platform TextView, unlike the label and error views, which use the design-system
   * TextView.
   */
  @NonNull
  public final TextView autoCompleteTextView;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView fieldLabel;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView formFieldErrorMsg;

  @NonNull
  public final ImageView formItemMultiSelectDropdownIvIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View normalfieldBottomLine;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FormItemMultiSelectDropdownInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoCompleteTextView, @NonNull com.qualetro.atomdesign.component.TextView fieldLabel,
      @NonNull FlexboxLayout flexboxLayout,
      @NonNull com.qualetro.atomdesign.component.TextView formFieldErrorMsg,
      @NonNull ImageView formItemMultiSelectDropdownIvIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull View normalfieldBottomLine) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.fieldLabel = fieldLabel;
    this.flexboxLayout = flexboxLayout;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.formItemMultiSelectDropdownIvIcon = formItemMultiSelectDropdownIvIcon;
    this.mainLayout = mainLayout;
    this.normalfieldBottomLine = normalfieldBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FormItemMultiSelectDropdownInputFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still gives the root layout params for that parent.
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FormItemMultiSelectDropdownInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attachment in this method's hands. The view is then added at most once, and
    // the inflated root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.form_item_multi_select_dropdown_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMultiSelectDropdownInputFieldBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path and skips the constructor.
    missingId: {
      // Each ID is assigned before its lookup so the message reports the right one. If field_label
      // and flexbox_layout are both absent, the search stops at field_label and the message names
      // it.
      id = R.id.autoCompleteTextView;
      // The found view is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of being null.
      TextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.field_label;
      com.qualetro.atomdesign.component.TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.form_field_error_msg;
      com.qualetro.atomdesign.component.TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.form_item_multi_select_dropdown_iv_icon;
      ImageView formItemMultiSelectDropdownIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (formItemMultiSelectDropdownIvIcon == null) {
        break missingId;
      }

      // There is no lookup here, because the main layout is the root itself. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.normalfield_bottom_line;
      View normalfieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldBottomLine == null) {
        break missingId;
      }

      return new FormItemMultiSelectDropdownInputFieldBinding((ConstraintLayout) rootView,
          autoCompleteTextView, fieldLabel, flexboxLayout, formFieldErrorMsg,
          formItemMultiSelectDropdownIvIcon, mainLayout, normalfieldBottomLine);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
