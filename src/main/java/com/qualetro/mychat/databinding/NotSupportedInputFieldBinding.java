/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; no children are looked up by
 * ID. inflate parses the layout and bind only checks and casts the root.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

public final class NotSupportedInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NotSupportedInputFieldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSupportedInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotSupportedInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned and passed to bind; a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.not_supported_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotSupportedInputFieldBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only thing that can fail before the cast. A
    // non-null root of another type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotSupportedInputFieldBinding((ConstraintLayout) rootView);
  }
}
