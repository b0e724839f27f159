/*
 * Binds the radio-button form item: a label and a RadioGroup under a LinearLayout root. bind finds
 * both by ID, radioGroup first, and throws a NullPointerException naming whichever is missing. The
 * inflate overloads create the tree and pass it to bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class FormItemRadioInputFieldBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView radioLabel;

  private FormItemRadioInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView radioLabel) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioLabel = radioLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemRadioInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. A parent given with false only sets the
   * root's layout params.
   */
  @NonNull
  public static FormItemRadioInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_radio_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemRadioInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // radioGroup is checked before radioLabel, so if both are missing the message names
      // radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLabel;
      TextView radioLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FormItemRadioInputFieldBinding((LinearLayout) rootView, radioGroup, radioLabel);
    }
    // Turns the failed ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
