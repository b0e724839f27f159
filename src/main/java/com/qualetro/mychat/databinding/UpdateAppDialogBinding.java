/*
 * Holds direct references to the five views of the update-app dialog layout after inflating or
 * binding it. The inflate overloads build the view tree and hand it to bind, which looks up every
 * required child by id and fails at once if any is missing. getRoot returns the ConstraintLayout
 * that was bound.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateAppNow;

  @NonNull
  public final ImageView ivUpdateAppCross;

  @NonNull
  public final ImageView ivUpdateAppIcon;

  @NonNull
  public final TextView tvUpdateAppDescription;

  @NonNull
  public final TextView tvUpdateAppTitle;

  private UpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateAppNow, @NonNull ImageView ivUpdateAppCross,
      @NonNull ImageView ivUpdateAppIcon, @NonNull TextView tvUpdateAppDescription,
      @NonNull TextView tvUpdateAppTitle) {
    this.rootView = rootView;
    this.btnUpdateAppNow = btnUpdateAppNow;
    this.ivUpdateAppCross = ivUpdateAppCross;
    this.ivUpdateAppIcon = ivUpdateAppIcon;
    this.tvUpdateAppDescription = tvUpdateAppDescription;
    this.tvUpdateAppTitle = tvUpdateAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the dialog root, not the parent, is what gets
    // bound. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Views are checked in the listed order, so when several are missing only the first one's id
    // is reported.
    missingId: {
      id = R.id.btn_update_app_now;
      Button btnUpdateAppNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAppNow == null) {
        break missingId;
      }

      id = R.id.iv_update_app_cross;
      ImageView ivUpdateAppCross = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateAppCross == null) {
        break missingId;
      }

      id = R.id.iv_update_app_icon;
      ImageView ivUpdateAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_update_app_description;
      TextView tvUpdateAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAppDescription == null) {
        break missingId;
      }

      id = R.id.tv_update_app_title;
      TextView tvUpdateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAppTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new UpdateAppDialogBinding((ConstraintLayout) rootView, btnUpdateAppNow,
          ivUpdateAppCross, ivUpdateAppIcon, tvUpdateAppDescription, tvUpdateAppTitle);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
