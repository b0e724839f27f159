/*
 * Wraps the activity_case_test layout, whose root is a ConstraintLayout, in a ViewBinding that
 * exposes only that root. Both inflate overloads lead into bind, which null-checks and casts the
 * inflated view; no child views are looked up.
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

public final class ActivityCaseTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCaseTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTestBinding bind(@NonNull View rootView) {
    // Although the parameter is marked @NonNull, that mark is not enforced at runtime, so a null
    // view is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCaseTestBinding((ConstraintLayout) rootView);
  }
}
