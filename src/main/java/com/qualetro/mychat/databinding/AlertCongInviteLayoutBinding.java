/*
 * Binds alert_cong_invite_layout, a ConstraintLayout root with a Button continueButton and two
 * TextView children, message and title. inflate creates the tree detached, attaches it on request,
 * and passes it to bind. bind checks continueButton, then message, then title, and builds the
 * binding only when all three are found.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class AlertCongInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AlertCongInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCongInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCongInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.alert_cong_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCongInviteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after continueButton was found. If message is now missing, the exception
      // names R.id.message whether or not title exists.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new AlertCongInviteLayoutBinding((ConstraintLayout) rootView, continueButton, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
