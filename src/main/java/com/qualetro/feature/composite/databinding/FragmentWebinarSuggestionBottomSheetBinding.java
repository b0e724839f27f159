/*
 * Binds the views of the fragment_webinar_suggestion_bottom_sheet layout, a close button,
 * empty-state block, loading bar, suggestion list, separator and title, to final fields. inflate
 * builds the tree and passes it to bind, which looks up all six children by ID and calls the
 * private constructor. Any missing child, or a root that is not a ConstraintLayout, makes bind
 * throw instead of returning.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentWebinarSuggestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout view with this ID must be an AppCompatImageButton or a subclass. bind assigns it
   * without a type check and would throw ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvTitle;

  private FragmentWebinarSuggestionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivClose, @NonNull LinearLayout llEmptyState,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvSuggestions,
      @NonNull Separator topSeparator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmptyState = llEmptyState;
    this.pbLoading = pbLoading;
    this.rvSuggestions = rvSuggestions;
    this.topSeparator = topSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarSuggestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarSuggestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent afterwards,
    // so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_webinar_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The id variable is assigned before each lookup, so when a break leaves this block it still
    // holds the ID whose view was not found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull contract on the fields.
      return new FragmentWebinarSuggestionBottomSheetBinding((ConstraintLayout) rootView, ivClose,
          llEmptyState, pbLoading, rvSuggestions, topSeparator, tvTitle);
    }
    // getResourceName turns the failing int ID back into a readable name. For example, a missing
    // llEmptyState gives package:id/llEmptyState in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
