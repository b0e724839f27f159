/*
 * Binds alert_no_title_custom_layout, a DCLinearLayout root with three required TextView children:
 * message, negativeButton and positiveButton. inflate creates the tree without attaching, adds it
 * to parent when attachToParent is set, and calls bind. bind looks up the three IDs in that order
 * and returns a binding only when every one is found; otherwise it throws naming the first absent
 * ID.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public final class AlertNoTitleCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Only bind calls this, so each field is the view found for its ID under rootView.
   */
  private AlertNoTitleCustomLayoutBinding(@NonNull DCLinearLayout rootView,
      @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNoTitleCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNoTitleCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params, yet nothing is added to
    // it.
    View root = inflater.inflate(R.layout.alert_no_title_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNoTitleCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // This is the last lookup; once it passes there is no way into the error path, so the return
      // below always runs.
      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new AlertNoTitleCustomLayoutBinding((DCLinearLayout) rootView, message, negativeButton,
          positiveButton);
    }
    // Example: with positiveButton absent, id equals R.id.positiveButton here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
