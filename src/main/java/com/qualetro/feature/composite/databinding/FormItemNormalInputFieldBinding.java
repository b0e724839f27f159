/*
 * Binds the form_item_normal_input_field layout: a design-system error message and label, a
 * bottom-line View, and an EditText for input. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the four children in turn and returns a binding that holds them with
 * the ConstraintLayout root, or throws naming the first child it could not find.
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

public final class FormItemNormalInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formFieldErrorMsg;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View normalfieldBottomLine;

  @NonNull
  public final EditText normalfieldInput;

  @NonNull
  public final TextView normalfieldLabel;

  private FormItemNormalInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formFieldErrorMsg, @NonNull View normalfieldBottomLine,
      @NonNull EditText normalfieldInput, @NonNull TextView normalfieldLabel) {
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

  @NonNull
  public static FormItemNormalInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_item_normal_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemNormalInputFieldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id before searching, so a break leaves id at the failed lookup. When
    // both normalfield_input and normalfield_label are absent, normalfield_input is reported
    // because it comes first.
    missingId: {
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
      EditText normalfieldInput = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldInput == null) {
        break missingId;
      }

      id = R.id.normalfield_label;
      TextView normalfieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalfieldLabel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException.
      return new FormItemNormalInputFieldBinding((ConstraintLayout) rootView, formFieldErrorMsg,
          normalfieldBottomLine, normalfieldInput, normalfieldLabel);
    }
    // Converts the id of the failed lookup to its resource name and throws it as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
