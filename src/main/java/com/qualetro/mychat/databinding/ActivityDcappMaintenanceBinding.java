/*
 * Binds the activity_dcapp_maintenance layout, whose ConstraintLayout root holds a dismiss Button,
 * an ImageView and two TextViews from the com.qualetro.atomdesign component set. inflate builds
 * the tree detached and attaches it to parent only on request. bind resolves each required child
 * by id in a fixed order and throws on the first one absent. main is the root itself, so it is
 * obtained by a cast rather than a lookup.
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

public final class ActivityDcappMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMaintenanceDismiss;

  @NonNull
  public final ImageView ivMaintenanceImage;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvMaintenanceDescription;

  @NonNull
  public final TextView tvMaintenanceTitle;

  private ActivityDcappMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMaintenanceDismiss, @NonNull ImageView ivMaintenanceImage,
      @NonNull ConstraintLayout main, @NonNull TextView tvMaintenanceDescription,
      @NonNull TextView tvMaintenanceTitle) {
    this.rootView = rootView;
    this.btnMaintenanceDismiss = btnMaintenanceDismiss;
    this.ivMaintenanceImage = ivMaintenanceImage;
    this.main = main;
    this.tvMaintenanceDescription = tvMaintenanceDescription;
    this.tvMaintenanceTitle = tvMaintenanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcappMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcappMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it; with
    // false it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dcapp_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcappMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up before calling findChildViewById, so a break
    // reaches the error path with that view's id; once one lookup fails, the later views are never
    // searched.
    missingId: {
      id = R.id.btn_maintenance_dismiss;
      Button btnMaintenanceDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenanceDismiss == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_image;
      ImageView ivMaintenanceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceImage == null) {
        break missingId;
      }

      // No lookup or null check is done here because the root serves as main; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_maintenance_description;
      TextView tvMaintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceDescription == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_title;
      TextView tvMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceTitle == null) {
        break missingId;
      }

      // All four children were found at this point, so every @NonNull field receives a real view.
      return new ActivityDcappMaintenanceBinding((ConstraintLayout) rootView, btnMaintenanceDismiss,
          ivMaintenanceImage, main, tvMaintenanceDescription, tvMaintenanceTitle);
    }
    // Example: if only tv_maintenance_title is absent, id still holds R.id.tv_maintenance_title
    // and the message ends with its resource name, such as package:id/tv_maintenance_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
