/*
 * Binds the poll bottom-sheet layout, exposing its close button, progress bar, poll RecyclerView,
 * top separator and title as final fields. The inflate overloads produce the view tree and route
 * it through bind, which also works on a root inflated elsewhere. bind checks the five children in
 * a fixed order and fails fast with a NullPointerException naming the first missing id. As a
 * result, a partly matching layout never yields a binding with null fields.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the `bottom_sheet_poll.xml` layout.
 * This class provides direct access to the views in the layout, eliminating the need for `findViewById`.
 */
public final class BottomSheetPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClosePollSheet;

  @NonNull
  public final ProgressBar pbPollSheet;

  @NonNull
  public final RecyclerView rvPollSheet;

  @NonNull
  public final Separator topSeparatorPollSheet;

  @NonNull
  public final TextView tvTitlePollSheet;

  private BottomSheetPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClosePollSheet, @NonNull ProgressBar pbPollSheet,
      @NonNull RecyclerView rvPollSheet, @NonNull Separator topSeparatorPollSheet,
      @NonNull TextView tvTitlePollSheet) {
    this.rootView = rootView;
    this.btnClosePollSheet = btnClosePollSheet;
    this.pbPollSheet = pbPollSheet;
    this.rvPollSheet = rvPollSheet;
    this.topSeparatorPollSheet = topSeparatorPollSheet;
    this.tvTitlePollSheet = tvTitlePollSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // This method is used to create the binding object from a pre-inflated View.
  @NonNull
  public static BottomSheetPollBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five lookups decides which id the error reports. If both the RecyclerView
    // and the title are missing, only R.id.rv_poll_sheet is named, because the break happens at
    // its check.
    missingId: {
      id = R.id.btn_close_poll_sheet;
      AppCompatImageButton btnClosePollSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePollSheet == null) {
        break missingId;
      }

      id = R.id.pb_poll_sheet;
      ProgressBar pbPollSheet = ViewBindings.findChildViewById(rootView, id);
      if (pbPollSheet == null) {
        break missingId;
      }

      id = R.id.rv_poll_sheet;
      RecyclerView rvPollSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvPollSheet == null) {
        break missingId;
      }

      id = R.id.top_separator_poll_sheet;
      Separator topSeparatorPollSheet = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorPollSheet == null) {
        break missingId;
      }

      id = R.id.tv_title_poll_sheet;
      TextView tvTitlePollSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePollSheet == null) {
        break missingId;
      }

      return new BottomSheetPollBinding((ConstraintLayout) rootView, btnClosePollSheet,
          pbPollSheet, rvPollSheet, topSeparatorPollSheet, tvTitlePollSheet);
    }
    // This is reached only through a break taken right after the failing assignment, so id is the
    // lookup that failed and never an earlier successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BottomSheetPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  // This method is used to inflate the layout and create the binding object.
  @NonNull
  public static BottomSheetPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must then
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
