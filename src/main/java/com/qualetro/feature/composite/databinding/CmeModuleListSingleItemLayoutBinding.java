/*
 * Wraps the cme_module_list_single_item_layout view tree, rooted in a CardView, and exposes an
 * image view and three text views as non-null fields. inflate builds the tree and delegates to
 * bind. bind checks each child in turn and constructs the binding only after all four are found,
 * so reading a field never needs a null check.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeModuleListSingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivModuleSessionType;

  @NonNull
  public final TextView tvModuleSession;

  @NonNull
  public final TextView tvModuleSessionTitle;

  @NonNull
  public final TextView tvModuleStepCount;

  private CmeModuleListSingleItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivModuleSessionType, @NonNull TextView tvModuleSession,
      @NonNull TextView tvModuleSessionTitle, @NonNull TextView tvModuleStepCount) {
    this.rootView = rootView;
    this.ivModuleSessionType = ivModuleSessionType;
    this.tvModuleSession = tvModuleSession;
    this.tvModuleSessionTitle = tvModuleSessionTitle;
    this.tvModuleStepCount = tvModuleStepCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeModuleListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are dropped, because
    // LayoutInflater only creates them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeModuleListSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build those layout params, and attachToRoot stays false. The
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.cme_module_list_single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeModuleListSingleItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_module_session_type;
      ImageView ivModuleSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleSessionType == null) {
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

      id = R.id.tv_module_step_count;
      // This is the last lookup. If only this one fails, the exception names tv_module_step_count.
      TextView tvModuleStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleStepCount == null) {
        break missingId;
      }

      // All four children are non-null at this point, which matches the @NonNull fields.
      return new CmeModuleListSingleItemLayoutBinding((CardView) rootView, ivModuleSessionType,
          tvModuleSession, tvModuleSessionTitle, tvModuleStepCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
