/*
 * Wraps the cme_module_session_item_layout view tree and exposes nine of its descendants as
 * non-null fields: four image views, two plain View instances and three text views. inflate
 * creates the tree and calls bind. bind resolves the nine IDs in the order the fields are declared
 * and calls the private constructor only if every lookup succeeds. Any absent ID ends the search
 * early and is reported by resource name, so a layout that drops or renames an ID fails on the
 * first bind instead of showing up later as a null.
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

public final class CmeModuleSessionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivModuleClick;

  @NonNull
  public final ImageView ivModuleLock;

  @NonNull
  public final ImageView ivModuleSessionType;

  /**
   * This field is typed as plain View, so any view class under this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View seperatorLeft;

  @NonNull
  public final TextView tvModuleSession;

  @NonNull
  public final TextView tvModuleSessionTitle;

  @NonNull
  public final TextView tvModuleUpdatedStatus;

  /**
   * This is also a plain View, so it binds whatever view type the layout uses for this ID.
   */
  @NonNull
  public final View viewSelected;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * arguments.
   */
  private CmeModuleSessionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDot, @NonNull ImageView ivModuleClick, @NonNull ImageView ivModuleLock,
      @NonNull ImageView ivModuleSessionType, @NonNull View seperatorLeft,
      @NonNull TextView tvModuleSession, @NonNull TextView tvModuleSessionTitle,
      @NonNull TextView tvModuleUpdatedStatus, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivModuleClick = ivModuleClick;
    this.ivModuleLock = ivModuleLock;
    this.ivModuleSessionType = ivModuleSessionType;
    this.seperatorLeft = seperatorLeft;
    this.tvModuleSession = tvModuleSession;
    this.tvModuleSessionTitle = tvModuleSessionTitle;
    this.tvModuleUpdatedStatus = tvModuleUpdatedStatus;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeModuleSessionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeModuleSessionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached. The addView
    // below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cme_module_session_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeModuleSessionItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_module_click;
      ImageView ivModuleClick = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleClick == null) {
        break missingId;
      }

      id = R.id.iv_module_lock;
      ImageView ivModuleLock = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleLock == null) {
        break missingId;
      }

      id = R.id.iv_module_session_type;
      ImageView ivModuleSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleSessionType == null) {
        break missingId;
      }

      id = R.id.seperator_left;
      // Because View is the target type, this lookup can fail only by the ID being absent, never
      // by a ClassCastException.
      View seperatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLeft == null) {
        break missingId;
      }

      id = R.id.tv_module_session;
      TextView tvModuleSession = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSession == null) {
        break missingId;
      }

      id = R.id.tv_module_session_title;
      TextView tvModuleSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSessionTitle == null) {
        break missingId;
      }

      id = R.id.tv_module_updated_status;
      TextView tvModuleUpdatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleUpdatedStatus == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new CmeModuleSessionItemLayoutBinding((ConstraintLayout) rootView, ivDot,
          ivModuleClick, ivModuleLock, ivModuleSessionType, seperatorLeft, tvModuleSession,
          tvModuleSessionTitle, tvModuleUpdatedStatus, viewSelected);
    }
    // For example, if ivDot, ivModuleClick and ivModuleLock are found but iv_module_session_type
    // is not, id equals R.id.iv_module_session_type and the message ends with
    // id/iv_module_session_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
