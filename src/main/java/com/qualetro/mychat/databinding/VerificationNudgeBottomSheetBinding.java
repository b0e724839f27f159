/*
 * Holds references to the views of the verification nudge bottom sheet: title and subtitle, logo,
 * close icon, a FormView list, a submit button, a progress bar and a ConstraintLayout Group.
 * inflate builds the tree and hands it to bind, which resolves each required child by id in a
 * fixed order. If a child is missing, bind throws with the name of the first missing id. getRoot
 * and mainConstraintLayout both refer to the bound root.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.profile_nudge.ui.FormView;

public final class VerificationNudgeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitVerificationNudge;

  @NonNull
  public final FormView formList;

  /**
   * A ConstraintLayout helper that groups referenced views, so changing its visibility applies to
   * all of them at once.
   */
  @NonNull
  public final Group grpVerification;

  /**
   * A plain Android ImageView, unlike ivLogo, which is the design-component ImageView written out
   * by full name because the simple name is already taken.
   */
  @NonNull
  public final ImageView ivCrossVerificationNudge;

  @NonNull
  public final com.qualetro.atomdesign.component.ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar pbVerificationNudge;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private VerificationNudgeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitVerificationNudge, @NonNull FormView formList,
      @NonNull Group grpVerification, @NonNull ImageView ivCrossVerificationNudge,
      @NonNull com.qualetro.atomdesign.component.ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull ProgressBar pbVerificationNudge,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitVerificationNudge = btnSubmitVerificationNudge;
    this.formList = formList;
    this.grpVerification = grpVerification;
    this.ivCrossVerificationNudge = ivCrossVerificationNudge;
    this.ivLogo = ivLogo;
    this.mainConstraintLayout = mainConstraintLayout;
    this.pbVerificationNudge = pbVerificationNudge;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationNudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationNudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the sheet root is what gets bound. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.verification_nudge_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationNudgeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If more than one view is missing, only the first in this order is reported, since each
    // failure leaves the block at once.
    missingId: {
      id = R.id.btnSubmitVerificationNudge;
      Button btnSubmitVerificationNudge = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVerificationNudge == null) {
        break missingId;
      }

      id = R.id.form_list;
      FormView formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.grpVerification;
      Group grpVerification = ViewBindings.findChildViewById(rootView, id);
      if (grpVerification == null) {
        break missingId;
      }

      id = R.id.ivCrossVerificationNudge;
      ImageView ivCrossVerificationNudge = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossVerificationNudge == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      com.qualetro.atomdesign.component.ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so this step cannot fail as missing.
      // It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.pbVerificationNudge;
      ProgressBar pbVerificationNudge = ViewBindings.findChildViewById(rootView, id);
      if (pbVerificationNudge == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainConstraintLayout, so both
      // fields point at the same view.
      return new VerificationNudgeBottomSheetBinding((ConstraintLayout) rootView,
          btnSubmitVerificationNudge, formList, grpVerification, ivCrossVerificationNudge, ivLogo,
          mainConstraintLayout, pbVerificationNudge, tvSubTitle, tvTitle);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
