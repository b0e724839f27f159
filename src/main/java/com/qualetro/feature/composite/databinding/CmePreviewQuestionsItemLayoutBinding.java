/*
 * Holds typed references for one question row of cme_preview_questions_item_layout: a RecyclerView
 * and four text views of the design-system TextView class, under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves the ids in a fixed
 * order and throws on the first one it cannot find, so any constructed instance has every field
 * set.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmePreviewQuestionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.recycler_view and returned unconfigured; the caller sets its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four text fields use com.qualetro.atomdesign.component.TextView. If a platform TextView
   * sits under one of their ids, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCmePreviewEdit;

  @NonNull
  public final TextView tvCmePreviewQuestionNo;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private CmePreviewQuestionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswer,
      @NonNull TextView tvCmePreviewEdit, @NonNull TextView tvCmePreviewQuestionNo,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAnswer = tvAnswer;
    this.tvCmePreviewEdit = tvCmePreviewEdit;
    this.tvCmePreviewQuestionNo = tvCmePreviewQuestionNo;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePreviewQuestionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePreviewQuestionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is this row's root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.cme_preview_questions_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePreviewQuestionsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if recycler_view and tv_answer are found but tv_cme_preview_edit is not, id
    // equals R.id.tv_cme_preview_edit when the block is left, that id is reported, and
    // tv_cme_preview_question_no and tv_question are never searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cme_preview_edit;
      TextView tvCmePreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCmePreviewEdit == null) {
        break missingId;
      }

      id = R.id.tv_cme_preview_question_no;
      TextView tvCmePreviewQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCmePreviewQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups; a root of another class throws
      // ClassCastException.
      return new CmePreviewQuestionsItemLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvAnswer, tvCmePreviewEdit, tvCmePreviewQuestionNo, tvQuestion);
    }
    // The message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
