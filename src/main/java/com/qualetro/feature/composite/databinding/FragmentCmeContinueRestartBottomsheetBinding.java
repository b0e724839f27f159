/*
 * Gives typed access to the two buttons, two images and two texts of the continue-or-restart
 * bottom sheet layout. Both inflate overloads end in bind. bind checks the six children in a fixed
 * order and stops at the first one that is absent. A successful bind returns an instance whose
 * final fields stay tied to that root for as long as it lives.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.feature.composite.R;

public final class FragmentCmeContinueRestartBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are the Button class imported from atomdesign, not android.widget.Button, so the
   * layout must declare that class under these ids.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private FragmentCmeContinueRestartBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnSave, @NonNull ImageView ivCancel,
      @NonNull ImageView logo, @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.ivCancel = ivCancel;
    this.logo = logo;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's XML layout attributes are not resolved against any container
   * until one assigns layout params.
   */
  @NonNull
  public static FragmentCmeContinueRestartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand, after inflating without attaching. If attachToParent is
   * true, a null parent makes addView throw.
   */
  @NonNull
  public static FragmentCmeContinueRestartBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cme_continue_restart_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeContinueRestartBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all six lookups succeed.
      return new FragmentCmeContinueRestartBottomsheetBinding((LinearLayout) rootView, btnContinue,
          btnSave, ivCancel, logo, tvHeading, tvSubHeading);
    }
    // For example, if btn_continue and btn_save are found but iv_cancel is missing, the message
    // names iv_cancel and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
