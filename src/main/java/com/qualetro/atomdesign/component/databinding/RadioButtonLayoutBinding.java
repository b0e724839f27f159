/*
 * Binds the radio button row layout: a ConstraintLayout root holding a guideline, an AppCompat
 * radio button, and title and subtitle text views. The two inflate overloads create the view and
 * pass it to bind. bind looks up the four children in order and builds the binding only when all
 * exist; otherwise it throws with the name of the first missing id. The guideline, which only
 * positions other children, must still be present for binding to succeed.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.TextView;

public final class RadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private RadioButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root without attaching it. Attachment
    // happens below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // The checks run guideline, radio_button, sub_title, title, and the first null wins. A layout
    // lacking both sub_title and title therefore reports sub_title.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RadioButtonLayoutBinding((ConstraintLayout) rootView, guideline, radioButton,
          subTitle, title);
    }
    // The failed id is turned into its resource name for the message; the exception is a
    // NullPointerException even though the cause is a missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
