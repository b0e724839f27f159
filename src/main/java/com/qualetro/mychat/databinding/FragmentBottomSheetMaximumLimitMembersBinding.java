/*
 * Gives typed access to the fragment_bottom_sheet_maximum_limit_members layout, holding a confirm
 * button, a shadow view, a separator, a title and a description under a ConstraintLayout root.
 * Views reach this type either by inflating through inflate, which always calls bind, or by
 * calling bind on an existing root. bind checks the five children in a fixed order and throws on
 * the first one it cannot find. A constructed binding therefore always holds all five references
 * and nothing else.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCSeparator;

public final class FragmentBottomSheetMaximumLimitMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  /**
   * Typed as plain View because bind looks it up as a View, so no specific widget methods are
   * available through this field.
   */
  @NonNull
  public final View buttonShadowView;

  /**
   * Uses the layout's own spelling of the ID, seperatorTop; renaming the field means renaming the
   * ID in the layout too.
   */
  @NonNull
  public final DCSeparator seperatorTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, after its lookups have succeeded.
   */
  private FragmentBottomSheetMaximumLimitMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull View buttonShadowView, @NonNull DCSeparator seperatorTop,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.buttonShadowView = buttonShadowView;
    this.seperatorTop = seperatorTop;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMaximumLimitMembersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMaximumLimitMembersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step, so the result is the layout root rather than the
    // parent. The parent still shapes the root's layout params, and a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_maximum_limit_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMaximumLimitMembersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Children are checked in the order listed, and only the first missing one is reported. If
    // both tvDescription and tvTitle are absent, the message names tvDescription, because that
    // lookup comes first.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.buttonShadowView;
      View buttonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (buttonShadowView == null) {
        break missingId;
      }

      id = R.id.seperatorTop;
      DCSeparator seperatorTop = ViewBindings.findChildViewById(rootView, id);
      if (seperatorTop == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new FragmentBottomSheetMaximumLimitMembersBinding((ConstraintLayout) rootView, btnGotIt,
          buttonShadowView, seperatorTop, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
