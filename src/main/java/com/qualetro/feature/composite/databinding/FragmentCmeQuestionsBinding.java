/*
 * Holds typed references to the views of the fragment_cme_questions layout so callers read fields
 * instead of searching the view tree. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up twenty-three children by id and hands them, with the root, to the private
 * constructor. The lookup stops at the first id that is absent and throws, so a binding exists
 * only when every field is filled. Callers then reach the views through the public final fields
 * and the whole tree through getRoot, and none of them is reassigned after construction.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeQuestionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout, so callers get the layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separator, Button, ImageView and TextView here are the atomdesign component classes, not the
   * android.widget ones. The layout must declare those exact types at these ids, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final Separator bottomSeparator;

  @NonNull
  public final View bottomSheetRoot;

  @NonNull
  public final Button btnCmeQuestionsNext;

  @NonNull
  public final Button btnCmeQuestionsPreviewAndSubmit;

  @NonNull
  public final Button btnCmeQuestionsPrevious;

  @NonNull
  public final Button btnCmeQuestionsSubmit;

  @NonNull
  public final Button btnCompleteTest;

  /**
   * ViewStub.inflate removes the stub from its parent and puts the inflated layout in its place.
   * After that, this field points at a view that is no longer on screen, and the returned root is
   * the one to use.
   */
  @NonNull
  public final ViewStub cmePreviewViewStub;

  @NonNull
  public final ViewStub errorLayout;

  @NonNull
  public final FrameLayout frameLayoutEditScreen;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final ImageView ivCmeQuestionsClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbCmeQuestions;

  @NonNull
  public final ProgressBar pbCmeQuestionsLoading;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvCmeQuestionsError;

  @NonNull
  public final TextView tvCmeQuestionsNumber;

  @NonNull
  public final TextView tvCmeQuestionsTitle;

  @NonNull
  public final View viewCmeQuestion;

  @NonNull
  public final View viewCollapsedBg;

  @NonNull
  public final View viewDragSlider;

  @NonNull
  public final ViewPager2 viewpagerCmeQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; parameters follow the same order as the fields.
   */
  private FragmentCmeQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull View bottomSheetRoot,
      @NonNull Button btnCmeQuestionsNext, @NonNull Button btnCmeQuestionsPreviewAndSubmit,
      @NonNull Button btnCmeQuestionsPrevious, @NonNull Button btnCmeQuestionsSubmit,
      @NonNull Button btnCompleteTest, @NonNull ViewStub cmePreviewViewStub,
      @NonNull ViewStub errorLayout, @NonNull FrameLayout frameLayoutEditScreen,
      @NonNull ConstraintLayout innerConstraint, @NonNull ImageView ivCmeQuestionsClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbCmeQuestions,
      @NonNull ProgressBar pbCmeQuestionsLoading, @NonNull Separator topSeparator,
      @NonNull TextView tvCmeQuestionsError, @NonNull TextView tvCmeQuestionsNumber,
      @NonNull TextView tvCmeQuestionsTitle, @NonNull View viewCmeQuestion,
      @NonNull View viewCollapsedBg, @NonNull View viewDragSlider,
      @NonNull ViewPager2 viewpagerCmeQuestion) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnCmeQuestionsNext = btnCmeQuestionsNext;
    this.btnCmeQuestionsPreviewAndSubmit = btnCmeQuestionsPreviewAndSubmit;
    this.btnCmeQuestionsPrevious = btnCmeQuestionsPrevious;
    this.btnCmeQuestionsSubmit = btnCmeQuestionsSubmit;
    this.btnCompleteTest = btnCompleteTest;
    this.cmePreviewViewStub = cmePreviewViewStub;
    this.errorLayout = errorLayout;
    this.frameLayoutEditScreen = frameLayoutEditScreen;
    this.innerConstraint = innerConstraint;
    this.ivCmeQuestionsClose = ivCmeQuestionsClose;
    this.nestedScrollView = nestedScrollView;
    this.pbCmeQuestions = pbCmeQuestions;
    this.pbCmeQuestionsLoading = pbCmeQuestionsLoading;
    this.topSeparator = topSeparator;
    this.tvCmeQuestionsError = tvCmeQuestionsError;
    this.tvCmeQuestionsNumber = tvCmeQuestionsNumber;
    this.tvCmeQuestionsTitle = tvCmeQuestionsTitle;
    this.viewCmeQuestion = viewCmeQuestion;
    this.viewCollapsedBg = viewCollapsedBg;
    this.viewDragSlider = viewDragSlider;
    this.viewpagerCmeQuestion = viewpagerCmeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params; use the three-argument form when the view will sit in a known container.
   */
  @NonNull
  public static FragmentCmeQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmeQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachment is always false here. With true, inflate would return parent rather than the
    // layout's root, which bind could not use; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_cme_questions, parent, false);
    // attachToParent true needs a non-null parent, or addView fails; the one-argument overload
    // always passes false, so it never reaches this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only on one from inflate. Children are
   * checked in field order, so when several are absent only the first is named: if both
   * top_separator and view_drag_slider were missing, the error would name top_separator.
   */
  @NonNull
  public static FragmentCmeQuestionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is declared outside this block, so the value it held at the break is still in scope for
    // the error message after it.
    missingId: {
      id = R.id.bottom_separator;
      // findChildViewById searches the descendants of rootView; null means no view with this id
      // exists there, not that the view is hidden.
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_root;
      View bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.btn_cme_questions_next;
      Button btnCmeQuestionsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeQuestionsNext == null) {
        break missingId;
      }

      id = R.id.btn_cme_questions_preview_and_submit;
      Button btnCmeQuestionsPreviewAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeQuestionsPreviewAndSubmit == null) {
        break missingId;
      }

      id = R.id.btn_cme_questions_previous;
      Button btnCmeQuestionsPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeQuestionsPrevious == null) {
        break missingId;
      }

      id = R.id.btn_cme_questions_submit;
      Button btnCmeQuestionsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCmeQuestionsSubmit == null) {
        break missingId;
      }

      id = R.id.btn_complete_test;
      Button btnCompleteTest = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteTest == null) {
        break missingId;
      }

      id = R.id.cme_preview_view_stub;
      ViewStub cmePreviewViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmePreviewViewStub == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ViewStub errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_edit_screen;
      FrameLayout frameLayoutEditScreen = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEditScreen == null) {
        break missingId;
      }

      id = R.id.inner_constraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.iv_cme_questions_close;
      ImageView ivCmeQuestionsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCmeQuestionsClose == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_cme_questions;
      ProgressBar pbCmeQuestions = ViewBindings.findChildViewById(rootView, id);
      if (pbCmeQuestions == null) {
        break missingId;
      }

      id = R.id.pb_cme_questions_loading;
      ProgressBar pbCmeQuestionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbCmeQuestionsLoading == null) {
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

      id = R.id.tv_cme_questions_number;
      TextView tvCmeQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCmeQuestionsNumber == null) {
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

      id = R.id.view_collapsed_bg;
      View viewCollapsedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapsedBg == null) {
        break missingId;
      }

      id = R.id.view_drag_slider;
      View viewDragSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSlider == null) {
        break missingId;
      }

      id = R.id.viewpager_cme_question;
      ViewPager2 viewpagerCmeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCmeQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; any other root type throws ClassCastException here, even though all
      // children were found.
      return new FragmentCmeQuestionsBinding((ConstraintLayout) rootView, bottomSeparator,
          bottomSheetRoot, btnCmeQuestionsNext, btnCmeQuestionsPreviewAndSubmit,
          btnCmeQuestionsPrevious, btnCmeQuestionsSubmit, btnCompleteTest, cmePreviewViewStub,
          errorLayout, frameLayoutEditScreen, innerConstraint, ivCmeQuestionsClose,
          nestedScrollView, pbCmeQuestions, pbCmeQuestionsLoading, topSeparator,
          tvCmeQuestionsError, tvCmeQuestionsNumber, tvCmeQuestionsTitle, viewCmeQuestion,
          viewCollapsedBg, viewDragSlider, viewpagerCmeQuestion);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view, for example one ending in id/pb_cme_questions_loading, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
