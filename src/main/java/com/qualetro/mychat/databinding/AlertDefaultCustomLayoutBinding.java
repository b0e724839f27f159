/*
 * Binds alert_default_custom_layout: a DCLinearLayout root holding two DCImageView children,
 * crossButtonAlert and title, a TextView message and a Button okButton. The inflate overloads
 * create the tree detached, attach it only when asked, and hand it to bind. bind looks up the four
 * IDs in the order crossButtonAlert, message, okButton, title before building the binding through
 * the private constructor.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public final class AlertDefaultCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final DCLinearLayout rootView;

  @NonNull
  public final DCImageView crossButtonAlert;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  /**
   * Typed DCImageView rather than a text view, matching the type bind looks it up as.
   */
  @NonNull
  public final DCImageView title;

  private AlertDefaultCustomLayoutBinding(@NonNull DCLinearLayout rootView,
      @NonNull DCImageView crossButtonAlert, @NonNull TextView message, @NonNull Button okButton,
      @NonNull DCImageView title) {
    this.rootView = rootView;
    this.crossButtonAlert = crossButtonAlert;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public DCLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDefaultCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDefaultCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_default_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDefaultCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.crossButtonAlert;
      // This is the first lookup, so if crossButtonAlert is missing the exception names it no
      // matter which later views exist.
      DCImageView crossButtonAlert = ViewBindings.findChildViewById(rootView, id);
      if (crossButtonAlert == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      DCImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertDefaultCustomLayoutBinding((DCLinearLayout) rootView, crossButtonAlert,
          message, okButton, title);
    }
    // id holds whichever lookup ran last before the break. getResourceName converts it to the full
    // resource name for the message, and the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
