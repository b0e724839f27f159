/*
 * Gives typed access to the fragment_bottom_sheet_inactivate_community layout: a deactivate
 * button, a close icon and a title under a ConstraintLayout root. inflate always ends in bind,
 * which looks up the three children by ID and throws if any is missing. A binding therefore exists
 * only when all three views were found. Nothing beyond the view references is kept.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class FragmentBottomSheetInactivateCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeactivateCommunity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it has already checked every
   * argument.
   */
  private FragmentBottomSheetInactivateCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeactivateCommunity, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeactivateCommunity = btnDeactivateCommunity;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetInactivateCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root itself is returned; it is added to the
    // parent by hand only when asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_inactivate_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetInactivateCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID last looked up, so a break carries the missing one to the error. If
    // ivClose is absent, for example, the message names R.id.ivClose.
    missingId: {
      id = R.id.btnDeactivateCommunity;
      Button btnDeactivateCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivateCommunity == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentBottomSheetInactivateCommunityBinding((ConstraintLayout) rootView,
          btnDeactivateCommunity, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
