/*
 * Keeps direct references to the eight named child views of the posting-option bottom sheet so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind, which resolves every required child by id and throws
 * on the first one that is absent. bind can also wrap a tree that already exists. All view fields,
 * and the root returned by getRoot, are final and fixed at construction.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * A view binding class for the layout R.layout.fragment_dq_posting_option_bottom_sheet.
 */
public final class FragmentDqPostingOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final AppCompatImageButton ivCross;

  @NonNull
  public final RecyclerView rvPostingOption;

  @NonNull
  public final ToggleButton toggleAnonymously;

  @NonNull
  public final TextView tvDefaultOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private FragmentDqPostingOptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull View dragHandle, @NonNull AppCompatImageButton ivCross,
      @NonNull RecyclerView rvPostingOption, @NonNull ToggleButton toggleAnonymously,
      @NonNull TextView tvDefaultOption, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dragHandle = dragHandle;
    this.ivCross = ivCross;
    this.rvPostingOption = rvPostingOption;
    this.toggleAnonymously = toggleAnonymously;
    this.tvDefaultOption = tvDefaultOption;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDqPostingOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqPostingOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call and, when requested, is done by addView below, so the
    // value handed to bind is the layout's own root, not the parent. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dq_posting_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqPostingOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below, while id still holds the id being looked up. For example, if btn_submit is
    // found but drag_handle is not, the message names drag_handle and later views are never
    // searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageButton ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rv_posting_option;
      RecyclerView rvPostingOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPostingOption == null) {
        break missingId;
      }

      id = R.id.toggle_anonymously;
      ToggleButton toggleAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (toggleAnonymously == null) {
        break missingId;
      }

      id = R.id.tv_default_option;
      TextView tvDefaultOption = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_description;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentDqPostingOptionBottomSheetBinding((ConstraintLayout) rootView, btnSubmit,
          dragHandle, ivCross, rvPostingOption, toggleAnonymously, tvDefaultOption, tvTitle,
          tvTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
