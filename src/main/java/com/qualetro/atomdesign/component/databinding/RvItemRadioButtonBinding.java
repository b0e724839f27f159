/*
 * Binds a list item layout whose root view is itself the custom RadioButton, so there are no
 * children to look up and bind only casts the root.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.R;
import com.qualetro.atomdesign.component.RadioButton;

/**
 * getRoot and button return the same object; the second field gives a named handle for the root.
 */
public final class RvItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton button;

  private RvItemRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.rv_item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRadioButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message "rootView". A root that is not a
    // RadioButton fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton button = (RadioButton) rootView;

    return new RvItemRadioButtonBinding((RadioButton) rootView, button);
  }
}
