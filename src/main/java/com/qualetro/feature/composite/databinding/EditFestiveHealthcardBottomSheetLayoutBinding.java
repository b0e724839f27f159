/*
 * Binds the views of the edit_festive_healthcard_bottom_sheet_layout resource to typed fields, so
 * callers reach them without repeated id lookups. An instance comes either from inflate, which
 * builds the view tree and hands it to bind, or from bind called directly on a tree that already
 * exists. bind looks up ten child views by resource id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that id. Otherwise every field is set
 * once in the private constructor and never changes afterwards.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.EditText;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * Holds the root ConstraintLayout and one final reference per looked-up child; all are non-null,
 * because bind reaches the constructor only after every lookup succeeded.
 */
public final class EditFestiveHealthcardBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBbFestiveHealthCardDone;

  @NonNull
  public final EditText etBbFestiveHealthCardMessage;

  /**
   * The four Guideline fields are looked up and checked like the visible views, so removing any
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBbFestiveHealthCardCancel;

  @NonNull
  public final TextView tvBbFestiveHealthCardHeading;

  @NonNull
  public final TextView tvBbFestiveHealthCardMaxTextCount;

  @NonNull
  public final TextView tvBbFestiveHealthCardTextCount;

  /**
   * Private, so bind is the only way to obtain an instance and a partly filled binding cannot
   * exist.
   */
  private EditFestiveHealthcardBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBbFestiveHealthCardDone, @NonNull EditText etBbFestiveHealthCardMessage,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivBbFestiveHealthCardCancel, @NonNull TextView tvBbFestiveHealthCardHeading,
      @NonNull TextView tvBbFestiveHealthCardMaxTextCount,
      @NonNull TextView tvBbFestiveHealthCardTextCount) {
    this.rootView = rootView;
    this.btnBbFestiveHealthCardDone = btnBbFestiveHealthCardDone;
    this.etBbFestiveHealthCardMessage = etBbFestiveHealthCardMessage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivBbFestiveHealthCardCancel = ivBbFestiveHealthCardCancel;
    this.tvBbFestiveHealthCardHeading = tvBbFestiveHealthCardHeading;
    this.tvBbFestiveHealthCardMaxTextCount = tvBbFestiveHealthCardMaxTextCount;
    this.tvBbFestiveHealthCardTextCount = tvBbFestiveHealthCardTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFestiveHealthcardBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFestiveHealthcardBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.edit_festive_healthcard_bottom_sheet_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFestiveHealthcardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the missing
    // view's id; only the first absent view in this order is reported, e.g. with both the done
    // button and the heading missing, only btn_bb_festive_health_card_done is named.
    missingId: {
      id = R.id.btn_bb_festive_health_card_done;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // on assignment, so a view with this id but an unrelated class throws ClassCastException
      // instead of breaking out.
      Button btnBbFestiveHealthCardDone = ViewBindings.findChildViewById(rootView, id);
      if (btnBbFestiveHealthCardDone == null) {
        break missingId;
      }

      id = R.id.et_bb_festive_health_card_message;
      EditText etBbFestiveHealthCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (etBbFestiveHealthCardMessage == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_bb_festive_health_card_cancel;
      ImageView ivBbFestiveHealthCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBbFestiveHealthCardCancel == null) {
        break missingId;
      }

      id = R.id.tv_bb_festive_health_card_heading;
      TextView tvBbFestiveHealthCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBbFestiveHealthCardHeading == null) {
        break missingId;
      }

      id = R.id.tv_bb_festive_health_card_max_text_count;
      TextView tvBbFestiveHealthCardMaxTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBbFestiveHealthCardMaxTextCount == null) {
        break missingId;
      }

      id = R.id.tv_bb_festive_health_card_text_count;
      TextView tvBbFestiveHealthCardTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBbFestiveHealthCardTextCount == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all ten lookups have succeeded.
      return new EditFestiveHealthcardBottomSheetLayoutBinding((ConstraintLayout) rootView,
          btnBbFestiveHealthCardDone, etBbFestiveHealthCardMessage, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, ivBbFestiveHealthCardCancel,
          tvBbFestiveHealthCardHeading, tvBbFestiveHealthCardMaxTextCount,
          tvBbFestiveHealthCardTextCount);
    }
    // Reached only through a break; turns the int id into its full resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
