/*
 * Holds typed references to the views of the multi-text form item, rooted in a ConstraintLayout,
 * whose input is a CustomAutoCompleteTextView. inflate creates the tree and hands it to bind. bind
 * finds five child views by ID in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first absent ID. mainLayout and getRoot return the same root
 * object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.utils.CustomAutoCompleteTextView;

public final class FormItemMultitextInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this ID must be a CustomAutoCompleteTextView or a subclass; otherwise bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView formFieldErrorMsg;

  @NonNull
  public final View formItemMultitextBottomLine;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only bind constructs this, after all lookups have returned non-null views.
   */
  private FormItemMultitextInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoCompleteTextView autoCompleteTextView, @NonNull TextView fieldLabel,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView formFieldErrorMsg,
      @NonNull View formItemMultitextBottomLine, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.fieldLabel = fieldLabel;
    this.flexboxLayout = flexboxLayout;
    this.formFieldErrorMsg = formFieldErrorMsg;
    this.formItemMultitextBottomLine = formItemMultitextBottomLine;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemMultitextInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. false with a parent gives the root layout
   * params for that parent without adding it.
   */
  @NonNull
  public static FormItemMultitextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the attachToParent branch below adds the root once and bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.form_item_multitext_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemMultitextInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, leaving id set to the ID that failed.
    missingId: {
      id = R.id.autoCompleteTextView;
      // Lookups run in this order, so if both this view and field_label are missing, the message
      // names autoCompleteTextView.
      CustomAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.form_field_error_msg;
      TextView formFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (formFieldErrorMsg == null) {
        break missingId;
      }

      // The ID has a double underscore, which the field name drops.
      id = R.id.form_item_multitext__bottom_line;
      View formItemMultitextBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (formItemMultitextBottomLine == null) {
        break missingId;
      }

      // This is the root view itself rather than a child, so no null check applies. The cast
      // expects a ConstraintLayout root.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new FormItemMultitextInputFieldBinding((ConstraintLayout) rootView, autoCompleteTextView,
          fieldLabel, flexboxLayout, formFieldErrorMsg, formItemMultitextBottomLine, mainLayout);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
