/*
 * Binds the fragment_cme_preview_answers layout to typed references so callers can reach its six
 * child views without repeated lookups. Callers either call inflate, which builds the view tree
 * from the layout and passes it to bind, or call bind directly on a tree they already hold. bind
 * resolves every required id and only then calls the private constructor. All fields are final, so
 * a binding stays tied to the views it found when it was built. A missing view ends binding with a
 * NullPointerException that names that view's resource id.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmePreviewAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCmeQuestionsBack;

  @NonNull
  public final ImageView ivCmeQuestionsCross;

  @NonNull
  public final ImageView ivCmeQuestionsCross1;

  @NonNull
  public final ProgressBar pbCmePreviewAnswersLoading;

  @NonNull
  public final RecyclerView rvCmePreviewAnswers;

  @NonNull
  public final TextView tvCmePreviewAnswersTitle;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is non-null
   * because of that check.
   */
  private FragmentCmePreviewAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCmeQuestionsBack, @NonNull ImageView ivCmeQuestionsCross,
      @NonNull ImageView ivCmeQuestionsCross1, @NonNull ProgressBar pbCmePreviewAnswersLoading,
      @NonNull RecyclerView rvCmePreviewAnswers, @NonNull TextView tvCmePreviewAnswersTitle) {
    this.rootView = rootView;
    this.ivCmeQuestionsBack = ivCmeQuestionsBack;
    this.ivCmeQuestionsCross = ivCmeQuestionsCross;
    this.ivCmeQuestionsCross1 = ivCmeQuestionsCross1;
    this.pbCmePreviewAnswersLoading = pbCmePreviewAnswersLoading;
    this.rvCmePreviewAnswers = rvCmePreviewAnswers;
    this.tvCmePreviewAnswersTitle = tvCmePreviewAnswersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmePreviewAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentCmePreviewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent. Attaching is done by hand below, so the root that reaches bind is always the
    // layout's own root view and never parent.
    View root = inflater.inflate(R.layout.fragment_cme_preview_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmePreviewAnswersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names only the
    // earliest one: if the cross icon and the title are both missing, it reports
    // iv_cme_questions_cross.
    missingId: {
      id = R.id.iv_cme_questions_back;
      ImageView ivCmeQuestionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeQuestionsBack == null) {
        break missingId;
      }

      id = R.id.iv_cme_questions_cross;
      ImageView ivCmeQuestionsCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeQuestionsCross == null) {
        break missingId;
      }

      id = R.id.iv_cme_questions_cross1;
      ImageView ivCmeQuestionsCross1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeQuestionsCross1 == null) {
        break missingId;
      }

      id = R.id.pb_cme_preview_answers_loading;
      ProgressBar pbCmePreviewAnswersLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbCmePreviewAnswersLoading == null) {
        break missingId;
      }

      id = R.id.rv_cme_preview_answers;
      RecyclerView rvCmePreviewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvCmePreviewAnswers == null) {
        break missingId;
      }

      id = R.id.tv_cme_preview_answers_title;
      TextView tvCmePreviewAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmePreviewAnswersTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after every child has been found.
      return new FragmentCmePreviewAnswersBinding((ConstraintLayout) rootView, ivCmeQuestionsBack,
          ivCmeQuestionsCross, ivCmeQuestionsCross1, pbCmePreviewAnswersLoading, rvCmePreviewAnswers,
          tvCmePreviewAnswersTitle);
    }
    // This point is reached only through a break, so id holds the id that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
