/*
 * Binds alert_custom_layout, whose root is a DCLinearLayout and whose four required children,
 * message, negativeButton, positiveButton and title, are all TextView instances. inflate inflates
 * detached, adds the root to parent when asked, and calls bind. bind resolves the IDs in that
 * order and builds the binding through the private constructor, or throws naming the first missing
 * one.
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

public final class AlertCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  private AlertCustomLayoutBinding(@NonNull DCLinearLayout rootView, @NonNull TextView message,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    // Returns the same root passed at construction, typed DCLinearLayout so callers get that type
    // without casting.
    return rootView;
  }

  @NonNull
  public static AlertCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_custom_layout, parent, false);
    // parent is @Nullable in the signature, but when attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a DCLinearLayout root; the children's types were already checked at
      // their assignments above.
      return new AlertCustomLayoutBinding((DCLinearLayout) rootView, message, negativeButton,
          positiveButton, title);
    }
    // Example: a layout lacking title but having the other three views reaches this line with id
    // equal to R.id.title, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
