/*
 * Gives typed access to the eight child views of the draft bottom-sheet layout, whose root must be
 * a ConstraintLayout. The inflate overloads build the tree from
 * R.layout.fragment_dq_draft_bottom_sheet and pass the root to bind. bind looks up each child by
 * id in a fixed order and returns a binding only when every one is found; otherwise it throws and
 * names the first missing id. Fields are final and set once by the private constructor, so bind is
 * the only way to get an instance.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentDqDraftBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelectUnselect;

  /**
   * Typed as a plain View, so any widget class can sit under the drag_handle id without failing
   * the assignment in bind.
   */
  @NonNull
  public final View dragHandle;

  /**
   * The view under iv_draft_cross must be an AppCompatImageButton or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivDraftCross;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvYourDraft;

  private FragmentDqDraftBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSelectUnselect, @NonNull View dragHandle,
      @NonNull AppCompatImageButton ivDraftCross, @NonNull RecyclerView rvDraft,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvYourDraft) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelectUnselect = btnSelectUnselect;
    this.dragHandle = dragHandle;
    this.ivDraftCross = ivDraftCross;
    this.rvDraft = rvDraft;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvYourDraft = tvYourDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDqDraftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDqDraftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, is returned; the parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dq_draft_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDqDraftBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The lookups run in declaration order, so if both rv_draft and tv_edit are absent, the
    // exception names rv_draft.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_unselect;
      Button btnSelectUnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUnselect == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_draft_cross;
      AppCompatImageButton ivDraftCross = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftCross == null) {
        break missingId;
      }

      id = R.id.rv_draft;
      RecyclerView rvDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvDraft == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_your_draft;
      TextView tvYourDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvYourDraft == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all eight lookups pass.
      return new FragmentDqDraftBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnSelectUnselect, dragHandle, ivDraftCross, rvDraft, tvCancel, tvEdit, tvYourDraft);
    }
    // The full resource name, such as com.qualetro.mychat:id/tv_edit, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
