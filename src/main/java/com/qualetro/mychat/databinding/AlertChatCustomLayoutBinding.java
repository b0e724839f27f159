/*
 * Binds the alert_chat_custom_layout tree: a ConstraintLayout root with two TextView children,
 * message and title, and two DCButton children. inflate always inflates without attaching,
 * optionally adds the root to the parent, then hands it to bind. bind resolves the four IDs in the
 * order message, negativeButton, positiveButton, title, and either builds the binding or throws
 * naming the first ID that failed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;

public final class AlertChatCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final DCButton negativeButton;

  @NonNull
  public final DCButton positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view was found; the final fields hold
   * these exact views.
   */
  private AlertChatCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull DCButton negativeButton,
      @NonNull DCButton positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChatCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChatCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets the parent's layout params but
    // is itself returned; adding it to parent happens only in the next step.
    View root = inflater.inflate(R.layout.alert_chat_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertChatCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Example: if message exists but negativeButton does not, id holds R.id.negativeButton when
      // the break below fires. The exception then names that ID even if positiveButton and title
      // are also missing.
      id = R.id.negativeButton;
      DCButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      DCButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertChatCustomLayoutBinding((ConstraintLayout) rootView, message, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
