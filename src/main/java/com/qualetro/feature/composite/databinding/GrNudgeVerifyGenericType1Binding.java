/*
 * Binds the gr_nudge_verify_generic_type1 layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a description TextView, a second TextView named
 * btnNudgeVerifyGenericCompleteNow, an ImageView and a Separator. inflate builds the tree and
 * passes its root to bind, which resolves the five children by id in a fixed order and returns one
 * holder, or throws naming the first id not found. Callers then reach the views through the public
 * fields; the holder keeps no other state.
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
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrNudgeVerifyGenericType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design-system TextView, not a Button, so only TextView members are available on
   * it without a cast.
   */
  @NonNull
  public final TextView btnNudgeVerifyGenericCompleteNow;

  /**
   * Both the root and this field are ConstraintLayouts; this one is a descendant found by
   * ct_nudge_layout, not the root.
   */
  @NonNull
  public final ConstraintLayout ctNudgeLayout;

  @NonNull
  public final ImageView ivNudgeVerifyGenericCompleteIcon;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvNudgeVerifyGenericDescription;

  private GrNudgeVerifyGenericType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNudgeVerifyGenericCompleteNow,
      @NonNull ConstraintLayout ctNudgeLayout,
      @NonNull ImageView ivNudgeVerifyGenericCompleteIcon, @NonNull Separator topSeparator,
      @NonNull TextView tvNudgeVerifyGenericDescription) {
    this.rootView = rootView;
    this.btnNudgeVerifyGenericCompleteNow = btnNudgeVerifyGenericCompleteNow;
    this.ctNudgeLayout = ctNudgeLayout;
    this.ivNudgeVerifyGenericCompleteIcon = ivNudgeVerifyGenericCompleteIcon;
    this.topSeparator = topSeparator;
    this.tvNudgeVerifyGenericDescription = tvNudgeVerifyGenericDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrNudgeVerifyGenericType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrNudgeVerifyGenericType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the addView call
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.gr_nudge_verify_generic_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrNudgeVerifyGenericType1Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; e.g. if top_separator is
    // missing, the first three lookups succeed, the message names top_separator, and
    // tv_nudge_verify_generic_description is never checked.
    missingId: {
      id = R.id.btn_nudge_verify_generic_complete_now;
      TextView btnNudgeVerifyGenericCompleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNudgeVerifyGenericCompleteNow == null) {
        break missingId;
      }

      id = R.id.ct_nudge_layout;
      ConstraintLayout ctNudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctNudgeLayout == null) {
        break missingId;
      }

      id = R.id.iv_nudge_verify_generic_complete_icon;
      ImageView ivNudgeVerifyGenericCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNudgeVerifyGenericCompleteIcon == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_nudge_verify_generic_description;
      TextView tvNudgeVerifyGenericDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNudgeVerifyGenericDescription == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // it is not a ConstraintLayout.
      return new GrNudgeVerifyGenericType1Binding((ConstraintLayout) rootView,
          btnNudgeVerifyGenericCompleteNow, ctNudgeLayout, ivNudgeVerifyGenericCompleteIcon,
          topSeparator, tvNudgeVerifyGenericDescription);
    }
    // Reached only through a break; getResourceName supplies the readable name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
