/*
 * Binds the fragment_cme_question layout and gives typed access to ten child views. These are a
 * submit button and its container, two toolbars and their container, two progress bars, the
 * questions list, a number label and a stub for error content. inflate builds the tree and passes
 * it to bind, which requires all ten ids before the private constructor fills the final fields.
 * The binding keeps the exact view objects found at bind time, and it fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToolbarBottomsheet20;
import com.qualetro.atomdesign.component.ToolbarList20;
import com.qualetro.feature.composite.R;

public final class FragmentCmeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ToolbarList20 cmeListToolbar;

  /**
   * This field holds the ViewStub itself. Once the stub is inflated it is removed from the
   * hierarchy and replaced, so this reference no longer points at on-screen content, and the
   * inflated view has to be taken from the return value of ViewStub.inflate.
   */
  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The two progress bars come from distinct ids, pb_cme_questions and pb_main, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final ProgressBar pbCmeQuestions;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ToolbarBottomsheet20 toolbarBottomsheet;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvCmeQuestionsNumber;

  /**
   * Takes the views in the same order bind finds them. Because all ten are required, a layout
   * variant that lacks any one of them cannot be bound.
   */
  private FragmentCmeQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ToolbarList20 cmeListToolbar, @NonNull ViewStub errorLayout,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar pbCmeQuestions,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rvQuestions,
      @NonNull ToolbarBottomsheet20 toolbarBottomsheet, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView tvCmeQuestionsNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cmeListToolbar = cmeListToolbar;
    this.errorLayout = errorLayout;
    this.llSubmit = llSubmit;
    this.pbCmeQuestions = pbCmeQuestions;
    this.pbMain = pbMain;
    this.rvQuestions = rvQuestions;
    this.toolbarBottomsheet = toolbarBottomsheet;
    this.toolbarLayout = toolbarLayout;
    this.tvCmeQuestionsNumber = tvCmeQuestionsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attaching is done separately, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_cme_question, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The ten lookups run in a fixed order. If error_layout and rv_questions are both missing, the
    // message names error_layout. The error_layout lookup expects the stub to still be in the
    // tree, so bind has to run before the stub is inflated.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cme_list_toolbar;
      ToolbarList20 cmeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cmeListToolbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.pb_cme_questions;
      ProgressBar pbCmeQuestions = ViewBindings.findChildViewById(rootView, id);
      if (pbCmeQuestions == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar_bottomsheet;
      ToolbarBottomsheet20 toolbarBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomsheet == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_cme_questions_number;
      TextView tvCmeQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeQuestionsNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException after
      // all lookups have passed.
      return new FragmentCmeQuestionBinding((ConstraintLayout) rootView, btnSubmit, cmeListToolbar,
          errorLayout, llSubmit, pbCmeQuestions, pbMain, rvQuestions, toolbarBottomsheet,
          toolbarLayout, tvCmeQuestionsNumber);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
