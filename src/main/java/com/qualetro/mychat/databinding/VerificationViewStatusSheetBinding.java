/*
 * Holds typed references to the views of the verification status sheet: a ConstraintLayout root
 * with a result button, two images and three text views. Both inflate overloads end in bind, which
 * can also be handed an already inflated root. bind looks up each required child by id and builds
 * the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public final class VerificationViewStatusSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; mainConstraintLayout is the same object, since bind casts the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewResult;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private VerificationViewStatusSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewResult, @NonNull ImageView ivCross, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewResult = btnViewResult;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationViewStatusSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the layout inflates without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationViewStatusSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // the parent, while the parent still supplies layout params; the view is then added by hand
    // when asked. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.verification_view_status_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationViewStatusSheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnViewResult;
      Button btnViewResult = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself serves as this view; a root that is not a ConstraintLayout fails this cast
      // with a ClassCastException.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new VerificationViewStatusSheetBinding((ConstraintLayout) rootView, btnViewResult,
          ivCross, ivLogo, mainConstraintLayout, tvDescription, tvSubTitle, tvTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed in the order
    // above; for example, if ivCross is absent, btnViewResult was found and the message names
    // ivCross's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
