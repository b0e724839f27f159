/*
 * Binds a pager page for one question: a ConstraintLayout root with a RecyclerView and three
 * TextViews for the question, its label and its type label. inflate produces the view and bind
 * resolves its four children in order before the private constructor stores them. A missing child
 * aborts with a NullPointerException naming it, so a partly filled binding is never returned.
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

public final class CmeQuestionsPagerAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list inside the page; no adapter or layout manager is set on it here, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionLabel;

  @NonNull
  public final TextView tvTypeOfQuestionLabel;

  private CmeQuestionsPagerAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionLabel, @NonNull TextView tvTypeOfQuestionLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvQuestion = tvQuestion;
    this.tvQuestionLabel = tvQuestionLabel;
    this.tvTypeOfQuestionLabel = tvTypeOfQuestionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmeQuestionsPagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmeQuestionsPagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.cme_questions_pager_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmeQuestionsPagerAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is checked first; when it and a text view are both missing, the message
      // names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_label;
      TextView tvQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_of_question_label;
      TextView tvTypeOfQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfQuestionLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CmeQuestionsPagerAdapterLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvQuestion, tvQuestionLabel, tvTypeOfQuestionLabel);
    }
    // Resolves the id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
