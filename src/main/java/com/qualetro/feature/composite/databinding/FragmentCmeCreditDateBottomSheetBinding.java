/*
 * Gives typed access to the ten views of a date bottom sheet layout: a radio group, start and end
 * date texts, a title, a clear action, an apply button, a close button, a separator and a bottom
 * view. The inflate overloads inflate the layout and hand its root to bind. bind resolves the ten
 * children one by one and gives up at the first one it cannot find. Callers keep the returned
 * instance and read its final fields; nothing else changes after construction.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentCmeCreditDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so any widget declared with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final AppCompatImageButton ivFilterCross;

  /**
   * Only the group is bound here. Its individual radio buttons are reached through the RadioGroup,
   * for example through its checked-change listener or getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Separator topSeparator;

  /**
   * Each TextView in this class is the atomdesign component named by the import, not
   * android.widget.TextView, so the layout must use that class for all four text ids.
   */
  @NonNull
  public final TextView tvDateRangeLabel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFilterClearFilter;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvStartDate;

  private FragmentCmeCreditDateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btnFilterApply,
      @NonNull AppCompatImageButton ivFilterCross, @NonNull RadioGroup radioGroup,
      @NonNull Separator topSeparator, @NonNull TextView tvDateRangeLabel,
      @NonNull TextView tvEndDate, @NonNull TextView tvFilterClearFilter,
      @NonNull TextView tvFilterTitle, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnFilterApply = btnFilterApply;
    this.ivFilterCross = ivFilterCross;
    this.radioGroup = radioGroup;
    this.topSeparator = topSeparator;
    this.tvDateRangeLabel = tvDateRangeLabel;
    this.tvEndDate = tvEndDate;
    this.tvFilterClearFilter = tvFilterClearFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from its XML attributes until a container
   * assigns them.
   */
  @NonNull
  public static FragmentCmeCreditDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, so it returns the layout root that bind needs. The root
   * is then added to parent only when attachToParent is true, and in that case parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static FragmentCmeCreditDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cme_credit_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmeCreditDateBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in the listed order. A layout missing several ids reports only the earliest
    // of them, so fixing one may reveal the next.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.iv_filter_cross;
      AppCompatImageButton ivFilterCross = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCross == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_date_range_label;
      TextView tvDateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_clear_filter;
      TextView tvFilterClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClearFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new FragmentCmeCreditDateBottomSheetBinding((ConstraintLayout) rootView, bottomView,
          btnFilterApply, ivFilterCross, radioGroup, topSeparator, tvDateRangeLabel, tvEndDate,
          tvFilterClearFilter, tvFilterTitle, tvStartDate);
    }
    // For example, if the first four ids resolve but top_separator is missing, id still holds
    // top_separator, its resource name goes into the message, and the five text lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
