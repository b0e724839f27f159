/*
 * Holds references to the views of the profile_nudge_radio_button layout: a ConstraintLayout root,
 * an ImageView and a TextView. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing; inflate creates the tree and defers to bind.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class ProfileNudgeRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it has no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView title;

  private ProfileNudgeRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNudgeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNudgeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.profile_nudge_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNudgeRadioButtonBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as mainLayout, so this step cannot report a missing id; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileNudgeRadioButtonBinding((ConstraintLayout) rootView, mainLayout,
          radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
