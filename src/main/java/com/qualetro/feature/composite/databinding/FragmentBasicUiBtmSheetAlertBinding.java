/*
 * Binds the fragment_basic_ui_btm_sheet_alert layout: a close image button, a loading progress
 * bar, primary and secondary design-system buttons, and a title. inflate creates the tree and
 * passes the root to bind. bind collects the five children in a fixed order and returns them with
 * the ConstraintLayout root, or throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentBasicUiBtmSheetAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Button and TextView here are the design-system components imported from atomdesign, not the
   * android.widget classes. The lookups in bind return these types, so views with these ids must
   * be of them.
   */
  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentBasicUiBtmSheetAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivClose, @NonNull ProgressBar pbLoading,
      @NonNull Button primaryBtn, @NonNull Button secondaryBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicUiBtmSheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicUiBtmSheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout's own root with params from the
    // parent. The root is then added only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basic_ui_btm_sheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicUiBtmSheetAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each search, so a break reports the view that failed. If pbLoading and
    // secondaryBtn were both absent, the message would name pbLoading, which is searched first.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondaryBtn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new FragmentBasicUiBtmSheetAlertBinding((ConstraintLayout) rootView, ivClose, pbLoading,
          primaryBtn, secondaryBtn, tvTitle);
    }
    // Reached only after a failed lookup. The stored id becomes its full resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
