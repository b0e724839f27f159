/*
 * Binds the selectable multiple-choice option row, a ConstraintLayout root with a radio button and
 * its option text. Both inflate overloads end in bind, which requires both children to exist and
 * otherwise throws before any binding is built. As a result, radioBtn and tvOption are always
 * non-null on a returned instance.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeQuestionsTypeMcqLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView tvOption;

  private CmeQuestionsTypeMcqLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBtn, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeQuestionsTypeMcqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeQuestionsTypeMcqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView; a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.cme_questions_type_mcq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeQuestionsTypeMcqLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // radio_btn is checked before tv_option, so if both are missing the message names radio_btn.
      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Both children were found; the root cast requires a ConstraintLayout root.
      return new CmeQuestionsTypeMcqLayoutBinding((ConstraintLayout) rootView, radioBtn, tvOption);
    }
    // Converts the recorded id into a resource name, which the NullPointerException carries as its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
