/*
 * Binds the free-text answer row of a question: a ConstraintLayout root holding a LinearLayout
 * around an EditText, an underline view, an error message text and a character count text. inflate
 * creates the view and hands it to bind. bind looks the five children up in a fixed order and only
 * constructs the binding once all are found, so every public field is non-null on any returned
 * instance. The first missing child stops the lookup and is reported by name.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeQuestionTypeInputFieldDelegateAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editTextBoxLayout;

  @NonNull
  public final View inputFieldBottomLine;

  @NonNull
  public final EditText inputFieldCmeQuestion;

  @NonNull
  public final TextView inputFieldErrorMsg;

  @NonNull
  public final TextView tvInputTextCount;

  private CmeQuestionTypeInputFieldDelegateAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editTextBoxLayout, @NonNull View inputFieldBottomLine,
      @NonNull EditText inputFieldCmeQuestion, @NonNull TextView inputFieldErrorMsg,
      @NonNull TextView tvInputTextCount) {
    this.rootView = rootView;
    this.editTextBoxLayout = editTextBoxLayout;
    this.inputFieldBottomLine = inputFieldBottomLine;
    this.inputFieldCmeQuestion = inputFieldCmeQuestion;
    this.inputFieldErrorMsg = inputFieldErrorMsg;
    this.tvInputTextCount = tvInputTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeQuestionTypeInputFieldDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeQuestionTypeInputFieldDelegateAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view twice; addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cme_question_type_input_field_delegate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeQuestionTypeInputFieldDelegateAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order; when several children are missing, only the first one in this
      // sequence is reported.
      id = R.id.editTextBoxLayout;
      LinearLayout editTextBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextBoxLayout == null) {
        break missingId;
      }

      id = R.id.input_field_bottom_line;
      View inputFieldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldBottomLine == null) {
        break missingId;
      }

      id = R.id.input_field_cme_question;
      EditText inputFieldCmeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldCmeQuestion == null) {
        break missingId;
      }

      id = R.id.input_field_error_msg;
      TextView inputFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_input_text_count;
      TextView tvInputTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTextCount == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the root cast requires a ConstraintLayout root.
      return new CmeQuestionTypeInputFieldDelegateAdapterBinding((ConstraintLayout) rootView,
          editTextBoxLayout, inputFieldBottomLine, inputFieldCmeQuestion, inputFieldErrorMsg,
          tvInputTextCount);
    }
    // For example, if the underline and edit field exist but input_field_error_msg does not, id
    // holds that id at the break and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
