/*
 * Gives typed access to the views of the fragment_report_bottom_sheet layout, with its
 * ConstraintLayout root kept private behind getRoot. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each required id in a fixed order and either builds the
 * holder or throws naming the first id it did not find.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class FragmentReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a LinearLayout, not a button widget. ivBtnSubmit and tvBtnSubmit are separate fields
   * bound by their own ids.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final EditText etAdditionalFeedback;

  @NonNull
  public final ImageView ivBtnSubmit;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvReportReasons;

  @NonNull
  public final Separator topSeparator;

  @NonNull
  public final TextView tvAdditionalFeedbackLabel;

  /**
   * Fully qualified because the imported TextView here is the custom component used by tvTitle and
   * tvAdditionalFeedbackLabel. This field is the plain Android TextView.
   */
  @NonNull
  public final android.widget.TextView tvBtnSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentReportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnSubmit,
      @NonNull EditText etAdditionalFeedback, @NonNull ImageView ivBtnSubmit,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvReportReasons,
      @NonNull Separator topSeparator, @NonNull TextView tvAdditionalFeedbackLabel,
      @NonNull android.widget.TextView tvBtnSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etAdditionalFeedback = etAdditionalFeedback;
    this.ivBtnSubmit = ivBtnSubmit;
    this.pbLoading = pbLoading;
    this.rvReportReasons = rvReportReasons;
    this.topSeparator = topSeparator;
    this.tvAdditionalFeedbackLabel = tvAdditionalFeedbackLabel;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when asked, and attachToParent set to
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search so that, on a break, it names the missing view. If btnClose
    // and btnSubmit are found but etAdditionalFeedback is not, the message names
    // etAdditionalFeedback and no later id is searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAdditionalFeedback;
      EditText etAdditionalFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalFeedback == null) {
        break missingId;
      }

      id = R.id.ivBtnSubmit;
      ImageView ivBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSubmit == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvReportReasons;
      RecyclerView rvReportReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReasons == null) {
        break missingId;
      }

      // The resource id is top_separator while the field is topSeparator. Lookups use R.id names
      // exactly as the layout declares them.
      id = R.id.top_separator;
      Separator topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvAdditionalFeedbackLabel;
      TextView tvAdditionalFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.tvBtnSubmit;
      android.widget.TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the bound root is a different
      // layout type.
      return new FragmentReportBottomSheetBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          etAdditionalFeedback, ivBtnSubmit, pbLoading, rvReportReasons, topSeparator,
          tvAdditionalFeedbackLabel, tvBtnSubmit, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
