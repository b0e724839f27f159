/*
 * Binds the views of the gr_connection_user_item_layout resource to typed fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated root to bind. Both paths end in bind, which finds
 * each of the seven child views and builds the binding only when all of them are present.
 * Otherwise it throws on the first one missing.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrConnectionUserItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConnectionUserItemConnect;

  @NonNull
  public final ImageView btnConnectionUserItemRight;

  @NonNull
  public final ImageView ivConnectionUserItemImage;

  @NonNull
  public final ImageView ivConnectionUserItemVerifyIcon;

  @NonNull
  public final TextView tvConnectionUserItemSpeciality;

  @NonNull
  public final TextView tvConnectionUserItemType;

  @NonNull
  public final TextView tvConnectionUserItemUserName;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private GrConnectionUserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConnectionUserItemConnect,
      @NonNull ImageView btnConnectionUserItemRight,
      @NonNull ImageView ivConnectionUserItemImage,
      @NonNull ImageView ivConnectionUserItemVerifyIcon,
      @NonNull TextView tvConnectionUserItemSpeciality, @NonNull TextView tvConnectionUserItemType,
      @NonNull TextView tvConnectionUserItemUserName) {
    this.rootView = rootView;
    this.btnConnectionUserItemConnect = btnConnectionUserItemConnect;
    this.btnConnectionUserItemRight = btnConnectionUserItemRight;
    this.ivConnectionUserItemImage = ivConnectionUserItemImage;
    this.ivConnectionUserItemVerifyIcon = ivConnectionUserItemVerifyIcon;
    this.tvConnectionUserItemSpeciality = tvConnectionUserItemSpeciality;
    this.tvConnectionUserItemType = tvConnectionUserItemType;
    this.tvConnectionUserItemUserName = tvConnectionUserItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrConnectionUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container, so its
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrConnectionUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params for
    // the parent's type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.gr_connection_user_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrConnectionUserItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The block ends with a return, so control reaches the code after it only through a break. At
    // that point id holds the first ID in this order that had no matching view.
    missingId: {
      id = R.id.btn_connection_user_item_connect;
      ImageView btnConnectionUserItemConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectionUserItemConnect == null) {
        break missingId;
      }

      id = R.id.btn_connection_user_item_right;
      ImageView btnConnectionUserItemRight = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectionUserItemRight == null) {
        break missingId;
      }

      id = R.id.iv_connection_user_item_image;
      ImageView ivConnectionUserItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionUserItemImage == null) {
        break missingId;
      }

      id = R.id.iv_connection_user_item_verify_icon;
      ImageView ivConnectionUserItemVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionUserItemVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_connection_user_item_speciality;
      TextView tvConnectionUserItemSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionUserItemSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_connection_user_item_type;
      TextView tvConnectionUserItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionUserItemType == null) {
        break missingId;
      }

      id = R.id.tv_connection_user_item_user_name;
      TextView tvConnectionUserItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionUserItemUserName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child view was found.
      return new GrConnectionUserItemLayoutBinding((ConstraintLayout) rootView,
          btnConnectionUserItemConnect, btnConnectionUserItemRight, ivConnectionUserItemImage,
          ivConnectionUserItemVerifyIcon, tvConnectionUserItemSpeciality, tvConnectionUserItemType,
          tvConnectionUserItemUserName);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
