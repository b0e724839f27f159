/*
 * Resolves the fragment_webinar_comment_bottom_sheet layout into one object that holds its
 * ConstraintLayout root and thirteen child views: two image buttons, two progress bars, two lists,
 * two linear layouts, a nested ConstraintLayout, a SmartCommentView, a separator and two text
 * views of different classes. Each inflate creates the tree and hands it to bind. bind checks each
 * child id in sequence and either returns a fully populated holder or throws, naming the first
 * absent id. All fields are final and set once in the private constructor, so a holder never
 * refers to a partly resolved layout.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.comment.SmartCommentView;

public final class FragmentWebinarCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final LinearLayout llSuggestedQuestions;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbPagination;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvSuggestedQuestions;

  @NonNull
  public final SmartCommentView smartCommentView;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvSuggestedLabel;

  /**
   * Fully qualified because this design-system TextView has the same simple name as the imported
   * android.widget.TextView used by tvSuggestedLabel.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  private FragmentWebinarCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout emptyState,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivClose,
      @NonNull LinearLayout llSuggestedQuestions, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbPagination, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvSuggestedQuestions, @NonNull SmartCommentView smartCommentView,
      @NonNull Separator topSeparator, @NonNull TextView tvSuggestedLabel,
      @NonNull com.qualetro.atomdesign.component.TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSuggestedQuestions = llSuggestedQuestions;
    this.pbLoading = pbLoading;
    this.pbPagination = pbPagination;
    this.rvComments = rvComments;
    this.rvSuggestedQuestions = rvSuggestedQuestions;
    this.smartCommentView = smartCommentView;
    this.topSeparator = topSeparator;
    this.tvSuggestedLabel = tvSuggestedLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    // Callers that attach the view later must supply its params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params against that parent
    // without adding the view. addView below attaches it only on request and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webinar_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches below the root's children and never matches the root itself.
      // The result is cast to the declared type at assignment, so a view of another class under
      // this id throws ClassCastException.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSuggestedQuestions;
      LinearLayout llSuggestedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedQuestions == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbPagination;
      ProgressBar pbPagination = ViewBindings.findChildViewById(rootView, id);
      if (pbPagination == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvSuggestedQuestions;
      RecyclerView rvSuggestedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedQuestions == null) {
        break missingId;
      }

      id = R.id.smartCommentView;
      SmartCommentView smartCommentView = ViewBindings.findChildViewById(rootView, id);
      if (smartCommentView == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvSuggestedLabel;
      TextView tvSuggestedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedLabel == null) {
        break missingId;
      }

      // Last check in the chain; reaching it means all twelve earlier ids were found.
      id = R.id.tvTitle;
      com.qualetro.atomdesign.component.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentWebinarCommentBottomSheetBinding((ConstraintLayout) rootView,
          bottomContainer, emptyState, ivBack, ivClose, llSuggestedQuestions, pbLoading,
          pbPagination, rvComments, rvSuggestedQuestions, smartCommentView, topSeparator,
          tvSuggestedLabel, tvTitle);
    }
    // id still holds the value set just before the break that failed. For example, it holds
    // R.id.pbPagination if that bar is absent, so the message names that entry. The unchecked
    // NullPointerException means callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
