/*
 * Holds typed, non-null references to the twelve required child views of the
 * fragment_webinar_live_comment_bottom_sheet layout and to its ConstraintLayout root. The inflate
 * overloads inflate that layout and hand the root to bind. bind checks each child by id in
 * declaration order and builds the instance through the private constructor only when all twelve
 * exist. The first missing child stops the checks and raises a NullPointerException carrying its
 * resource name.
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

public final class FragmentWebinarLiveCommentBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root; it is reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomContainer is a nested ConstraintLayout found by id, distinct from the root even though
   * both share a type.
   */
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
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvSuggestedQuestions;

  @NonNull
  public final SmartCommentView smartCommentView;

  @NonNull
  public final Separator topSeparator;

  /**
   * This is the platform TextView, while tvTitle below uses the design-system TextView; the two
   * share a simple name, so tvTitle's type is written fully qualified.
   */
  @NonNull
  public final TextView tvSuggestedLabel;

  @NonNull
  public final com.qualetro.atomdesign.component.TextView tvTitle;

  private FragmentWebinarLiveCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout emptyState,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivClose,
      @NonNull LinearLayout llSuggestedQuestions, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvSuggestedQuestions,
      @NonNull SmartCommentView smartCommentView, @NonNull Separator topSeparator,
      @NonNull TextView tvSuggestedLabel, @NonNull com.qualetro.atomdesign.component.TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSuggestedQuestions = llSuggestedQuestions;
    this.pbLoading = pbLoading;
    this.rvComments = rvComments;
    this.rvSuggestedQuestions = rvSuggestedQuestions;
    this.smartCommentView = smartCommentView;
    this.topSeparator = topSeparator;
    this.tvSuggestedLabel = tvSuggestedLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarLiveCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarLiveCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the bottom sheet's root itself rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_webinar_live_comment_bottom_sheet, parent, false);
    // Attachment is done here instead; a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarLiveCommentBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and because id is
    // set before each search, it then names the first absent view. For example, if rvComments is
    // missing, the six lookups before it succeed, id holds R.id.rvComments, and the five later
    // views are never searched.
    missingId: {
      id = R.id.bottomContainer;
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

      id = R.id.tvTitle;
      // The lookup infers its return type from this declaration, so it yields the design-system
      // TextView; a view of another class under this id would fail with a ClassCastException.
      com.qualetro.atomdesign.component.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWebinarLiveCommentBottomSheetBinding((ConstraintLayout) rootView,
          bottomContainer, emptyState, ivBack, ivClose, llSuggestedQuestions, pbLoading,
          rvComments, rvSuggestedQuestions, smartCommentView, topSeparator, tvSuggestedLabel,
          tvTitle);
    }
    // getResourceName gives the id's package:type/name form, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
