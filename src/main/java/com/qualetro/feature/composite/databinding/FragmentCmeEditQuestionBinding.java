/*
 * Gives typed access to the thirteen views of a question-editing layout: buttons, back image,
 * loading bar, preview list, error and title texts, separators, a view, and two ConstraintLayout
 * groups for a collapsed and an expanded state. Both inflate overloads pass the inflated root to
 * bind. bind checks every child in a fixed order and throws a NullPointerException naming the
 * first one absent. Otherwise it returns an instance whose final fields stay tied to that root.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeEditQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final Button btnCmeQuestionsDone;

  @NonNull
  public final Button btnContinueEdit;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling these two
   * fields shows or hides whole sets of views at once rather than one view at a time.
   */
  @NonNull
  public final Group groupEditQuestionCollapsed;

  @NonNull
  public final Group groupEditQuestionExpanded;

  /**
   * This is the atomdesign ImageView from the imports, not android.widget.ImageView. The TextView
   * and Button fields are likewise the atomdesign classes.
   */
  @NonNull
  public final ImageView ivCmeQuestionsBack;

  @NonNull
  public final ProgressBar pbCmeQuestionsLoading;

  @NonNull
  public final RecyclerView rvCmePreview;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvCmeQuestionsError;

  @NonNull
  public final TextView tvCmeQuestionsTitle;

  /**
   * The field is typed as a plain View, so the lookup accepts any widget declared with this id.
   */
  @NonNull
  public final View viewCmeQuestion;

  private FragmentCmeEditQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull Button btnCmeQuestionsDone,
      @NonNull Button btnContinueEdit, @NonNull Group groupEditQuestionCollapsed,
      @NonNull Group groupEditQuestionExpanded, @NonNull ImageView ivCmeQuestionsBack,
      @NonNull ProgressBar pbCmeQuestionsLoading, @NonNull RecyclerView rvCmePreview,
      @NonNull Separator topSeparator, @NonNull TextView tvCmeQuestionsError,
      @NonNull TextView tvCmeQuestionsTitle, @NonNull View viewCmeQuestion) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnCmeQuestionsDone = btnCmeQuestionsDone;
    this.btnContinueEdit = btnContinueEdit;
    this.groupEditQuestionCollapsed = groupEditQuestionCollapsed;
    this.groupEditQuestionExpanded = groupEditQuestionExpanded;
    this.ivCmeQuestionsBack = ivCmeQuestionsBack;
    this.pbCmeQuestionsLoading = pbCmeQuestionsLoading;
    this.rvCmePreview = rvCmePreview;
    this.topSeparator = topSeparator;
    this.tvCmeQuestionsError = tvCmeQuestionsError;
    this.tvCmeQuestionsTitle = tvCmeQuestionsTitle;
    this.viewCmeQuestion = viewCmeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout attributes are not turned into layout params until
   * some container assigns them.
   */
  @NonNull
  public static FragmentCmeEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so bind receives the layout's own root. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCmeEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cme_edit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeEditQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // There are twelve lookups, checked in the listed order. Only the first miss is reported, and
    // the checks after it are skipped.
    missingId: {
      id = R.id.bottom_separator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btn_cme_questions_done;
      Button btnCmeQuestionsDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeQuestionsDone == null) {
        break missingId;
      }

      id = R.id.btn_continue_edit;
      Button btnContinueEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEdit == null) {
        break missingId;
      }

      id = R.id.group_edit_question_collapsed;
      Group groupEditQuestionCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (groupEditQuestionCollapsed == null) {
        break missingId;
      }

      id = R.id.group_edit_question_expanded;
      Group groupEditQuestionExpanded = ViewBindings.findChildViewById(rootView, id);
      if (groupEditQuestionExpanded == null) {
        break missingId;
      }

      id = R.id.iv_cme_questions_back;
      ImageView ivCmeQuestionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeQuestionsBack == null) {
        break missingId;
      }

      id = R.id.pb_cme_questions_loading;
      ProgressBar pbCmeQuestionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbCmeQuestionsLoading == null) {
        break missingId;
      }

      id = R.id.rv_cme_preview;
      RecyclerView rvCmePreview = ViewBindings.findChildViewById(rootView, id);
      if (rvCmePreview == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_cme_questions_error;
      TextView tvCmeQuestionsError = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeQuestionsError == null) {
        break missingId;
      }

      id = R.id.tv_cme_questions_title;
      TextView tvCmeQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.view_cme_question;
      View viewCmeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewCmeQuestion == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all twelve children were found.
      return new FragmentCmeEditQuestionBinding((ConstraintLayout) rootView, bottomSeparator,
          btnCmeQuestionsDone, btnContinueEdit, groupEditQuestionCollapsed,
          groupEditQuestionExpanded, ivCmeQuestionsBack, pbCmeQuestionsLoading, rvCmePreview,
          topSeparator, tvCmeQuestionsError, tvCmeQuestionsTitle, viewCmeQuestion);
    }
    // For example, if the first six ids resolve but pb_cme_questions_loading is missing, the
    // message names that id, and rv_cme_preview and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
