/*
 * Holds typed references to every view of the repost bottom sheet layout, so callers do not have
 * to look views up by id. A caller gets an instance through one of the inflate overloads or
 * through bind on an already inflated view. Both inflate overloads end in bind, which resolves
 * seventeen child ids under the root and then calls the private constructor. If any required view
 * is absent, no binding is returned. Instead, bind throws with the resource name of the first id
 * that failed.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is final and
 * set exactly once there. A binding is therefore either complete or never created.
 */
public final class FragmentRepostBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The field count and the constructor stay in step
   * with the view ids looked up in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions against the views it references. It is
   * looked up like any other view and fails bind the same way if absent.
   */
  @NonNull
  public final Barrier barrierRepostUndo;

  @NonNull
  public final ConstraintLayout clRepost;

  @NonNull
  public final ConstraintLayout clRepostEdit;

  @NonNull
  public final ConstraintLayout clRepostUndo;

  /**
   * Typed as plain View, so the layout may use any view class under drag_handle without breaking
   * the assignment in bind.
   */
  @NonNull
  public final View dragHandle;

  /**
   * ImageView and TextView here resolve to the design-system component classes imported above, not
   * the android.widget ones. The layout must use those classes or the assignments in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIconRepost;

  @NonNull
  public final ImageView ivIconRepostEdit;

  @NonNull
  public final ImageView ivIconRepostUndo;

  /**
   * The field name follows the layout id top_seperator as spelled. Renaming the id in the layout
   * also changes this field and R.id.top_seperator.
   */
  @NonNull
  public final Separator topSeperator;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleRepost;

  @NonNull
  public final TextView tvSubtitleRepostUndo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRepost;

  @NonNull
  public final TextView tvTitleRepostEdit;

  @NonNull
  public final TextView tvTitleRepostUndo;

  /**
   * The argument order must match the single call in bind exactly. Several arguments share a type,
   * so a swap compiles silently.
   */
  private FragmentRepostBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRepostUndo, @NonNull ConstraintLayout clRepost,
      @NonNull ConstraintLayout clRepostEdit, @NonNull ConstraintLayout clRepostUndo,
      @NonNull View dragHandle, @NonNull ImageView ivCross, @NonNull ImageView ivIconRepost,
      @NonNull ImageView ivIconRepostEdit, @NonNull ImageView ivIconRepostUndo,
      @NonNull Separator topSeperator, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleRepost, @NonNull TextView tvSubtitleRepostUndo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRepost,
      @NonNull TextView tvTitleRepostEdit, @NonNull TextView tvTitleRepostUndo) {
    this.rootView = rootView;
    this.barrierRepostUndo = barrierRepostUndo;
    this.clRepost = clRepost;
    this.clRepostEdit = clRepostEdit;
    this.clRepostUndo = clRepostUndo;
    this.dragHandle = dragHandle;
    this.ivCross = ivCross;
    this.ivIconRepost = ivIconRepost;
    this.ivIconRepostEdit = ivIconRepostEdit;
    this.ivIconRepostUndo = ivIconRepostUndo;
    this.topSeperator = topSeperator;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleRepost = tvSubtitleRepost;
    this.tvSubtitleRepostUndo = tvSubtitleRepostUndo;
    this.tvTitle = tvTitle;
    this.tvTitleRepost = tvTitleRepost;
    this.tvTitleRepostEdit = tvTitleRepostEdit;
    this.tvTitleRepostUndo = tvTitleRepostUndo;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which is safe because bind
   * has already cast the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated view, and bind would search the wrong tree. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_repost_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepostBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path returns inside this block, so control only falls out of it through a
    // break.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was
      // missing. Lookups run in this fixed order and the first miss wins: if both cl_repost and
      // iv_cross are absent, only cl_repost is reported.
      id = R.id.barrier_repost_undo;
      // findChildViewById is generic, so the view is cast on assignment. A view with the right id
      // but the wrong class throws a ClassCastException, not the missing-view error.
      Barrier barrierRepostUndo = ViewBindings.findChildViewById(rootView, id);
      if (barrierRepostUndo == null) {
        break missingId;
      }

      id = R.id.cl_repost;
      ConstraintLayout clRepost = ViewBindings.findChildViewById(rootView, id);
      if (clRepost == null) {
        break missingId;
      }

      id = R.id.cl_repost_edit;
      ConstraintLayout clRepostEdit = ViewBindings.findChildViewById(rootView, id);
      if (clRepostEdit == null) {
        break missingId;
      }

      id = R.id.cl_repost_undo;
      ConstraintLayout clRepostUndo = ViewBindings.findChildViewById(rootView, id);
      if (clRepostUndo == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_icon_repost;
      ImageView ivIconRepost = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRepost == null) {
        break missingId;
      }

      id = R.id.iv_icon_repost_edit;
      ImageView ivIconRepostEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRepostEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_repost_undo;
      ImageView ivIconRepostUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRepostUndo == null) {
        break missingId;
      }

      id = R.id.top_seperator;
      Separator topSeperator = ViewBindings.findChildViewById(rootView, id);
      if (topSeperator == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_repost;
      TextView tvSubtitleRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRepost == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_repost_undo;
      TextView tvSubtitleRepostUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRepostUndo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_repost;
      TextView tvTitleRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepost == null) {
        break missingId;
      }

      id = R.id.tv_title_repost_edit;
      TextView tvTitleRepostEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepostEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_repost_undo;
      TextView tvTitleRepostUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepostUndo == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed. A layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentRepostBottomSheetBinding((ConstraintLayout) rootView, barrierRepostUndo,
          clRepost, clRepostEdit, clRepostUndo, dragHandle, ivCross, ivIconRepost, ivIconRepostEdit,
          ivIconRepostUndo, topSeperator, tvSubtitle, tvSubtitleRepost, tvSubtitleRepostUndo,
          tvTitle, tvTitleRepost, tvTitleRepostEdit, tvTitleRepostUndo);
    }
    // This is reached only through a break. The message carries the resource name, for example
    // "com.qualetro.mychat:id/iv_cross", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
