/*
 * Turns cme_preview_answers_item_layout into a typed holder of its two image views, two
 * RecyclerViews and five text views, so a caller can fill one answer row without repeated id
 * lookups. Both inflate overloads create the tree from the layout resource and pass it to bind.
 * bind resolves the ids in declaration order and throws on the first one absent. The two
 * RecyclerViews are returned exactly as found: no adapter or layout manager is set here, so the
 * caller must configure both before either list can show items.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Binds cme_preview_answers_item_layout, holding one question's answer row with two separate
 * RecyclerViews. Every field is non-null once bind returns. TextView here is
 * com.qualetro.atomdesign.component.TextView, not the platform widget, so a view of another class
 * under one of these ids fails with ClassCastException.
 */
public final class CmePreviewAnswersItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCorrectFalse;

  /**
   * Separate from recyclerViewSelectedOptions with its own id; bind looks this one up first.
   */
  @NonNull
  public final RecyclerView recyclerViewCorrectAnswer;

  @NonNull
  public final RecyclerView recyclerViewSelectedOptions;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCmeAnswersQuestionNo;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvPreviewQuestionItemReason;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private; only bind constructs the holder, once all nine lookups have succeeded.
   */
  private CmePreviewAnswersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCorrectFalse,
      @NonNull RecyclerView recyclerViewCorrectAnswer,
      @NonNull RecyclerView recyclerViewSelectedOptions, @NonNull TextView tvAnswer,
      @NonNull TextView tvCmeAnswersQuestionNo, @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvPreviewQuestionItemReason, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCorrectFalse = ivCorrectFalse;
    this.recyclerViewCorrectAnswer = recyclerViewCorrectAnswer;
    this.recyclerViewSelectedOptions = recyclerViewSelectedOptions;
    this.tvAnswer = tvAnswer;
    this.tvCmeAnswersQuestionNo = tvCmeAnswersQuestionNo;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvPreviewQuestionItemReason = tvPreviewQuestionItemReason;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmePreviewAnswersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmePreviewAnswersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false returns the item's own root, which bind needs. The
    // parent, when given, still sets the root's layout params; RecyclerView adapters typically
    // call it that way.
    View root = inflater.inflate(R.layout.cme_preview_answers_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmePreviewAnswersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups, the id reported is whichever fails first. For example, if iv_arrow and
    // iv_correct_false exist but recycler_view_correct_answer does not, the message names
    // recycler_view_correct_answer and no text view lookup runs.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_correct_false;
      ImageView ivCorrectFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectFalse == null) {
        break missingId;
      }

      id = R.id.recycler_view_correct_answer;
      RecyclerView recyclerViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_options;
      RecyclerView recyclerViewSelectedOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedOptions == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cme_answers_question_no;
      TextView tvCmeAnswersQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeAnswersQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_preview_question_item_reason;
      TextView tvPreviewQuestionItemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewQuestionItemReason == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast is the last check. A root of another class passes every lookup and then fails
      // here with ClassCastException.
      return new CmePreviewAnswersItemLayoutBinding((ConstraintLayout) rootView, ivArrow,
          ivCorrectFalse, recyclerViewCorrectAnswer, recyclerViewSelectedOptions, tvAnswer,
          tvCmeAnswersQuestionNo, tvCorrectAnswer, tvPreviewQuestionItemReason, tvQuestion);
    }
    // Converts the first missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
