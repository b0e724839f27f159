/*
 * Binds the alert_custom_dialog layout. Two Button children and two TextView children are looked
 * up below the ConstraintLayout root and kept in final fields. Both inflate overloads funnel into
 * bind, so every holder has all four views present. Lookups happen one at a time, and the first
 * absent id aborts with a NullPointerException naming that id.
 */
package com.qualetro.feature.composite.databinding;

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
import com.qualetro.feature.composite.R;

public final class AlertCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogNo;

  @NonNull
  public final Button btnDialogYes;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private AlertCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogNo, @NonNull Button btnDialogYes,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; parent, when given, only
    // provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.alert_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Order matters for the error. If btn_dialog_no is present but btn_dialog_yes is absent, id
      // holds R.id.btn_dialog_yes at the break and the message names it; the two TextView ids are
      // never searched.
      id = R.id.btn_dialog_no;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment rather than returning null.
      Button btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btn_dialog_yes;
      Button btnDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new AlertCustomDialogBinding((ConstraintLayout) rootView, btnDialogNo, btnDialogYes,
          tvDialogMessage, tvDialogTitle);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
