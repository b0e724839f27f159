/*
 * Gives typed access to the six child views of the survey_max_attempts_reached_view_stub layout,
 * whose root is a ConstraintLayout. The inflate overloads build the layout and pass its root to
 * bind, and bind looks up each child by id in a fixed order before building one immutable
 * instance. The fields mix component classes (Button and one ImageView) with platform ones (the
 * three TextViews and ivLogo). Each found view must be an instance of its declared type, or bind
 * throws ClassCastException.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.R;

public final class SurveyMaxAttemptsReachedViewStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExploreCme;

  /**
   * This field uses the component ImageView, while ivLogo uses the platform one, so the two image
   * fields are not the same type.
   */
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvMainLabel;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvSubheading2;

  private SurveyMaxAttemptsReachedViewStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExploreCme, @NonNull ImageView ivCross,
      @NonNull android.widget.ImageView ivLogo, @NonNull TextView tvMainLabel,
      @NonNull TextView tvSubheading, @NonNull TextView tvSubheading2) {
    this.rootView = rootView;
    this.btnExploreCme = btnExploreCme;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.tvMainLabel = tvMainLabel;
    this.tvSubheading = tvSubheading;
    this.tvSubheading2 = tvSubheading2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyMaxAttemptsReachedViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMaxAttemptsReachedViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent as context for layout params only. The root is attached
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_max_attempts_reached_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyMaxAttemptsReachedViewStubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run from btn_explore_cme to tv_subheading2, and the first null ends the block, so
    // a layout lacking both iv_cross and tv_subheading reports only iv_cross.
    missingId: {
      id = R.id.btn_explore_cme;
      Button btnExploreCme = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreCme == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      android.widget.ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_main_label;
      TextView tvMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLabel == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_subheading2;
      TextView tvSubheading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading2 == null) {
        break missingId;
      }

      // This line is reached only once all six lookups succeeded, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new SurveyMaxAttemptsReachedViewStubBinding((ConstraintLayout) rootView, btnExploreCme,
          ivCross, ivLogo, tvMainLabel, tvSubheading, tvSubheading2);
    }
    // The numeric id is turned into its package:type/entry resource name for the message, and the
    // missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
